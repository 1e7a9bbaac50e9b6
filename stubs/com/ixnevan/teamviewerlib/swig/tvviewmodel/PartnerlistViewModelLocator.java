// Stands in for the native core's SWIG module class PartnerlistViewModelLocator (tvviewmodel): it
// hands out the view models of the partner list, kept in memory for the life of the process.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;

import java.util.HashMap;
import java.util.Map;

public class PartnerlistViewModelLocator {

  private static final Map<Integer, DyngateViewModel.Entry> dyngateEntries = new HashMap<>();

  /**
   * The view model of the given numeric ID; the entry is made on first use and then kept, so a
   * flag set through one view model is seen by the next. A null ID gives null.
   */
  public static DyngateViewModel GetDyngateViewModel(PListDyngateID id) {
    if (id == null)
      return null;
    DyngateViewModel.Entry entry;
    synchronized (dyngateEntries) {
      entry = dyngateEntries.get(id.GetInternalID());
      if (entry == null) {
        entry = new DyngateViewModel.Entry(id.GetInternalID());
        dyngateEntries.put(id.GetInternalID(), entry);
      }
    }
    return new DyngateViewModel(entry);
  }
}
