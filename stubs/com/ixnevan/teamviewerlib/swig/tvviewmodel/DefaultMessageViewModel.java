// Stands in for the native core's SWIG proxy of DefaultMessageViewModel (tvviewmodel): a message
// with a title and a text that the core asks the UI to show. Both are kept in Java.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class DefaultMessageViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final String title;
  private final String text;

  public DefaultMessageViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    DefaultMessageViewModel known = SwigHandles.lookup(cPtr, DefaultMessageViewModel.class);
    title = (known != null) ? known.title : "";
    text = (known != null) ? known.text : "";
  }

  public DefaultMessageViewModel(String title, String text) {
    this.title = (title != null) ? title : "";
    this.text = (text != null) ? text : "";
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(DefaultMessageViewModel obj) {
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

  public String GetTitle() {
    return title;
  }

  public String GetText() {
    return text;
  }
}
