/*
 * Declares the native entry points for a session ID value: construction from a long, freeing,
 * reading back the internal ID, and equal, greater-than and less-than comparisons of two instances
 * passed as address plus wrapper.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

public class PListSessionIDSWIGJNI {
  public static final native long new_PListSessionID(long jarg1);
  public static final native void delete_PListSessionID(long jarg1);
  public static final native long PListSessionID_GetInternalID(long jarg1, PListSessionID jarg1_);
  public static final native boolean Equal(long jarg1, PListSessionID jarg1_, long jarg2, PListSessionID jarg2_);
  public static final native boolean GreaterThan(long jarg1, PListSessionID jarg1_, long jarg2, PListSessionID jarg2_);
  public static final native boolean LessThan(long jarg1, PListSessionID jarg1_, long jarg2, PListSessionID jarg2_);
}
