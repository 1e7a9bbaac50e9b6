package com.ixnevan.commonviewmodel.swig;

import app.resources.Log2;

/**
 * Java subclass of a native callback; implement OnLoginStateChanged and the no-argument
 * constructor connects this object as the native director.
 */
public abstract class AccountLoginStateChangedSignalCallback extends IAccountLoginStateChangedSignalCallback {
  private transient long swigCPtr;

  public AccountLoginStateChangedSignalCallback(long cPtr, boolean cMemoryOwn) {
    super(AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AccountLoginStateChangedSignalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once, and only when this wrapper owns it, then lets the base
   * class release its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AccountLoginStateChangedSignalCallbackSWIGJNI.delete_AccountLoginStateChangedSignalCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  /**
   * Clears ownership before delete so the native object is not freed from Java; only the Java-side
   * pointer is dropped.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete leaves the native object alone and native code becomes responsible for
   * freeing it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_change_ownership(this, swigCPtr, true);
  }

  abstract public void OnLoginStateChanged(LoginState state);

  /**
   * Entry point invoked from native code; exceptions are logged and rethrown unchanged to the
   * native caller.
   */
  public void PerformLoginStateChanged(LoginState state){
    try
    {
      OnLoginStateChanged( state );
    }
    catch( Throwable th)
    {
      // Log the failure of the callback before passing it back to the native caller
      Log2.error("AccountLoginStateChangedSignalCallback", th);
      throw th;

    }
  }

  public AccountLoginStateChangedSignalCallback() {
    this(AccountLoginStateChangedSignalCallbackSWIGJNI.new_AccountLoginStateChangedSignalCallback(), true);
    // Must run after the pointer is set by the constructor above, since it passes swigCPtr and the
    // ownership flag to the native side.
    AccountLoginStateChangedSignalCallbackSWIGJNI.AccountLoginStateChangedSignalCallback_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
}
