// Stands in for the native core's SWIG proxy of ChatFragmentViewModel (tvviewmodel). Nothing in
// this app shows the chat fragment; the proxy only carries its handle.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ChatFragmentViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ChatFragmentViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ChatFragmentViewModel obj) {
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
}
