// Stands in for the native core's SWIG proxy of IIPCMessagesViewModel (tvviewmodel): it takes the
// messages that the core sends for the UI (dialog messages, sponsored-session notices), hands
// them to the registered MessageDataSignalCallbacks, and keeps whether the app is in the
// foreground. Messages that arrive before a callback is registered are kept until one is.
package com.ixnevan.teamviewerlib.swig.tvviewmodel;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

import java.util.ArrayList;
import java.util.List;

public class IIPCMessagesViewModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private boolean appInForeground;
  private final List<MessageDataSignalCallback> dialogCallbacks = new ArrayList<>();
  private final List<MessageDataSignalCallback> sponsoredSessionCallbacks = new ArrayList<>();
  private final List<DefaultMessageViewModel> pendingDialogMessages = new ArrayList<>();
  private final List<DefaultMessageViewModel> pendingSponsoredSessionMessages = new ArrayList<>();

  public IIPCMessagesViewModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public IIPCMessagesViewModel() {
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public static long getCPtr(IIPCMessagesViewModel obj) {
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

  public synchronized void SetAppVisibilityForeground() {
    appInForeground = true;
  }

  public synchronized void SetAppVisibilityBackground() {
    appInForeground = false;
  }

  public synchronized boolean IsAppVisibilityForeground() {
    return appInForeground;
  }

  public void RegisterForDialogMessages(MessageDataSignalCallback callback) {
    register(callback, dialogCallbacks, pendingDialogMessages);
  }

  public void RegisterForSponsoredSessionMessages(MessageDataSignalCallback callback) {
    register(callback, sponsoredSessionCallbacks, pendingSponsoredSessionMessages);
  }

  /**
   * The core's side: a message to show in a dialog.
   */
  public void ShowDialogMessage(String title, String text) {
    deliver(new DefaultMessageViewModel(title, text), dialogCallbacks, pendingDialogMessages);
  }

  /**
   * The core's side: the notice shown when a session is sponsored.
   */
  public void ShowSponsoredSessionMessage(String text) {
    deliver(new DefaultMessageViewModel("", text), sponsoredSessionCallbacks, pendingSponsoredSessionMessages);
  }

  private void register(MessageDataSignalCallback callback, List<MessageDataSignalCallback> callbacks, List<DefaultMessageViewModel> pending) {
    if (callback == null)
      return;
    List<DefaultMessageViewModel> toDeliver;
    synchronized (this) {
      if (!callbacks.contains(callback))
        callbacks.add(callback);
      toDeliver = new ArrayList<>(pending);
      pending.clear();
    }
    for (DefaultMessageViewModel message : toDeliver)
      callback.PerformCallback(message);
  }

  private void deliver(DefaultMessageViewModel message, List<MessageDataSignalCallback> callbacks, List<DefaultMessageViewModel> pending) {
    List<MessageDataSignalCallback> receivers;
    synchronized (this) {
      receivers = new ArrayList<>(callbacks);
      if (receivers.isEmpty()) {
        pending.add(message);
        return;
      }
    }
    for (MessageDataSignalCallback callback : receivers)
      callback.PerformCallback(message);
  }
}
