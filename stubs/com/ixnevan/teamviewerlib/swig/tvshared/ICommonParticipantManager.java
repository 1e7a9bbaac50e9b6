// Stands in for the native core's SWIG proxy of ICommonParticipantManager (tvshared): the
// participants of the running meeting and its streams, kept in memory. The app sets its own
// participant, registers its outgoing streams and subscribes to streams; the core's side (the
// partner's commands, played by the transport stand-in or a test) adds the other participants
// with AddParticipant, which announces each one with EVENT_MEETING_NEW_PARTICIPANT.
package com.ixnevan.teamviewerlib.swig.tvshared;

import app.resources.EventParameter;
import app.resources.EventProperties;
import app.resources.EventType;

import com.ixnevan.commonviewmodel.swig.SwigHandles;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvhelper.DataStream;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ICommonParticipantManager {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  private final Meeting meeting;

  /**
   * An outgoing stream that the app registered.
   */
  public static final class OutgoingStream {
    public final int streamId;
    public final int streamType;
    public final byte priority;
    public final boolean tolerateLoss;
    public final int compression;
    public final boolean ordered;
    public final boolean defaultEnabled;
    public final long requiredFeatures;
    public final ParticipantIdentifier target;

    OutgoingStream(int streamId, int streamType, byte priority, boolean tolerateLoss, int compression, boolean ordered,
        boolean defaultEnabled, long requiredFeatures, ParticipantIdentifier target) {
      this.streamId = streamId;
      this.streamType = streamType;
      this.priority = priority;
      this.tolerateLoss = tolerateLoss;
      this.compression = compression;
      this.ordered = ordered;
      this.defaultEnabled = defaultEnabled;
      this.requiredFeatures = requiredFeatures;
      this.target = target;
    }
  }

  /**
   * The meeting's state behind one native handle.
   */
  static final class Meeting {
    ParticipantIdentifier myIdentifier = ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;
    final Map<ParticipantIdentifier, IParticipant> participants = new LinkedHashMap<>();
    final Map<Integer, OutgoingStream> outgoingStreams = new HashMap<>();
    final List<Integer> subscribedStreams = new ArrayList<>();
    int nextStreamId = 1;
    int synchronisedMeetingId = -1;
  }

  /**
   * Finds the meeting that the factory made under cPtr; an unknown handle gets a meeting of its
   * own.
   */
  public ICommonParticipantManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    Meeting known = SwigHandles.lookup(cPtr, Meeting.class);
    meeting = (known != null) ? known : new Meeting();
  }

  /**
   * A new, empty meeting and its handle (what the factory hands out).
   */
  public static long newMeeting() {
    return SwigHandles.register(new Meeting());
  }

  public static long getCPtr(ICommonParticipantManager obj) {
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

  public void SetMyParticipantIdentifier(ParticipantIdentifier identifier) {
    if (identifier == null)
      return;
    synchronized (meeting) {
      IParticipant me = meeting.participants.remove(meeting.myIdentifier);
      meeting.myIdentifier = identifier;
      IParticipant entry = new IParticipant(identifier);
      if (me != null)
        entry.setAccountData(me.GetAccountID(), me.GetAccountPictureUrl(), me.GetDisplayName());
      meeting.participants.put(identifier, entry);
    }
  }

  public ParticipantIdentifier GetMyParticipantIdentifier() {
    synchronized (meeting) {
      return meeting.myIdentifier;
    }
  }

  /**
   * The participant with this identifier, or null when the meeting has none.
   */
  public IParticipant GetParticipant(ParticipantIdentifier identifier) {
    synchronized (meeting) {
      return meeting.participants.get(identifier);
    }
  }

  /**
   * The one participant besides this device; PARTICIPANT_ID_UNKNOWN while there is none, or more
   * than one.
   */
  public ParticipantIdentifier GetPIDOfUniquePartner() {
    ParticipantIdentifier partner = ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;
    synchronized (meeting) {
      for (ParticipantIdentifier identifier : meeting.participants.keySet()) {
        if (identifier.equals(meeting.myIdentifier))
          continue;
        if (!partner.equals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN))
          return ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;
        partner = identifier;
      }
    }
    return partner;
  }

  public void SetMyAccountData(long accountId, String pictureUrl, String displayName) {
    synchronized (meeting) {
      IParticipant me = meeting.participants.get(meeting.myIdentifier);
      if (me != null)
        me.setAccountData(accountId, pictureUrl, displayName);
    }
  }

  /**
   * Registers an outgoing stream of the type (a second registration of a type keeps the first
   * stream), and records that this device supports the stream's required features for it.
   */
  public void RegisterNewStreamWithoutCallback(int streamType, byte priority, boolean tolerateLoss, int compression,
      boolean ordered, boolean defaultEnabled, long requiredFeatures, ParticipantIdentifier target) {
    synchronized (meeting) {
      if (meeting.outgoingStreams.containsKey(streamType))
        return;
      OutgoingStream stream = new OutgoingStream(meeting.nextStreamId++, streamType, priority, tolerateLoss, compression,
          ordered, defaultEnabled, requiredFeatures, target);
      meeting.outgoingStreams.put(streamType, stream);
      IParticipant me = meeting.participants.get(meeting.myIdentifier);
      if (me != null)
        me.addSupportedStreamFeatures(streamType, requiredFeatures);
    }
  }

  /**
   * The ID of the registered outgoing stream of the type; 0 when none is registered.
   */
  public long GetOutgoingStreamID(int streamType) {
    synchronized (meeting) {
      OutgoingStream stream = meeting.outgoingStreams.get(streamType);
      return (stream != null) ? stream.streamId : 0;
    }
  }

  /**
   * Subscribes to the stream if this device supports all of its required features for its type.
   */
  public boolean SubscribeStreamIfSupported(DataStream stream) {
    if (stream == null)
      return false;
    synchronized (meeting) {
      IParticipant me = meeting.participants.get(meeting.myIdentifier);
      long supported = (me != null) ? me.GetSupportedStreamFeatures(stream.getStreamType()) : 0L;
      if ((supported & stream.getRequiredFeatures()) != stream.getRequiredFeatures())
        return false;
      if (!meeting.subscribedStreams.contains(stream.getStreamID()))
        meeting.subscribedStreams.add(stream.getStreamID());
      return true;
    }
  }

  public boolean IsStreamSubscribed(int streamId) {
    synchronized (meeting) {
      return meeting.subscribedStreams.contains(streamId);
    }
  }

  public void StartFullSynchronisation(int meetingId) {
    synchronized (meeting) {
      meeting.synchronisedMeetingId = meetingId;
    }
  }

  /**
   * The core's side: a participant joined. It is kept with its name and announced with
   * EVENT_MEETING_NEW_PARTICIPANT; a participant already present is only renamed.
   */
  public void AddParticipant(ParticipantIdentifier identifier, String displayName) {
    if (identifier == null || identifier.equals(ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN))
      return;
    boolean added;
    synchronized (meeting) {
      IParticipant participant = meeting.participants.get(identifier);
      added = (participant == null);
      if (added) {
        participant = new IParticipant(identifier);
        meeting.participants.put(identifier, participant);
      }
      participant.setDisplayName(displayName);
    }
    if (added) {
      EventProperties properties = new EventProperties();
      properties.setLong(EventParameter.EPARAM_PARTICIPANT_ID, identifier.getValue());
      EventHub.getInstance().triggerEvent(EventType.EVENT_MEETING_NEW_PARTICIPANT, properties);
    }
  }

  /**
   * The core's side: the stream features that a participant announced for a stream type.
   */
  public void SetSupportedStreamFeatures(ParticipantIdentifier identifier, int streamType, long features) {
    synchronized (meeting) {
      IParticipant participant = meeting.participants.get(identifier);
      if (participant != null)
        participant.setSupportedStreamFeatures(streamType, features);
    }
  }

  /**
   * The core's side: a participant left.
   */
  public void RemoveParticipant(ParticipantIdentifier identifier) {
    synchronized (meeting) {
      if (identifier != null && !identifier.equals(meeting.myIdentifier))
        meeting.participants.remove(identifier);
    }
  }
}
