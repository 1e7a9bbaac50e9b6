package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points for the int callback wrapper.
 */
public class IIntSignalCallbackSWIGJNI {

  public final static native long IIntSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IIntSignalCallback(long jarg1);
}
