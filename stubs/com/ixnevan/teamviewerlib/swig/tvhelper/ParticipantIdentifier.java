// Stands in for the native core's SWIG proxy of ParticipantIdentifier (tvhelper): a meeting
// participant, made of the participant's numeric ID (dyngate ID) and the session (meeting) ID.
// The 64-bit value puts the numeric ID in the upper and the session ID in the lower 32 bits;
// 0 is PARTICIPANT_ID_UNKNOWN.
package com.ixnevan.teamviewerlib.swig.tvhelper;

import com.ixnevan.commonviewmodel.swig.SwigHandles;

public class ParticipantIdentifier {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final long value;

  public final static ParticipantIdentifier PARTICIPANT_ID_UNKNOWN = new ParticipantIdentifier();

  public ParticipantIdentifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    ParticipantIdentifier known = SwigHandles.lookup(cPtr, ParticipantIdentifier.class);
    value = (known != null) ? known.value : 0;
  }

  public ParticipantIdentifier() {
    this(0L);
  }

  public ParticipantIdentifier(long value) {
    this.value = value;
    swigCPtr = SwigHandles.registerSelf(this);
    swigCMemOwn = true;
  }

  public ParticipantIdentifier(long dynGateId, long sessionId) {
    this((dynGateId << 32) | (sessionId & 0xFFFFFFFFL));
  }

  public static long getCPtr(ParticipantIdentifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SwigHandles.release(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getValue() {
    return value;
  }

  public long getDynGateID() {
    return value >>> 32;
  }

  public long getSessionID() {
    return value & 0xFFFFFFFFL;
  }

  @Override
  public boolean equals(Object other) {
    return (other instanceof ParticipantIdentifier) && ((ParticipantIdentifier) other).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return getDynGateID() + ":" + getSessionID();
  }
}
