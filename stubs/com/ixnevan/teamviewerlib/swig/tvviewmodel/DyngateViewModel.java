// Stands in for the native core's SWIG proxy of DyngateViewModel (tvviewmodel): the partner-list
// entry of one numeric ID, with its display name and whether a connection to it took place. The
// state is kept in Java by PartnerlistViewModelLocator, one entry per ID.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class DyngateViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final Entry entry;

  /**
   * One partner's state, shared by every proxy of the same ID.
   */
  static final class Entry {
    final int dyngateId;
    String displayName = "";
    boolean hadConnection;

    Entry(int dyngateId) {
      this.dyngateId = dyngateId;
    }
  }

  public DyngateViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Entry known = SwigHandles.lookup(cPtr, Entry.class);
    entry = (known != null) ? known : new Entry(0);
  }

  DyngateViewModel(Entry entry) {
    this.entry = entry;
    swigCPtr = SwigHandles.register(entry);
    swigCMemOwn = true;
  }

  public static long getCPtr(DyngateViewModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The name the partner list holds for this ID; empty when the list has none.
   */
  public String GetDisplayName() {
    synchronized (entry) {
      return entry.displayName;
    }
  }

  /**
   * Marks that a connection with this partner took place.
   */
  public void SetHadConnectionFlag() {
    synchronized (entry) {
      entry.hadConnection = true;
    }
  }

  public boolean GetHadConnectionFlag() {
    synchronized (entry) {
      return entry.hadConnection;
    }
  }
}
