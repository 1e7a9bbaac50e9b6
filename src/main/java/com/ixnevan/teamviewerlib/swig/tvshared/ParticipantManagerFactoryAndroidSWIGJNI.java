/*
 * Declares the native entry points for the participant manager factory: free an instance, create a
 * manager from width, height and a sharing flag, and shut down.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class ParticipantManagerFactoryAndroidSWIGJNI {
  public static final native void delete_ParticipantManagerFactoryAndroid(long jarg1);
  public static final native long ParticipantManagerFactoryAndroid_Create(int jarg1, int jarg2, boolean jarg3);
  public static final native void ParticipantManagerFactoryAndroid_Shutdown();
}
