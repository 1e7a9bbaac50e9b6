package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points for the error message callback wrapper.
 */
public class IErrorMessageCallbackSWIGJNI {

  public final static native long IErrorMessageCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IErrorMessageCallback(long jarg1);
}
