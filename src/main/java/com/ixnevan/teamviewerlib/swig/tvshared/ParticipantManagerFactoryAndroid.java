/*
 * Wraps a native factory with two static operations: Create builds a participant manager for a
 * given width, height and sharing flag, and Shutdown calls into the native side. Instances only
 * carry an address and free it on delete when owned.
 */
package com.ixnevan.teamviewerlib.swig.tvshared;

public class ParticipantManagerFactoryAndroid {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ParticipantManagerFactoryAndroid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ParticipantManagerFactoryAndroid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ParticipantManagerFactoryAndroidSWIGJNI.delete_ParticipantManagerFactoryAndroid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static ICommonParticipantManager Create(int width, int height, boolean allowSharing) {
    long cPtr = ParticipantManagerFactoryAndroidSWIGJNI.ParticipantManagerFactoryAndroid_Create(width, height, allowSharing);
    // A 0 address yields null; otherwise the returned wrapper owns the manager and frees it on
    // delete.
    return (cPtr == 0) ? null : new ICommonParticipantManager(cPtr, true);
  }

  public static void Shutdown() {
    ParticipantManagerFactoryAndroidSWIGJNI.ParticipantManagerFactoryAndroid_Shutdown();
  }

}
