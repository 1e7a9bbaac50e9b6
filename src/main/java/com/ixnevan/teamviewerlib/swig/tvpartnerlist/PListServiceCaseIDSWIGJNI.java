/*
 * Declares the native entry points behind a service case ID value: two constructors (one with no
 * argument, one taking an int), freeing, equal, less-than and not-equal comparisons, and
 * conversion to a string.
 */
package com.ixnevan.teamviewerlib.swig.tvpartnerlist;

public class PListServiceCaseIDSWIGJNI {
  public static final native long new_PListServiceCaseID__SWIG_0();
  public static final native long new_PListServiceCaseID__SWIG_1(int jarg1);
  public static final native void delete_PListServiceCaseID(long jarg1);
  /**
   * Each comparison takes both operands as a native address paired with its Java wrapper object.
   */
  public static final native boolean Equal(long jarg1, PListServiceCaseID jarg1_, long jarg2, PListServiceCaseID jarg2_);
  public static final native boolean LessThan(long jarg1, PListServiceCaseID jarg1_, long jarg2, PListServiceCaseID jarg2_);
  public static final native boolean NotEqual(long jarg1, PListServiceCaseID jarg1_, long jarg2, PListServiceCaseID jarg2_);
  public static final native String PListServiceCaseID_GetAsString(long jarg1, PListServiceCaseID jarg1_);
}
