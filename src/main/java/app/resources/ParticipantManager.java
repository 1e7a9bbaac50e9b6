/*
 * Wraps the native participant manager for one connection. The constructor creates it from the
 * connection's priority, type and view-only flag, sets the local participant identifier, publishes
 * its pointer to InterProcessGUIConnector and registers a ParticipantEventHandler for
 * new-participant events. Most stream methods call the native object directly, while
 * subscribeStream sends a meeting command through SessionManager. shutdown reverses the shared
 * state that the constructor and handler set: the listener, LegacyParticipantHolder's partner id
 * and the published pointer.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvhelper.DataStream;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.ICommonParticipantManager;
import com.ixnevan.teamviewerlib.swig.tvshared.ParticipantManagerFactoryAndroid;

public class ParticipantManager {

	/**
	 * Package-private so that ParticipantEventHandler can unregister it once the partner is known.
	 */
	final ResultCallback3 eventListener = new ParticipantEventHandler(this);

	private final int meetingId;
	private final ICommonParticipantManager participantManager;

	public ParticipantManager(Connection connection) {
		// The connection's priority field serves as the meeting id, both for the native manager
		// and for full synchronisation.
		meetingId = connection.priority;

		participantManager = ParticipantManagerFactoryAndroid.Create(meetingId, connection.type.getValue(), connection.isViewOnly());

		// View-only connections identify themselves by their own IPv4 address parsed to an int;
		// all others use the client id from Settings.
		final int ownParticipantId = connection.isViewOnly() ? HelperFunctions.parseIPv4Address(HelperFunctions.getOwnIPv4Address()) : Settings.getInstance().getClientId();
		participantManager.SetMyParticipantIdentifier(new ParticipantIdentifier(ownParticipantId, meetingId));

		// Hands the native object's raw pointer to the inter-process connector; shutdown sets it
		// back to 0.
		InterProcessGUIConnector.setParticipantManagerPointer(ICommonParticipantManager.getCPtr(participantManager));

		EventHub.getInstance().registerEventListener(eventListener, EventType.EVENT_MEETING_NEW_PARTICIPANT);
	}

	public final long getSupportedStreamFeatures(ParticipantIdentifier participantIdentifier, StreamType streamType) {
		return participantManager.GetParticipant(participantIdentifier).GetSupportedStreamFeatures(streamType.getValue());
	}

	public final void setAccountData(long accountID, String pictureUrl, String displayName) {
		participantManager.SetMyAccountData(accountID, pictureUrl, displayName);
	}

	public final void subscribeStream(ParticipantIdentifier participantIdentifier, int streamIdentifier, boolean enable) {
		MeetingCommand meetingCommand = MeetingCommandFactory.create(MeetingCommandType.MeetingSubscribeStream);

		// A null participant leaves the Destination field out of the command; the error field is
		// always written as 0.
		if (participantIdentifier != null) {
			meetingCommand.writeLong(MeetingStreamField.Destination, participantIdentifier.getValue());
		}

		meetingCommand.writeInt(MeetingStreamField.StreamIdentifier, streamIdentifier);
		meetingCommand.writeBool(MeetingStreamSubscribeType.MeetingStreamSubscribe_Enable, enable);
		meetingCommand.writeInt(MeetingStreamField.Error, 0);

		SessionManager.getInstance().sendCommand(meetingCommand);
	}

	public final void registerOutgoingStream(StreamType streamType, StreamProperties streamInfo) {
		// Delegates with a default-constructed ParticipantIdentifier as the target.
		registerOutgoingStreamWithId(streamType, streamInfo, new ParticipantIdentifier());
	}

	public final void registerOutgoingStreamWithId(StreamType streamType, StreamProperties streamInfo, ParticipantIdentifier participantIdentifier) {
		// A null streamInfo, which forStreamType returns for unsupported types, only logs a
		// warning and registers nothing.
		if (streamInfo != null) {
			participantManager.RegisterNewStreamWithoutCallback(streamType.getValue(), streamInfo.priority, streamInfo.tolerateLoss, streamInfo.compression.getValue(), streamInfo.ordered, streamInfo.defaultEnabled, streamInfo.requiredFeatures, participantIdentifier);
		} else {
			Log2.warning("JParticipantManager", "registerOutgoingStream: stream info is null");
		}
	}

	public final ParticipantIdentifier getMyParticipantIdentifier() {
		return participantManager.GetMyParticipantIdentifier();
	}

	public final ParticipantIdentifier getUniquePartnerIdentifier() {
		return participantManager.GetPIDOfUniquePartner();
	}
	
	public final void startFullSynchronisation() {
		Log2.info("JParticipantManager", "startFullSynchronisation");
		participantManager.StartFullSynchronisation(meetingId);
	}
	
	public final int getOutgoingStreamId(StreamType streamType) {
		// The native id is narrowed to int, so a value outside int range would wrap.
		return (int) participantManager.GetOutgoingStreamID(streamType.getValue());
	}
	
	public final void subscribeStreamIfSupported(int streamId, StreamType streamType, long requiredFeatures) {
		DataStream dataStream = new DataStream();
		dataStream.setStreamID(streamId);
		dataStream.setStreamType(streamType.getValue());
		dataStream.setRequiredFeatures(requiredFeatures);

		participantManager.SubscribeStreamIfSupported(dataStream);
	}

	public final void shutdown() {
		Log2.info("JParticipantManager", "shutdown");

		EventHub.getInstance().unregisterEventListener(eventListener);

		// Resetting the shared partner id lets the next manager's handler capture a partner again.
		LegacyParticipantHolder.destinationParticipantId = ParticipantIdentifier.PARTICIPANT_ID_UNKNOWN;

		ParticipantManagerFactoryAndroid.Shutdown();
		InterProcessGUIConnector.setParticipantManagerPointer(0L);
	}
}
