package com.ixnevan.commonviewmodel.swig;

/**
 * Native entry points for the generic callback wrapper.
 */
public class IGenericSignalCallbackSWIGJNI {

  public final static native long IGenericSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IGenericSignalCallback(long jarg1);
}
