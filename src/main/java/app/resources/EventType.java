package app.resources;

/**
 * Types of native events.
 * 
 */
public enum EventType
{
	/**
	 * Used to "subscribe" for all Windows events.
	 */
	EVENT_ALL_WINDOWS_EVENTS(1),

	/**
	 * Used to "subscribe" for all Android events.
	 */
	EVENT_ALL_ANDROID_EVENTS(2),

	/**
	 * Used when a new participant enters the current meeting.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * <li>EPARAM_PARTICIPANT_ROLE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_NEW_PARTICIPANT(1000),

	/**
	 * Used when a participant leaves the current meeting.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * <li>EPARAM_PARTICIPANT_ROLE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_REMOVED_PARTICIPANT(1001),

	/**
	 * Used when a cached stream should be restarted.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_STREAM_ID</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_RESTART_CACHED_STREAM(1005),

	/**
	 * Used when user rights are modified.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * <li>EPARAM_RIGHT_TYPE</li>
	 * <li>EPARAM_PARTICIPANT_VISIBILITY</li>
	 * <li>EPARAM_STREAM_ID</li>
	 * <li>EPARAM_STREAM_TYPE</li>
	 * <li>EPARAM_STREAM_PRIVATE</li>
	 * <li>EPARAM_STREAM_SUBSCRIBED</li>
	 * <li>EPARAM_STREAM_ENABLE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_MODIFY_STREAM_RIGHT(1006),

	/**
	 * Used to notify the current meeting login state.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_LOGIN_STATE</li>
	 * <li>EPARAM_LOGIN_MEETINGMETADATA</li>
	 * <li>EPARAM_LOGIN_MEETINGPASSWORD_SET</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_LOGIN_STATE(1008),

	/**
	 * Used to notify that the availability of a display has been change.
	 * 
	 * <p>
	 * Belonging parameter is EPARAM_DISPLAY_STATE
	 * </p>
	 */
	EVENT_DISPLAY_CHANGE(1009),

	/**
	 * Used to notify the process termination event.
	 * 
	 * <p>
	 * Belonging parameter is EPARAM_TVSESSION_MODE
	 * </p>
	 */
	EVENT_SESSION_TERMINATE(1010),

	/**
	 * Buddy list login state event.
	 * 
	 */
	EVENT_BUDDYLIST_LOGIN_STATE(1011),

	/**
	 * Meeting scheduler meeting change event.
	 *
	 */
	EVENT_BUDDYLIST_MEETING_SCHEDULER_CHANGE(1012),

	/**
	 * Meeting participant manager event.
	 */
	EVENT_MEETING_PARTICIPANT_MANAGER_SYNCHRONIZED(1013),

	/**
	 * Used to notify that a local connection is established.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_TVSESSION_TYPE (value: 1)</li>
	 * <li>EPARAM_TVSESSION_MODE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_TVSESSION_START(1014),

	/**
	 * Used to notify that a local connection is terminated.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_TVSESSION_TYPE (value: 1)</li>
	 * <li>EPARAM_TVSESSION_END_REASON</li>
	 * </ul>
	 * </p>
	 */
	EVENT_TVSESSION_END(1015),

	/**
	 * Used to notify that a certain picked desktop layout is modified.
	 */
	EVENT_DESKTOP_CHANGED(1016),

	/**
	 * Used to notify that a certain setting has changed.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_SETTING_TYPE</li>
	 * <li>EPARAM_SETTING_VALUE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_SETTINGSCHANGE(1017),

	/**
	 * Used to notify that a certain property has changed.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_SETTING_TYPE</li>
	 * <li>EPARAM_SETTING_VALUE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_PROPERTYCHANGE(1018),

	/**
	 * Used to make sure that something is reacted on OnRemoteControlData in
	 * general. It is used to reset cached video streams.
	 */
	EVENT_MEETING_RESET_CACHED_STREAM(1019),

	/**
	 * This message is sent when establishing a remote screen connection. In
	 * this moment the client is up and running therefore some messages from
	 * addOns can be sent to partner now.
	 */
	EVENT_NEWCLIENT_UP_AND_RUNNING(1020),

	/**
	 * Used to notify that the old approach of a request-response just timed-out
	 * The GUID in reply is the Guid of the original request.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_MEETING_REQUEST_TIMEOUT_GUID</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_REQUEST_TIMEOUT(1021),

	/**
	 * Used to notify that the general user rights are modified.
	 * 
	 * <p>
	 * Belonging parameter are:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * <li>EPARAM_GENERAL_RIGHT_TYPE</li>
	 * <li>EPARAM_GENERAL_RIGHT_VALUE</li>
	 * </ul>
	 * </p>
	 */
	EVENT_MEETING_MODIFY_GENERAL_RIGHT(1022),

	/**
	 * Used to notify that the remote control session UI is started.
	 */
	EVENT_TVSESSION_MEETING_STARTED(1023),

	/**
	 * Used to notify that remote file was added to file transfer.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_STREAM_ID</li>
	 * <li>EPARAM_RIGHT_TYPE</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * </ul>
	 * </p>
	 */
	EVENT_FILESHAREWIDGET_REMOTE_FILE_ADDED(1024),

	/**
	 * Used to update the UI when the phone conference data has changed.
	 */
	EVENT_PHONE_CONFERENCE_DATA_CHANGED(1025),

	/**
	 * Used to update whiteboard info context menu.
	 */
	EVENT_WHITEBOARD_MODE_CHANGED(1026),

	/**
	 * Used to notify that server information was received.
	 */
	EVENT_SERVER_INFO_RECEIVED(1027),

	/**
	 * Used to update currently known streams for audio/video.
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID</li>
	 * <li>EPARAM_STREAM_ID</li>
	 * <li>EPARAM_PARTICIPANT_ID</li>
	 * <li>EPARAM_STREAM_REQUIRED_FEATURES</li>
	 * <li>EPARAM_STREAM_DEFAULT_ENABLED</li>
	 * </ul>
	 * </p>
	 */
	EVENT_AUIDOVIDEO_SOURCE_ADDED(1028),

	/**
	 * Used to handle DSF capacity change during a session.
	 * 
	 * Corresponding parameters are:
	 * <ul>
	 * <li>EPARAM_CAPACITY
	 * <li>EPARAM_ACCESSCONTROLS
	 * </ul>
	 */
	EVENT_MIN_CAPACITY_CHANGED(1040),

	/**
	 * Used to handle a stateful session state change.
	 * 
	 * Corresponding parameter is:
	 * <ul>
	 * <li>EPARAM_STATEFULLSESSION_STATE
	 * </ul>
	 */
	EVENT_STATEFULLSESSION_STATE_CHANGED(1041),

	/**
	 * Used to notify when remote file transfer was started.
	 * 
	 * Has no corresponding parameters.
	 */
	EVENT_REMOTE_FILETRANSFER_MODULE_STARTED(1042),

	/**
	 * An internal object informs that the file transfer UI was closed.
	 */
	EVENT_FILETRANSFER_UI_CLOSED(1043),

	/**
	 * An internal object informs that the remote control UI was closed.
	 */
	EVENT_REMOTECONTROL_UI_CLOSED(1044),

	/**
	 * Used to notify that a log message was added to the event log.
	 * 
	 * Has no corresponding parameters.
	 */
	EVENT_RECEIVED_EVENTLOGMESSAGE(1045),

	/**
	 * Used to show TVRemoteSupportWindow
	 */
	EVENT_SHOW_REMOTESUPPORT_WINDOW(1046),

	/**
	 * Notifies the client that a partner disconnected and is waiting to
	 * reconnect.
	 * 
	 */
	EVENT_RS_PARTNER_RECONNECTING(1047),

	/**
	 * Notifies the client that a former disconnected partner re-established
	 * connection to the session.
	 * 
	 */
	EVENT_RS_PARTNER_RECONNECTED(1048),

	/**
	 * Used to finish the application.
	 */
	EVENT_GUI_EXIT(1049),

	/**
	 * Used to update the buddylist view.
	 */
	EVENT_REFRESH_BUDDYLIST_VIEW(1050),

	/**
	 * Used to notify that the user has to enter a two factor authentication.
	 * 
	 * Has no corresponding parameters.
	 */
	EVENT_BUDDYLIST_TFA_CHALLENGE(1051),

	/**
	 * Used to notify that a new state has been reached.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_SESSIONRECORDER_NEWSTATE
	 * </ul>
	 */
	EVENT_SESSIONRECORDER_STATE_CHANGED(1052),

	/**
	 * Used to show the main application window.
	 *
	 * Has no corresponding parameter.
	 */
	EVENT_SHOW_REMOTECONTROL_WINDOW(1053),

	/**
	 * Used to update the AlertList.
	 * 
	 * corresponding parameter:
	 * <ul>
	 * <li>EPARAM_REFRESH_TIME
	 * <li>EPARAM_REFRESH_TYPE
	 * </ul>
	 */
	EVENT_REFRESH_ALERT_LIST(1054),

	/**
	 * Used to notify that the buddylist loading has been done.
	 * 
	 * Has no corresponding parameters.
	 */
	EVENT_BUDDYLIST_LOADING_COMPLETED(1055),

	/**
	 * Used to notify that the audio stream was registered and can be
	 * subscribed.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * <li>EPARAM_STREAM_ID
	 * <li>EPARAM_STREAM_TYPE
	 * <li>EPARAM_STREAM_ENABLE
	 * </ul>
	 */
	EVENT_STREAM_IN_REGISTERED(1056),

	/**
	 * Used to notify that an audio stream was subscribed.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * <li>EPARAM_STREAM_ID
	 * <li>EPARAM_STREAM_TYPE
	 * <li>EPARAM_STREAM_ENABLE
	 * </ul>
	 */
	EVENT_STREAM_IN_SUBSCRIBED(1057),

	/**
	 * Used to notify that an audio stream was subscribed.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * <li>EPARAM_STREAM_ID
	 * <li>EPARAM_STREAM_TYPE
	 * <li>EPARAM_STREAM_ENABLE
	 * </ul>
	 */
	EVENT_STREAM_OUT_SUBSCRIBED(1058),

	/**
	 * Used to notify that meeeting router has rejected the meeting
	 * authorization.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_MEETING_AUTHENTICATION_FAILURECOUNT
	 * <li>EPARAM_MEETING_ID
	 * </ul>
	 */
	EVENT_MEETING_ROUTER_AUTHENTICATION_NEEDED(1059),

	/**
	 * Used to notify that the account picture was changed.
	 * 
	 */
	EVENT_ACCOUNT_PICTURE_CHANGED(1060),

	/**
	 * Used to notify that the VOIP playback started.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * </ul>
	 */
	EVENT_VOIP_PLAYBACK_STARTED(1061),

	/**
	 * Used to notify that the VOIP transmission started.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * </ul>
	 */
	EVENT_VOIP_TRANSMISSION_STARTED(1062),

	/**
	 * to deliver networkBrowser Response to registered Listeners.
	 */
	EVENT_DISCOVERY_BROWSE_RESPONSE(1063),

	/**
	 * to deliver networkUnbrowse Response to registered Listeners.
	 */
	EVENT_DISCOVERY_UNBROWSE_RESPONSE(1064),

	/**
	 * to deliver networkPublish Response to registered Listeners.
	 */
	EVENT_DISCOVERY_PUBLISH_RESPONSE(1065),

	/**
	 * to deliver networkUnpublish Response to registered Listeners.
	 */
	EVENT_DISCOVERY_UNPUBLISH_RESPONSE(1066),

	/**
	 * EVENT_TVSESSION_RC_STARTED fires whenever a remote access session is
	 * started but the video stream might not be yet available.
	 */
	EVENT_TVSESSION_RC_STARTED(1067),

	/**
	 * Event has no properties and is used to notify that the cached client
	 * information (UI objects etc.) of a remote control session have changed.
	 */
	EVENT_CLIENT_INFO_RECEIVED(1068),

	/**
	 * Provides information if text should be displayed in the waiting room
	 * screen at a remote control session. This event has no parameters.
	 */
	EVENT_UPDATE_REMOTE_CONTROL_WAITINGROOM_TEXT(1069),

	/**
	 * Used to notify that the audio stream was registered and can be
	 * subscribed.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EPARAM_TVSESSION_ID
	 * <li>EPARAM_STREAM_ID
	 * <li>EPARAM_STREAM_TYPE
	 * <li>EPARAM_STREAM_ENABLE
	 * </ul>
	 */
	EVENT_STREAM_OUT_REGISTERED(1070),

	/**
	 * Used to notify that the device is low on memory.
	 * 
	 */
	EVENT_LOW_ON_MEMORY(10000),

	/**
	 * Used to notify that input was disabled
	 * 
	 * <p>
	 * No Parameters
	 */
	EVENT_INPUT_DISABLED(10001),

	/**
	 * Used to notify screen resolution change
	 * 
	 * <p>
	 * No Parameters
	 */
	EVENT_RESOLUTION_CHANGE(10002),

	/**
	 * Used to notify UI startup
	 * 
	 * <p>
	 * No Parameters
	 */
	EVENT_TEAMVIEWER_UI_STARTED(10003),

	/**
	 * Used to notify that the UI was closed
	 * 
	 * <p>
	 * No Parameters
	 */
	EVENT_TEAMVIEWER_UI_CLOSED(10004),

	/**
	 * Used to notify session connection state update
	 *
	 * <p>
	 * Parameter:
	 * <ul>
	 * <li>{@link EventParameter#EP_SESSION_CONNECTION_STATE}</li>
	 * </ul>
	 * </p>
	 */
	EVENT_SESSION_CONNECTION_STATE_UPDATE(10006),

	/**
	 * Login event mapped from native internal event. Parameters:
	 * <ul>
	 * <li>EP_ONLINE_STATE</li>
	 * </ul>
	 */
	EVENT_PARTNER_LIST_LOGIN(10007),

	/**
	 * Login event mapped from native internal event. Parameters:
	 * <ul>
	 * <li>EP_ONLINE_STATE</li>
	 * </ul>
	 */
	EVENT_PARTNER_LIST_LOGIN_TRIGGERED(10008),

	/**
	 * Login failed event mapped from native internal event.
	 * Parameters:
	 * <ul>
	 * <li>EP_ONLINE_STATE</li>
	 * </ul>
	 */
	EVENT_PARTNER_LIST_LOGIN_FAILED(10009),

	/**
	 * Logoff event mapped from native internal event. Parameters:
	 * <ul>
	 * <li>EP_ONLINE_STATE</li>
	 * </ul>
	 * <p>
	 */
	EVENT_PARTNER_LIST_LOGOFF(10010),

	/**
	 * Used to notify TVKeepAliveService changed its state
	 *
	 * <p>
	 * No Parameters
	 */
	EVENT_KEEP_ALIVE_STATE_CHANGED(10014),

	/**
	 * Used to notify KeepAliveSystemWindow is reconnecting.
	 *
	 * <p>
	 * No Parameters
	 */
	EVENT_KEEP_ALIVE_RECONNECTING(10015),

	/**
	 * Used to notify soft keyboard is hidden
	 *
	 * <p>
	 * no Parameters
	 */
	EVENT_SOFT_KEYBOARD_HIDDEN(10016),

	/**
	 * Used to notify soft keyboard is shown
	 *
	 * <p>
	 * no Parameters
	 */
	EVENT_SOFT_KEYBOARD_SHOWN(10017),

	/**
	 * Used when it's feasible to fill connection history.
	 * <p>
	 * no Parameters
	 */
	EVENT_CONNECTION_HISTORY_IS_VALID(10019),

	/**
	 * Used when information about a remote Windows session was received.
	 * <p>
	 * no Parameters
	 */
	EVENT_REMOTE_WINDOWS_SESSION_INFO_RECEIVED(10020),

	/**
	 * Used when a remote session is resumed.
	 * <p>
	 * no Parameters
	 */
	EVENT_SESSION_RESUME(10040),

	/**
	 * Used when a remote session is paused.
	 * <p>
	 * no Parameters
	 */
	EVENT_SESSION_PAUSE(10041),

	/**
	 * Used when a remote session is about to shutdown.
	 * <p>
	 * no Parameters
	 */
	EVENT_SESSION_SHUTDOWN(10042),

	/**
	 * Used to notify remote session comment
	 *
	 * <p>
	 * no Parameters
	 */
	EVENT_COMMENT_SESSION(10043),

	/**
	 * Used to show non commercial usage dialog
	 * <p>
	 * no Parameters
	 */
	EVENT_SHOW_NON_COMMERCIAL(10044),

	/**
	 * Used to notify successful reconnect after VPN device reconnection on the
	 * same network or IP change o the network.
	 * <p>
	 * no Parameters
	 */
	EVENT_RECONNECT_SUCCEEDED(10046),

	/**
	 * Used to notify that a filetransfer is started.
	 * 
	 * Has no Parameters.
	 */
	EVENT_FILETRANSFER_SESSION_STARTED(10047),

	/**
	 * Used to notify that a filetransfer was closed by the Partner.
	 * 
	 * Has no Parameters.
	 */
	EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER(10048),

	/**
	 * Used to notify that a filetransfer connection is established.
	 * 
	 * Has no Parameters.
	 */
	EVENT_FILETRANSFER_CONNECTION_ESTABLISHED(10049),

	/**
	 * Used to notify that a filetransfer download has started.
	 * 
	 * Has no Parameters.
	 */
	EVENT_FILETRANSFER_DOWNLOAD_STARTED(10050),

	/**
	 * Used to notify that a filetransfer download has completed.
	 * 
	 * Has no Parameters.
	 */
	EVENT_FILETRANSFER_DOWNLOAD_COMPLETED(10051),

	/**
	 * Used to notify that values of a setting have been updated.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EP_SETTINGS_KEY
	 * </ul>
	 */
	EVENT_SETTINGS_CHANGED(10052),

	/**
	 * Add chatmessage event for GUI
	 * 
	 * <p>
	 * Belonging parameters are
	 * <ul>
	 * <li>EP_CHAT_SENDER_PARTICIPANT_ID</li>
	 * <li>EPARAM_STATEFULLSESSION_STATE (unused)</li>
	 * <li>EP_CHAT_MESSAGE</li>
	 * </ul>
	 */
	EVENT_CHAT_MESSAGE_RECEIVED(10053),

	/**
	 * Chat send message - Call from gui
	 * 
	 * <p>
	 * Belonging Parameters
	 * <ul>
	 * <li>EP_CHAT_RECEIVER_PARTICIPANT_ID</li>
	 * <li>EP_CHAT_MESSAGE_TYPE</li>
	 * <li>EP_CHAT_MESSAGE</li>
	 * </ul>
	 */
	EVENT_CHAT_SEND_MESSAGE(10054),

	/**
	 * Chat message sending status - Callback to gui
	 * 
	 * <p>
	 * Belonging Parameters
	 * <ul>
	 * <li>EP_CHAT_RECEIVER_PARTICIPANT_ID</li>
	 * <li>EP_CHAT_STATUS</li>
	 * <li>EP_CHAT_MESSAGE</li>
	 * </ul>
	 */
	EVENT_CHAT_SENDING_STATUS(10055),

	/**
	 * Used to update the RS info message.
	 */
	EVENT_RS_INFO_MESSAGE(10056),

	/**
	 * Used to notify that the remote support addon was initialized.
	 * 
	 * has no corresponding parameters.
	 */
	EVENT_RS_MODULE_INITIALIZED(10057),

	/**
	 * Used to notify that a remote support module was started.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EP_RS_MODULE_TYPE
	 * </ul>
	 */
	EVENT_RS_MODULE_STARTED(10058),

	/**
	 * Used to notify that the remote support addon was stopped.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EP_RS_MODULE_TYPE
	 * </ul>
	 */
	EVENT_RS_MODULE_STOPPED(10059),

	/**
	 * EVENT_RS_FILETRANSFER_ACTION is used to notify that the ui should
	 * download or cancel a new file.
	 * 
	 * has corresponding parameters:
	 * <ul>
	 * <li>EP_RS_FILETRANSFER_FILE
	 * <li>EP_RS_FILETRANSFER_OVERALLSIZE
	 * <li>EP_RS_FILETRANSFER_DATASIZE
	 * <li>EP_RS_FILETRANSFER_ACTION
	 * </ul>
	 */
	EVENT_RS_FILETRANSFER_ACTION(10060),

	/**
	 * Required 2-FA for login event mapped from native internal
	 * event.-> Please display 2-FA dialog.
	 */
	EVENT_PARTNER_LIST_LOGIN_TFA_REQUEST(10061),

	/**
	 * Request MediaProjection token, received if user pressed "Yes" button on
	 * alert.
	 * 
	 */
	EVENT_RS_MEDIAPROJECTION_TOKEN_NEEDED(10062),

	/**
	 * Used to notify that the Application was removed from recent tasks.
	 */
	EVENT_APP_TASK_REMOVED(10063),

	/**
	 * Used to tell Remote Support Module that a scaling factor (for example
	 * device display density) was changed.
	 */
	EVENT_SCALING_FACTOR_CHANGED(10064),

	/**
	 * Used by Remote Support Module to tell UI that the remote support addon
	 * requires installation of the addon now.
	 */
	EVENT_RS_ADDON_INSTALLATION_REQUEST(10065),

	/**
	 * Used to get notified if screensharing was initialized
	 */
	EVENT_RS_SCREENGRABBING_STARTED(10066),

	/**
	 * Used to send a package name to uninstall.
	 */
	EVENT_RS_UNINSTALL_PACKAGE(10067),

	/**
	 * Send the result back of an try to uninstall
	 */
	EVENT_RS_UNINSTALL_PACKAGE_RESULT(10068),

	/**
	 * Show a confirmation / denial to start the access control server.
	 */
	EVENT_RS_ACCESS_CONTROL_CONFIRMATION_REQUEST(10069),

	/**
	 * Request result for
	 * {@link #EVENT_RS_ACCESS_CONTROL_CONFIRMATION_REQUEST}
	 */
	EVENT_RS_ACCESS_CONTROL_CONFIRMATION_RESULT(10070),

	/**
	 * track the start of the screen sharing
	 */
	EVENT_RS_SCREENSHARING_RESULT(10071),

	/**
	 * Start asking for host permission.
	 */
	EVENT_HOST_ASSIGNMENT_STARTED(10072),

	/**
	 * Stop asking for host permission.
	 */
	EVENT_HOST_ASSIGNMENT_STOPPED(10073),
	
	/**
	 * Used to notify native code
	 *
	 * <p>
	 * No Parameters
	 */
	EVENT_TEAMVIEWER_APP_STARTED(10074),

	/**
	 * Request storage permission
	 */
	EVENT_RS_STORAGE_PERMISSION_REQUEST(10075),

	/**
	 * Receive storage permission result
	 */
	EVENT_RS_STORAGE_PERMISSION_RESULT(10076);

	/**
	 * Numeric code shared with the native side; it is the value getCode returns. The constants are
	 * grouped by range: 1 and 2 are the subscribe-to-all entries, 1000 to 1070 follow the native
	 * event list, and 10000 and up are the app's own events. Some numbers are skipped (for example
	 * 1029 to 1039 and 10005), so a new constant must take a free number and never reuse one. The
	 * code, not the declaration order or ordinal(), is what identifies an event. Changing an
	 * existing number breaks the matching with whatever sends or receives that code.
	 */
	private final int mCode;

	/**
	 * Enum constructors are implicitly private, so only the constants above can carry a code.
	 * Nothing here checks that codes are unique, so two constants with the same number would go
	 * undetected.
	 */
	EventType(int x)
	{
		this.mCode = x;
	}

	/**
	 * Returns the fixed number given to this constant. Use it instead of ordinal(), which shifts
	 * whenever constants are added or reordered.
	 */
	public int getCode()
	{
		return mCode;
	}

}
