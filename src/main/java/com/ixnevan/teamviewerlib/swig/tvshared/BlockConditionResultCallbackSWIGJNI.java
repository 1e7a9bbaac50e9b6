/*
 * Declares the native entry points for the result callback, plus the static methods that native
 * code calls back into. The static initializer runs swig_module_init when the class loads, before
 * any of its native methods are used.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class BlockConditionResultCallbackSWIGJNI {
  public static final native void delete_BlockConditionResultCallback(long jarg1);
  public static final native long BlockConditionResultCallback_SWIGUpcast(long jarg1);
  public static final native void BlockConditionResultCallback_change_ownership(BlockConditionResultCallback obj, long cPtr, boolean take_or_release);
  public static final native long new_BlockConditionResultCallback();
  public static final native void BlockConditionResultCallback_director_connect(BlockConditionResultCallback obj, long cPtr, boolean mem_owner, boolean weak_global);
  public static final native void BlockConditionResultCallback_PerformSuccess(long jarg1, BlockConditionResultCallback jarg1_);
  public static final native void BlockConditionResultCallback_PerformError(long jarg1, BlockConditionResultCallback jarg1_);
  private static final native void swig_module_init();
  static {
    swig_module_init();
  }

  /**
   * Native code calls this on success; it forwards to the object's PerformSuccess, which runs the
   * subclass's OnSuccess.
   */
  public static void SwigDirector_BlockConditionResultCallback_PerformSuccess(BlockConditionResultCallback ths) {
    ths.PerformSuccess();
  }

  /**
   * Native code calls this on error; it forwards to PerformError, which runs the subclass's
   * OnError.
   */
  public static void SwigDirector_BlockConditionResultCallback_PerformError(BlockConditionResultCallback ths) {
    ths.PerformError();
  }

}
