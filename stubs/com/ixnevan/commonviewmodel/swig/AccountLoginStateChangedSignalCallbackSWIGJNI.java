// Stands in for the native core's JNI class of the SWIG director AccountLoginStateChangedSignalCallback
// (commonviewmodel), as plain Java: a director gets a handle, connects itself to it, and whoever
// holds the handle finds the Java callback through SwigHandles.
package com.ixnevan.commonviewmodel.swig;

public class AccountLoginStateChangedSignalCallbackSWIGJNI {

  /**
   * The director and its interface are one object here, so the base pointer is the same handle.
   */
  public static long AccountLoginStateChangedSignalCallback_SWIGUpcast(long cPtr) {
    return cPtr;
  }

  public static long new_AccountLoginStateChangedSignalCallback() {
    return SwigHandles.register(null);
  }

  public static void delete_AccountLoginStateChangedSignalCallback(long cPtr) {
    SwigHandles.release(cPtr);
  }

  public static void AccountLoginStateChangedSignalCallback_director_connect(AccountLoginStateChangedSignalCallback self, long cPtr, boolean memOwn, boolean weakGlobal) {
    SwigHandles.attach(cPtr, self);
  }

  /**
   * Ownership is tracked by the proxy's own flag; the handle stays bound to the callback either
   * way.
   */
  public static void AccountLoginStateChangedSignalCallback_change_ownership(AccountLoginStateChangedSignalCallback self, long cPtr, boolean takeOrRelease) {
    SwigHandles.attach(cPtr, self);
  }
}
