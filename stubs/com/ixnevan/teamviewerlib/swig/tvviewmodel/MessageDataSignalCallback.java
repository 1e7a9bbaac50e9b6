// Stands in for the native core's SWIG director class MessageDataSignalCallback (tvviewmodel): a
// signal that carries a DefaultMessageViewModel. Subclasses implement OnMessage; the view model
// they are registered with calls PerformCallback for each message.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.SignalCallbackBase;
import com.ixnevan.commonviewmodel.swig.SwigHandles;

public abstract class MessageDataSignalCallback extends SignalCallbackBase {
  private transient long swigCPtr;

  public MessageDataSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public MessageDataSignalCallback() {
    this(SwigHandles.register(null), true);
  }

  public static long getCPtr(MessageDataSignalCallback obj) {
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
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
  }

  abstract public void OnMessage(DefaultMessageViewModel message);

  /**
   * Entry point for the signal's owner; a deleted callback is no longer called.
   */
  public void PerformCallback(DefaultMessageViewModel message) {
    if (swigCPtr != 0)
      OnMessage(message);
  }
}
