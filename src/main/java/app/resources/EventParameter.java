package app.resources;

/**
 * Types of native event parameters. See EventType enum too.
 * 
 */
public enum EventParameter
{
	/**
	 * Used to hold a session ID.
	 */
	EPARAM_TVSESSION_ID(1000),

	/**
	 * Used to hold a participant ID.
	 */
	EPARAM_PARTICIPANT_ID(1001),

	/**
	 * Used to hold a participant role.
	 */
	EPARAM_PARTICIPANT_ROLE(1002),

	/**
	 * Used to notify whether participant should be shown to other participants
	 * or not.
	 */
	EPARAM_PARTICIPANT_VISIBILITY(1003),

	/**
	 * Used to hold a stream ID.
	 */
	EPARAM_STREAM_ID(1004),

	/**
	 * Holds stream type.
	 */
	EPARAM_STREAM_TYPE(1005),

	/**
	 * Holds whether stream is private or not.
	 */
	EPARAM_STREAM_PRIVATE(1006),

	/**
	 * Used to notify whether stream should be subscribed or not.
	 */
	EPARAM_STREAM_SUBSCRIBED(1007),

	/**
	 * Holds type of the right.
	 */
	EPARAM_RIGHT_TYPE(1008),

	/**
	 * Holds login state.
	 */
	EPARAM_LOGIN_STATE(1009),

	/**
	 * Holds login meeting metadata output.
	 */
	EPARAM_LOGIN_MEETINGMETADATA(1010),

	/**
	 * Holds whether it's a password set or verify scenario.
	 */
	EPARAM_LOGIN_MEETINGPASSWORD_SET(1011),

	/**
	 * Used to hold single display availability state. 0 means available, 1
	 * means unavailable.
	 */
	EPARAM_DISPLAY_STATE(1012),

	/**
	 * Used to hold remote control session mode.
	 */
	EPARAM_TVSESSION_MODE(1013),

	/**
	 * Used to hold remote control session type.
	 */
	EPARAM_TVSESSION_TYPE(1014),

	/**
	 * Used to hold remote control session closing reason.
	 */
	EPARAM_TVSESSION_END_REASON(1015),

	/**
	 * Used to hold a setting type available in SettingType enum.
	 */
	EPARAM_SETTING_TYPE(1016),

	/**
	 * Used to hold a setting value.
	 */
	EPARAM_SETTING_VALUE(1017),

	/**
	 * Used in the case of a request response pattern. The checked Guid (int
	 * array) that timed out.
	 */
	EPARAM_MEETING_REQUEST_TIMEOUT_GUID(1018),

	/**
	 * Used to get the general user right type in
	 * EVENT_MEETING_MODIFY_GENERAL_RIGHT event.
	 */
	EPARAM_GENERAL_RIGHT_TYPE(1019),

	/**
	 * Used to get the general user right value in
	 * EVENT_MEETING_MODIFY_GENERAL_RIGHT event.
	 */
	EPARAM_GENERAL_RIGHT_VALUE(1020),

	/**
	 * Used to hold a meeting ID.
	 */
	EPARAM_MEETING_ID(1021),

	/**
	 * Used to hold a meeting password.
	 */
	EPARAM_MEETING_PASSWORD(1022),

	/**
	 * Used to hold flag which determines if a stream by default is enabled
	 */
	EPARAM_STREAM_DEFAULT_ENABLED(1023),

	/**
	 * Used to hold the features which are required by the stream
	 */
	EPARAM_STREAM_REQUIRED_FEATURES(1024),

	/**
	 * Holds a currently known stream.
	 */
	EPARAM_KNOWNSTREAM(1025),

	/**
	 * Used to hold a new capacity value, if a DSF-capacity change is
	 * propagated.
	 */
	EPARAM_CAPACITY(1026),

	/**
	 * Used to hold an accesscontrol list entry. If at least one access control
	 * is available, then this always corresponds to a DSF-capacity change.
	 */
	EPARAM_ACCESSCONTROLS(1027),

	/**
	 * Holds stateful session state.
	 */
	EPARAM_STATEFULLSESSION_STATE(1028),

	/**
	 * Used to hold an event's type.
	 */
	EPARAM_EVENTLOG_TYPE(1029),

	/**
	 * Used to hold an event's message.
	 */
	EPARAM_EVENTLOG_MESSAGE(1030),

	/**
	 * Used to hold an event's action.
	 */
	EPARAM_EVENTLOG_ACTION(1031),

	/**
	 * Hold the lastRefreshTime.
	 */
	EPARAM_REFRESH_TIME(1032),

	/**
	 * Hold the refreshType.
	 */
	EPARAM_REFRESH_TYPE(1033),

	/**
	 * holds the current state of the session recorder <br>
	 * 0 = NoSessionRecorderState <br>
	 * 1 = NoSessionRecorderCommercial <br>
	 * 2 = NoSessionRecorderFileNotWritable <br>
	 * 3 = SessionRecorderStarted <br>
	 * 4 = SessionRecorderStopped <br>
	 * 5 = SessionRecorderSilent
	 */
	EPARAM_SESSIONRECORDER_NEWSTATE(1034),

	/**
	 * Holds the current Challenge step in two factor authentication (TFA).
	 */
	EPARAM_TFA_CHALLENGE_STEP(1035),

	/**
	 * Holds the BuddyID.
	 */
	EPARAM_BUDDY_ID(1036),

	/**
	 * Holds the login request Id value.
	 */
	EPARAM_LOGIN_REQUEST_ID(1037),

	/**
	 * Used to hold whether a notification should be shown on the platform or
	 * not
	 */
	EPARAM_EVENTLOG_SHOWPLATFORMNOTIFICATION(1038),

	/**
	 * Used to hold remote control session SCB type.
	 */
	EPARAM_TVSESSION_SCB_TYPE(1039),

	/**
	 * Used to notify whether stream is enabled/disabled.
	 */
	EPARAM_STREAM_ENABLE(1040),

	/**
	 * Used to notify number of times that the meeting authentication was
	 * failed.
	 */
	EPARAM_MEETING_AUTHENTICATION_FAILURECOUNT(1041),

	/**
	 * Used to notify the account id of the message sender
	 */
	EPARAM_ACCOUNT_ID(1042),

	/**
	 * Used to hold the new connection state received from the lib
	 * <ul>
	 * <li>Integer value
	 * </ul>
	 */
	EP_SESSION_CONNECTION_STATE(10002),

	/**
	 * Used to hold the sender ParticipantId of received chat messages.
	 */
	EP_CHAT_SENDER_PARTICIPANT_ID(10018),

	/**
	 * Used to hold the receiver ParticipantId for chat message.
	 * <p>
	 * Notice that the API itself does not support chat messages with multiple
	 * receivers, so the next receiver always needs its own
	 * ParticipantId.
	 * </p>
	 */
	EP_CHAT_RECEIVER_PARTICIPANT_ID(10019),

	/**
	 * Used to hold the message type of chat messages.
	 */
	EP_CHAT_MESSAGE_TYPE(10020),

	/**
	 * Used to hold the actual (encoded) message for chat messages.
	 */
	EP_CHAT_MESSAGE(10021),

	/**
	 * Used to hold the status of chat messages sended by Java.
	 */
	EP_CHAT_STATUS(10022),

	/**
	 * The string key of a setting that has changed.
	 */
	EP_SETTINGS_KEY(10031),

	/**
	 * The session guid which should be commented.
	 */
	EP_COMMENT_SESSION_GUID(10032),

	/**
	 * Key of the modified message.
	 */
	EP_RS_INFO_MESSAGE(10033),

	/**
	 * The modified messages levle: info, secure, warning..
	 */
	EP_RS_INFO_LVL(10034),

	/**
	 * The modified PluginInfoMessage icon type.
	 */
	EP_RS_INFO_ICON(10035),

	/**
	 * Holds the type of a remote support module (screen/file transfer).
	 */
	EP_RS_MODULE_TYPE(10036),

	/**
	 * path!name of the downloaded file
	 */
	EP_RS_FILETRANSFER_FILE(10037),

	/**
	 * The requested task
	 */
	EP_RS_FILETRANSFER_ACTION(10038),

	/**
	 * Overallsize of the running filetransfer action.
	 */
	EP_RS_FILETRANSFER_OVERALLSIZE(10039),

	/**
	 * Data size of the running filetransfer action.
	 */
	EP_RS_FILETRANSFER_DATASIZE(10040),

	/**
	 * Used to hold information about the connection state.
	 */
	EP_SESSION_CONNECTION_STATE_INFO(10041),

	/**
	 * Holds the new Online State
	 */
	EP_ONLINE_STATE(10042),

	/**
	 * New scaling factor value. A Float.
	 */
	EP_SCALING_FACTOR_VALUE_NEW(10044),

	/**
	 * Old scaling factor value. A Float.
	 */
	EP_SCALING_FACTOR_VALUE_OLD(10045),

	/**
	 * Should the newly delivered
	 * {@link android.media.projection.MediaProjection}
	 * MediaScreenGrabbing mechanism be used?
	 */
	@Deprecated
	EP_RS_MODULE_SCREEN_USE_MEDIAPROJECTION(10046),

	/**
	 * Uninstall informations. A number to map the intent to the action
	 */
	EP_RS_UNINSTALL_PACKAGE_REQUEST_ID(10047),

	/**
	 * The package name
	 */
	EP_RS_UNINSTALL_PACKAGE_NAME(10048),

	/**
	 * Result of this uninstall process. Has to be set.
	 */
	EP_RS_UNINSTALL_PACKAGE_RESULT(10049),

	/***
	 * Access confirmation result
	 */
	EP_RS_ACCESS_CONTROL_CONFIRMATION_RESULT(10050),

	/**
	 * Screenshare confirm result.
	 */
	EP_RS_SCREENSHARING_RESULT(10051),

	/**
	 * Store what modes are active for a host assignment
	 */
	EP_RS_ACCESS_CONTROL_WHAT_ACCESS(10052),

	/**
	 * Callback result after confirm
	 * 
	 */
	EP_RS_STORAGE_PERMISSION_REQUEST_RESULT(10053),

	/**
	 * The URI of a requested intent from the host
	 */
	EP_RS_INFO_INTENT_URI(10054);

	/**
	 * Numeric key for this parameter on the native side. Codes from 1000 to 1042 follow the native
	 * parameter list, and EP_ codes start at 10002 with gaps. The numbers overlap with EventType
	 * codes, so a code only means something together with its enum. A new parameter must take an
	 * unused number within this enum.
	 */
	private final int mCode;

	/**
	 * Sets the code for each constant. It runs only for the constants declared above.
	 */
	EventParameter(int x)
	{
		this.mCode = x;
	}

	/**
	 * Returns the native number for this parameter, not its ordinal. A lookup from a received
	 * number back to the constant has to compare against this value.
	 */
	public int getCode()
	{
		return mCode;
	}
}
