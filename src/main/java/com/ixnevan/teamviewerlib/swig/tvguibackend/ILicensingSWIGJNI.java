/*
 * Native entry points that query a licensing object's trial state by its native pointer, and
 * delete it.
 */
package com.ixnevan.teamviewerlib.swig.tvguibackend;

public class ILicensingSWIGJNI {
  public final static native boolean ILicensing_IsAccountTrialValid(long jarg1, ILicensing jarg1_);
  public final static native void delete_ILicensing(long jarg1);
  public final static native boolean ILicensing_IsAccountTrialExpired(long jarg1, ILicensing jarg1_);

}
