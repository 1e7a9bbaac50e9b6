package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points for the login state callback wrapper.
 */
public class IAccountLoginStateChangedSignalCallbackSWIGJNI {

  /**
   * Converts a pointer to this type into a pointer to SignalCallbackBase.
   */
  public final static native long IAccountLoginStateChangedSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IAccountLoginStateChangedSignalCallback(long jarg1);
}
