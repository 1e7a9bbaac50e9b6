// Robolectric shadow standing in for the native core's participant manager factory
// (ParticipantManagerFactoryAndroidSWIGJNI): Create makes a new in-memory meeting for
// ICommonParticipantManager, Shutdown ends the current one.
package com.ixnevan.teamviewerlib.swig.tvshared;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ParticipantManagerFactoryAndroidSWIGJNI.class)
public class ShadowParticipantManagerFactoryAndroidSWIGJNI {

  private static long currentMeeting;

  @Implementation
  protected static synchronized long ParticipantManagerFactoryAndroid_Create(int meetingId, int connectionType, boolean viewOnly) {
    currentMeeting = ICommonParticipantManager.newMeeting();
    return currentMeeting;
  }

  @Implementation
  protected static synchronized void ParticipantManagerFactoryAndroid_Shutdown() {
    currentMeeting = 0;
  }

  @Implementation
  protected static void delete_ParticipantManagerFactoryAndroid(long cPtr) {
  }
}
