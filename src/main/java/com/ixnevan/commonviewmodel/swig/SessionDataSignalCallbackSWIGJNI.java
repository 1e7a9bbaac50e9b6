/*
 * Declares the native entry points that bind SessionDataSignalCallback objects to their native
 * counterparts: creation, deletion, ownership changes, director hookup, callback dispatch and
 * upcasting. The static block runs swig_module_init once when the class loads, before any of these
 * natives can be called. Native code calls the static director method to route a callback into
 * Java.
 */
package com.ixnevan.commonviewmodel.swig;

public class SessionDataSignalCallbackSWIGJNI {

	static {
		swig_module_init();
	}

  public static final native long new_SessionDataSignalCallback();
  public static final native void delete_SessionDataSignalCallback(long jarg1);
  public static final native void SessionDataSignalCallback_change_ownership(SessionDataSignalCallback obj, long cptr, boolean take_or_release);
  public static final native void SessionDataSignalCallback_director_connect(SessionDataSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void SessionDataSignalCallback_PerformCallback(long jarg1, SessionDataSignalCallback jarg1_, long jarg2, SessionData jarg2_);
  public static final native long SessionDataSignalCallback_SWIGUpcast(long jarg1);
  private static final native void swig_module_init();

  /**
   * Wraps the raw sessionData pointer in a new SessionData, with false as its second argument, and
   * passes it to the Java PerformCallback override of self.
   */
  public static void SwigDirector_SessionDataSignalCallback_PerformCallback(SessionDataSignalCallback self, long sessionData) {
    self.PerformCallback(new SessionData(sessionData, false));
  }
}
