/*
 * Native entry point that frees a result callback interface object.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class IBlockConditionResultCallbackSWIGJNI {
  public static final native void delete_IBlockConditionResultCallback(long jarg1);
}
