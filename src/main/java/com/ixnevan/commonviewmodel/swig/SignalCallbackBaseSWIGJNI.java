/*
 * Native entry points for SignalCallbackBase; each instance operation takes the raw pointer plus
 * the Java wrapper that holds it.
 */
package com.ixnevan.commonviewmodel.swig;

public class SignalCallbackBaseSWIGJNI {
	
  public static final native long new_SignalCallbackBase();
  public static final native void delete_SignalCallbackBase(long jarg1);
  public static final native void SignalCallbackBase_disconnect(long jarg1, SignalCallbackBase jarg1_);
  public static final native boolean SignalCallbackBase_isConnected(long jarg1, SignalCallbackBase jarg1_);
}
