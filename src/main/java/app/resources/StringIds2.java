/*
 * Gathers Android string resource ids from the imported R class into one class of public int
 * constants, so callers can name a string without referring to R.string directly. Each constant is
 * set once, when the class is initialized, from the R.string field with exactly the same name, so
 * each value equals the id that the resource build gave that string. The class keeps no other
 * state and has no methods; a caller reads a field and hands the id to an Android API such as
 * Resources.getString, which returns the text for the current configuration. Because each
 * initializer names its R.string field directly, deleting or renaming a string resource without
 * changing the matching line here stops this class from compiling.
 */
package app.resources;

import com.lotus.connect.R;

/**
 * The resource identifiers of the string resources.
 */
public final class StringIds2
{
	/**
	 * The class is final and holds only static members, so it is never subclassed and none of its
	 * fields needs an instance; each field is public static final, so no code can reassign it
	 * after class initialization. The fields are sorted in ASCII order, where upper-case letters
	 * come before lower-case ones, which is why names with a capital after tv_ come before
	 * tv_cancel; the exceptions are the last three tv_rs_ fields and the last five fields of the
	 * class.
	 */
	public static final int tv_ActivityNotFoundException = R.string.tv_ActivityNotFoundException;
	public static final int tv_Connection_lost = R.string.tv_Connection_lost;
	/**
	 * The three tv_IDS_ACCESS_ ids start a run of tv_IDS_ names that keep the upper-case part of
	 * their R.string names exactly; any lookup by resource name, for example through
	 * Resources.getIdentifier, must use this exact spelling and case, because resource names are
	 * case-sensitive.
	 */
	public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER = R.string.tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER;
	public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL = R.string.tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL;
	public static final int tv_IDS_ACCESS_CONFIRMFOR = R.string.tv_IDS_ACCESS_CONFIRMFOR;
	/**
	 * These three ids share the tv_IDS_AUTH_RETRY prefix but name three separate resources, so
	 * each holds a different value and a plain == comparison tells them apart; a new variant needs
	 * its own string resource and its own line here.
	 */
	public static final int tv_IDS_AUTH_RETRY = R.string.tv_IDS_AUTH_RETRY;
	public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = R.string.tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD;
	public static final int tv_IDS_AUTH_RETRY_PRES_PWD = R.string.tv_IDS_AUTH_RETRY_PRES_PWD;
	public static final int tv_IDS_BUDDY_SERVERERROR_1 = R.string.tv_IDS_BUDDY_SERVERERROR_1;
	/**
	 * The commercial and noncommercial entries from here through tv_IDS_NONCOMMERCIAL_TITLE come
	 * in pairs of title and body by name only; nothing in this class links a title id to its body
	 * id, so callers must choose both.
	 */
	public static final int tv_IDS_COMMERCIAL_DETECTED = R.string.tv_IDS_COMMERCIAL_DETECTED;
	public static final int tv_IDS_COMMERCIAL_SUSPECTED = R.string.tv_IDS_COMMERCIAL_SUSPECTED;
	public static final int tv_IDS_COMMERCIAL_TITLE = R.string.tv_IDS_COMMERCIAL_TITLE;
	/**
	 * Each of the three tv_IDS_INCOMING_BLOCKED_ ids is a separate resource, and the class gives
	 * no mapping from a block reason to an id; the code that picks one of these fields is where
	 * that choice lives.
	 */
	public static final int tv_IDS_INCOMING_BLOCKED_DUE_MEETING = R.string.tv_IDS_INCOMING_BLOCKED_DUE_MEETING;
	public static final int tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS = R.string.tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS;
	public static final int tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL = R.string.tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL;
	public static final int tv_IDS_NONCOMMERCIAL = R.string.tv_IDS_NONCOMMERCIAL;
	public static final int tv_IDS_NONCOMMERCIAL_TITLE = R.string.tv_IDS_NONCOMMERCIAL_TITLE;
	public static final int tv_IDS_QUICK_ACCESS_REJECTED = R.string.tv_IDS_QUICK_ACCESS_REJECTED;
	/**
	 * The tv_IDS_STATUS_ fields run from here through
	 * tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID. They sort as AUTHENTICATIONREJECTED
	 * before AUTHENTICATION_BLACKLISTED because 'R' comes before '_' in ASCII, so a new entry
	 * placed by eye can easily break the order.
	 */
	public static final int tv_IDS_STATUS_AUTHENTICATIONREJECTED = R.string.tv_IDS_STATUS_AUTHENTICATIONREJECTED;
	public static final int tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED = R.string.tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED;
	public static final int tv_IDS_STATUS_AUTHENTICATION_BLOCKED = R.string.tv_IDS_STATUS_AUTHENTICATION_BLOCKED;
	public static final int tv_IDS_STATUS_AUTHENTICATION_FAILED = R.string.tv_IDS_STATUS_AUTHENTICATION_FAILED;
	public static final int tv_IDS_STATUS_AUTHENTICATION_NOINCOMING = R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING;
	public static final int tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION = R.string.tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION;
	/**
	 * The four tv_IDS_STATUS_Connect fields use mixed case after the upper-case prefix, and in
	 * ASCII order they fall after the all-capital AUTHENTICATION names.
	 */
	public static final int tv_IDS_STATUS_ConnectMasterError = R.string.tv_IDS_STATUS_ConnectMasterError;
	public static final int tv_IDS_STATUS_ConnectNoRoute = R.string.tv_IDS_STATUS_ConnectNoRoute;
	public static final int tv_IDS_STATUS_ConnectToMasterFailed = R.string.tv_IDS_STATUS_ConnectToMasterFailed;
	public static final int tv_IDS_STATUS_ConnectToOwnID = R.string.tv_IDS_STATUS_ConnectToOwnID;
	/**
	 * Like every field here, these ids exist only if the matching string is defined in the
	 * resources; if one is missing, the R.string reference on the right-hand side does not exist
	 * and the build fails instead of yielding a zero id at run time.
	 */
	public static final int tv_IDS_STATUS_INCOMPATIBLE = R.string.tv_IDS_STATUS_INCOMPATIBLE;
	public static final int tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED = R.string.tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED;
	/**
	 * The twenty-six tv_IDS_STATUS_MSG_NOROUTE_ fields run from here through
	 * UnknownSupportSessionID. They are plain ints with no grouping object, so code that needs
	 * every one of them, for example to map a reason code to a message, has to list them one by
	 * one and must be changed whenever a field is added here.
	 */
	public static final int tv_IDS_STATUS_MSG_NOROUTE_CommercialUse = R.string.tv_IDS_STATUS_MSG_NOROUTE_CommercialUse;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined = R.string.tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound = R.string.tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming = R.string.tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse = R.string.tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse = R.string.tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_IdNotFound = R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID = R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense = R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID = R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID;
	/**
	 * The three KeepAlive fields are separate resources, like AUTH_RETRY above, and only their
	 * names link them; keeping them next to each other follows from the ASCII order, not from any
	 * grouping in the code.
	 */
	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive = R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost = R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout = R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired = R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_LoggedOut = R.string.tv_IDS_STATUS_MSG_NOROUTE_LoggedOut;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion = R.string.tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport = R.string.tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable = R.string.tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoServer = R.string.tv_IDS_STATUS_MSG_NOROUTE_NoServer;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionClosed = R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionClosed;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionExpired = R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionExpired;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionLimit = R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionLimit;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied = R.string.tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock = R.string.tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock;
	public static final int tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID = R.string.tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID;
	/**
	 * tv_NewMajorVersion and tv_errorMessage_PARTNER_NEW_MAJOR_VERSION near the end of the class
	 * are separate R.string fields, so they hold different ids even though their names are alike.
	 */
	public static final int tv_NewMajorVersion = R.string.tv_NewMajorVersion;
	/**
	 * The short names tv_cancel, tv_close and, further down, tv_no, tv_ok, tv_send and tv_yes come
	 * after every capitalized name because lower-case letters sort after upper-case ones in ASCII.
	 */
	public static final int tv_cancel = R.string.tv_cancel;
	public static final int tv_close = R.string.tv_close;
	public static final int tv_closeConnection_Text = R.string.tv_closeConnection_Text;
	/**
	 * tv_connectFailedOlderVersion and its Title entry form a pair by name;
	 * tv_connectFailedVersion near the end of the class is a third, separate resource and is
	 * listed out of order there.
	 */
	public static final int tv_connectFailedOlderVersion = R.string.tv_connectFailedOlderVersion;
	public static final int tv_connectFailedOlderVersionTitle = R.string.tv_connectFailedOlderVersionTitle;
	public static final int tv_connected = R.string.tv_connected;
	public static final int tv_connectingInstantSupport = R.string.tv_connectingInstantSupport;
	public static final int tv_connectingPleaseWait = R.string.tv_connectingPleaseWait;
	/**
	 * The tv_errorMessage_ fields run from here to tv_errorMessage_connect_MEETING_OVER and keep
	 * the mixed case of their R.string names; three more tv_errorMessage_ fields appear only in
	 * the unsorted tail of the class.
	 */
	public static final int tv_errorMessage_InternalAndroidError = R.string.tv_errorMessage_InternalAndroidError;
	public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = R.string.tv_errorMessage_LoadingNativeScreenshotLibrary_Caption;
	/**
	 * The upper-case parts after tv_errorMessage_connect_ are copied exactly from the resource
	 * names, including the spelling of AUTHENTIFICATION, because each field here must match its
	 * R.string field name for the line to compile.
	 */
	public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = R.string.tv_errorMessage_connect_ACTION_CONNECT_ABORT;
	public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = R.string.tv_errorMessage_connect_ERROR_AUTHENTIFICATION;
	public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = R.string.tv_errorMessage_connect_ERROR_CONNECT_PENDING;
	public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = R.string.tv_errorMessage_connect_ERROR_MASTER_RESPONSE;
	public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = R.string.tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID;
	public static final int tv_errorMessage_connect_MEETING_OVER = R.string.tv_errorMessage_connect_MEETING_OVER;
	/**
	 * This single tv_error_module_ field sorts after all the tv_errorMessage_ fields because '_'
	 * comes after 'M' in ASCII.
	 */
	public static final int tv_error_module_screen_not_supported = R.string.tv_error_module_screen_not_supported;
	/**
	 * The sixty-five tv_filetransfer_ fields run from here through tv_filetransfer_title, so this
	 * is the largest group by prefix; its order also comes from ASCII, for example clip_ before
	 * context_ and dialog_ before dropdown_.
	 */
	public static final int tv_filetransfer_access_confirm = R.string.tv_filetransfer_access_confirm;
	public static final int tv_filetransfer_access_denied = R.string.tv_filetransfer_access_denied;
	public static final int tv_filetransfer_bubble_clip = R.string.tv_filetransfer_bubble_clip;
	public static final int tv_filetransfer_bubble_to_local = R.string.tv_filetransfer_bubble_to_local;
	public static final int tv_filetransfer_bubble_to_remote = R.string.tv_filetransfer_bubble_to_remote;
	public static final int tv_filetransfer_button_show_remote = R.string.tv_filetransfer_button_show_remote;
	public static final int tv_filetransfer_clip_clear_selection = R.string.tv_filetransfer_clip_clear_selection;
	public static final int tv_filetransfer_clip_download_selection = R.string.tv_filetransfer_clip_download_selection;
	public static final int tv_filetransfer_context_delete = R.string.tv_filetransfer_context_delete;
	public static final int tv_filetransfer_context_rename = R.string.tv_filetransfer_context_rename;
	public static final int tv_filetransfer_create_folder_positive = R.string.tv_filetransfer_create_folder_positive;
	public static final int tv_filetransfer_createfolder_cant = R.string.tv_filetransfer_createfolder_cant;
	public static final int tv_filetransfer_delete_cant = R.string.tv_filetransfer_delete_cant;
	public static final int tv_filetransfer_delete_dialog_body = R.string.tv_filetransfer_delete_dialog_body;
	public static final int tv_filetransfer_delete_dialog_header = R.string.tv_filetransfer_delete_dialog_header;
	public static final int tv_filetransfer_dialog_close_session_text = R.string.tv_filetransfer_dialog_close_session_text;
	/**
	 * The file_exists header and its override, resume and skip entries are four separate ids; this
	 * class does not say which of them go into the same dialog, so the caller has to pair them.
	 */
	public static final int tv_filetransfer_dialog_file_exists_header = R.string.tv_filetransfer_dialog_file_exists_header;
	public static final int tv_filetransfer_dialog_file_exists_override = R.string.tv_filetransfer_dialog_file_exists_override;
	public static final int tv_filetransfer_dialog_file_exists_resume = R.string.tv_filetransfer_dialog_file_exists_resume;
	public static final int tv_filetransfer_dialog_file_exists_skip = R.string.tv_filetransfer_dialog_file_exists_skip;
	public static final int tv_filetransfer_dropdown_switch_to_local = R.string.tv_filetransfer_dropdown_switch_to_local;
	public static final int tv_filetransfer_dropdown_switch_to_remote = R.string.tv_filetransfer_dropdown_switch_to_remote;
	/**
	 * The tv_filetransfer_error_ and tv_filetransfer_errordialog_ fields are separate groups only
	 * by name; errordialog sorts after error_ because 'd' comes after '_' in ASCII.
	 */
	public static final int tv_filetransfer_error_create_dir_failed = R.string.tv_filetransfer_error_create_dir_failed;
	public static final int tv_filetransfer_error_drop_root = R.string.tv_filetransfer_error_drop_root;
	public static final int tv_filetransfer_error_filesystem = R.string.tv_filetransfer_error_filesystem;
	public static final int tv_filetransfer_error_opdenied = R.string.tv_filetransfer_error_opdenied;
	public static final int tv_filetransfer_error_sdcard_lost = R.string.tv_filetransfer_error_sdcard_lost;
	public static final int tv_filetransfer_error_writing = R.string.tv_filetransfer_error_writing;
	public static final int tv_filetransfer_errordialog_inet_lost = R.string.tv_filetransfer_errordialog_inet_lost;
	public static final int tv_filetransfer_errordialog_partner_cancel = R.string.tv_filetransfer_errordialog_partner_cancel;
	public static final int tv_filetransfer_external_storage = R.string.tv_filetransfer_external_storage;
	public static final int tv_filetransfer_filechooser_title = R.string.tv_filetransfer_filechooser_title;
	public static final int tv_filetransfer_files_of = R.string.tv_filetransfer_files_of;
	public static final int tv_filetransfer_files_of_android = R.string.tv_filetransfer_files_of_android;
	public static final int tv_filetransfer_load_title = R.string.tv_filetransfer_load_title;
	public static final int tv_filetransfer_login_bubble = R.string.tv_filetransfer_login_bubble;
	public static final int tv_filetransfer_login_text = R.string.tv_filetransfer_login_text;
	public static final int tv_filetransfer_login_title = R.string.tv_filetransfer_login_title;
	public static final int tv_filetransfer_menu_disconnect = R.string.tv_filetransfer_menu_disconnect;
	public static final int tv_filetransfer_menu_new_folder_hint = R.string.tv_filetransfer_menu_new_folder_hint;
	public static final int tv_filetransfer_menu_newfolder = R.string.tv_filetransfer_menu_newfolder;
	/**
	 * The tv_filetransfer_my_ fields are only ids for text; none of them holds a path or a folder,
	 * so code that works with the matching folders has to get those elsewhere.
	 */
	public static final int tv_filetransfer_my_desktop = R.string.tv_filetransfer_my_desktop;
	public static final int tv_filetransfer_my_documents = R.string.tv_filetransfer_my_documents;
	public static final int tv_filetransfer_my_downloads = R.string.tv_filetransfer_my_downloads;
	public static final int tv_filetransfer_my_movies = R.string.tv_filetransfer_my_movies;
	public static final int tv_filetransfer_my_music = R.string.tv_filetransfer_my_music;
	public static final int tv_filetransfer_my_network = R.string.tv_filetransfer_my_network;
	public static final int tv_filetransfer_my_photos = R.string.tv_filetransfer_my_photos;
	public static final int tv_filetransfer_my_pictures = R.string.tv_filetransfer_my_pictures;
	public static final int tv_filetransfer_noactfound = R.string.tv_filetransfer_noactfound;
	public static final int tv_filetransfer_rename_cant = R.string.tv_filetransfer_rename_cant;
	public static final int tv_filetransfer_rename_dialog_header_file = R.string.tv_filetransfer_rename_dialog_header_file;
	public static final int tv_filetransfer_rename_dialog_header_folder = R.string.tv_filetransfer_rename_dialog_header_folder;
	public static final int tv_filetransfer_rename_positive = R.string.tv_filetransfer_rename_positive;
	public static final int tv_filetransfer_sd_card = R.string.tv_filetransfer_sd_card;
	public static final int tv_filetransfer_session_abort = R.string.tv_filetransfer_session_abort;
	/**
	 * The tv_filetransfer_session_err_ ids and tv_filetransfer_session_abort are separate
	 * resources, so no error value in this class can be derived from another by arithmetic on the
	 * ids.
	 */
	public static final int tv_filetransfer_session_err_fserror = R.string.tv_filetransfer_session_err_fserror;
	public static final int tv_filetransfer_session_err_getdir = R.string.tv_filetransfer_session_err_getdir;
	public static final int tv_filetransfer_session_err_getdiraccess = R.string.tv_filetransfer_session_err_getdiraccess;
	public static final int tv_filetransfer_session_err_invalsession = R.string.tv_filetransfer_session_err_invalsession;
	public static final int tv_filetransfer_session_err_other = R.string.tv_filetransfer_session_err_other;
	public static final int tv_filetransfer_session_err_servererror = R.string.tv_filetransfer_session_err_servererror;
	public static final int tv_filetransfer_switch_to_local = R.string.tv_filetransfer_switch_to_local;
	public static final int tv_filetransfer_switch_to_remote = R.string.tv_filetransfer_switch_to_remote;
	public static final int tv_filetransfer_title = R.string.tv_filetransfer_title;
	/**
	 * From here the fields again sort in ASCII order after the filetransfer group, so tv_message_
	 * comes before tv_no and tv_of.
	 */
	public static final int tv_message_TcpReconnectStarted = R.string.tv_message_TcpReconnectStarted;
	public static final int tv_no = R.string.tv_no;
	/**
	 * The five tv_no_storage_permission_ fields pair action and text ids by name only; each one is
	 * looked up on its own.
	 */
	public static final int tv_no_storage_permission_goto_settings_action = R.string.tv_no_storage_permission_goto_settings_action;
	public static final int tv_no_storage_permission_goto_settings_text = R.string.tv_no_storage_permission_goto_settings_text;
	public static final int tv_no_storage_permission_grant_action = R.string.tv_no_storage_permission_grant_action;
	public static final int tv_no_storage_permission_grant_additional_text = R.string.tv_no_storage_permission_grant_additional_text;
	public static final int tv_no_storage_permission_grant_text = R.string.tv_no_storage_permission_grant_text;
	public static final int tv_of = R.string.tv_of;
	public static final int tv_ok = R.string.tv_ok;
	/**
	 * The tv_options fields run from tv_options here through tv_options_autolock_key_disable; the
	 * capitalized suffixes sort first, so the lower-case autolock_key_ fields end the group.
	 */
	public static final int tv_options = R.string.tv_options;
	public static final int tv_options_Advanced = R.string.tv_options_Advanced;
	public static final int tv_options_Automatic = R.string.tv_options_Automatic;
	public static final int tv_options_ConnectionClearLog = R.string.tv_options_ConnectionClearLog;
	public static final int tv_options_ConnectionClearLogText = R.string.tv_options_ConnectionClearLogText;
	public static final int tv_options_ConnectionInfo = R.string.tv_options_ConnectionInfo;
	public static final int tv_options_ConnectionLogEmailText = R.string.tv_options_ConnectionLogEmailText;
	public static final int tv_options_ConnectionLogSubject = R.string.tv_options_ConnectionLogSubject;
	public static final int tv_options_ConnectionType = R.string.tv_options_ConnectionType;
	public static final int tv_options_Control = R.string.tv_options_Control;
	public static final int tv_options_CrashLogDefaultReceiver = R.string.tv_options_CrashLogDefaultReceiver;
	public static final int tv_options_CrashLogDefaultSubject = R.string.tv_options_CrashLogDefaultSubject;
	public static final int tv_options_CrashLogDefaultText = R.string.tv_options_CrashLogDefaultText;
	/**
	 * The four EnableAutoLocking fields and the three autolock_key_ fields further down are seven
	 * separate resources; nothing in this class ties an autolock_key_ id to an EnableAutoLocking
	 * id.
	 */
	public static final int tv_options_EnableAutoLocking = R.string.tv_options_EnableAutoLocking;
	public static final int tv_options_EnableAutoLocking_Always = R.string.tv_options_EnableAutoLocking_Always;
	public static final int tv_options_EnableAutoLocking_AutoSelect = R.string.tv_options_EnableAutoLocking_AutoSelect;
	public static final int tv_options_EnableAutoLocking_Disable = R.string.tv_options_EnableAutoLocking_Disable;
	public static final int tv_options_EnableRemoteAudio = R.string.tv_options_EnableRemoteAudio;
	/**
	 * tv_options_EnableUDP and tv_options_EnableUDPDesc, like Help and HelpDesc and HelpOnStart
	 * and HelpOnStartDesc below, are title and description pairs only by their Desc suffix.
	 */
	public static final int tv_options_EnableUDP = R.string.tv_options_EnableUDP;
	public static final int tv_options_EnableUDPDesc = R.string.tv_options_EnableUDPDesc;
	public static final int tv_options_EventClearLog = R.string.tv_options_EventClearLog;
	public static final int tv_options_EventClearLogText = R.string.tv_options_EventClearLogText;
	public static final int tv_options_EventLog = R.string.tv_options_EventLog;
	public static final int tv_options_EventLogDefaultReceiver = R.string.tv_options_EventLogDefaultReceiver;
	public static final int tv_options_EventLogDefaultSubject = R.string.tv_options_EventLogDefaultSubject;
	public static final int tv_options_EventLogEmailText = R.string.tv_options_EventLogEmailText;
	public static final int tv_options_EventLogTitleLogLevel = R.string.tv_options_EventLogTitleLogLevel;
	public static final int tv_options_Help = R.string.tv_options_Help;
	public static final int tv_options_HelpDesc = R.string.tv_options_HelpDesc;
	public static final int tv_options_HelpOnStart = R.string.tv_options_HelpOnStart;
	public static final int tv_options_HelpOnStartDesc = R.string.tv_options_HelpOnStartDesc;
	public static final int tv_options_InputMethod = R.string.tv_options_InputMethod;
	public static final int tv_options_InputMethodMouse = R.string.tv_options_InputMethodMouse;
	public static final int tv_options_InputMethodTouch = R.string.tv_options_InputMethodTouch;
	/**
	 * The field name copies R.string.tv_options_Loggin exactly; changing the spelling here alone
	 * would break the reference on the right-hand side.
	 */
	public static final int tv_options_Loggin = R.string.tv_options_Loggin;
	public static final int tv_options_OptimizeQuality = R.string.tv_options_OptimizeQuality;
	public static final int tv_options_OptimizeSpeed = R.string.tv_options_OptimizeSpeed;
	public static final int tv_options_PartnerID = R.string.tv_options_PartnerID;
	public static final int tv_options_PreferredResolution = R.string.tv_options_PreferredResolution;
	public static final int tv_options_PreferredResolutionBestFit = R.string.tv_options_PreferredResolutionBestFit;
	public static final int tv_options_PreferredResolutionDontChange = R.string.tv_options_PreferredResolutionDontChange;
	public static final int tv_options_Quality = R.string.tv_options_Quality;
	public static final int tv_options_QualitySettings = R.string.tv_options_QualitySettings;
	public static final int tv_options_RememberHistoryPasswords = R.string.tv_options_RememberHistoryPasswords;
	public static final int tv_options_RemoveWallpaper = R.string.tv_options_RemoveWallpaper;
	public static final int tv_options_Security = R.string.tv_options_Security;
	public static final int tv_options_SessionDuration = R.string.tv_options_SessionDuration;
	public static final int tv_options_ShowConnectionlog = R.string.tv_options_ShowConnectionlog;
	public static final int tv_options_ShowEventlog = R.string.tv_options_ShowEventlog;
	public static final int tv_options_ShowRemoteCursor = R.string.tv_options_ShowRemoteCursor;
	public static final int tv_options_ShowSessionInfo = R.string.tv_options_ShowSessionInfo;
	public static final int tv_options_Tutorial = R.string.tv_options_Tutorial;
	public static final int tv_options_Version = R.string.tv_options_Version;
	public static final int tv_options_VersionInfo = R.string.tv_options_VersionInfo;
	public static final int tv_options_VersionInformation = R.string.tv_options_VersionInformation;
	/**
	 * The three autolock_key_ fields come after tv_options_VersionInformation because a lower-case
	 * 'a' sorts after every upper-case letter.
	 */
	public static final int tv_options_autolock_key_always = R.string.tv_options_autolock_key_always;
	public static final int tv_options_autolock_key_automatic = R.string.tv_options_autolock_key_automatic;
	public static final int tv_options_autolock_key_disable = R.string.tv_options_autolock_key_disable;
	/**
	 * The eight tv_qs_ fields run from here through tv_qs_waiting_message, in ASCII order by the
	 * suffix after tv_qs_.
	 */
	public static final int tv_qs_allow = R.string.tv_qs_allow;
	public static final int tv_qs_cancel_is_connect = R.string.tv_qs_cancel_is_connect;
	public static final int tv_qs_deny = R.string.tv_qs_deny;
	public static final int tv_qs_incomingRemoteSupportConnectionTitle = R.string.tv_qs_incomingRemoteSupportConnectionTitle;
	public static final int tv_qs_notification_waiting_content = R.string.tv_qs_notification_waiting_content;
	public static final int tv_qs_session_already_running = R.string.tv_qs_session_already_running;
	public static final int tv_qs_session_id = R.string.tv_qs_session_id;
	public static final int tv_qs_waiting_message = R.string.tv_qs_waiting_message;
	/**
	 * The thirty-five tv_rs_ fields run from here through tv_rs_notification_connect_ticker; they
	 * are sorted up to tv_rs_screen_notification_title, and the three fields after it are not.
	 */
	public static final int tv_rs_chat_notification_title = R.string.tv_rs_chat_notification_title;
	public static final int tv_rs_error_message_too_long = R.string.tv_rs_error_message_too_long;
	public static final int tv_rs_event_app_installed = R.string.tv_rs_event_app_installed;
	public static final int tv_rs_event_app_removed = R.string.tv_rs_event_app_removed;
	public static final int tv_rs_event_clipboard = R.string.tv_rs_event_clipboard;
	public static final int tv_rs_event_directory_created = R.string.tv_rs_event_directory_created;
	public static final int tv_rs_event_directory_sent = R.string.tv_rs_event_directory_sent;
	public static final int tv_rs_event_file_deleted = R.string.tv_rs_event_file_deleted;
	/**
	 * The tv_rs_event_file_ fields come in download and upload sets with the same aborted, error,
	 * notification and progress suffixes; they are still eight separate ids, and the class gives
	 * no way to turn a download id into the matching upload id.
	 */
	public static final int tv_rs_event_file_download_aborted = R.string.tv_rs_event_file_download_aborted;
	public static final int tv_rs_event_file_download_error = R.string.tv_rs_event_file_download_error;
	public static final int tv_rs_event_file_download_notification = R.string.tv_rs_event_file_download_notification;
	public static final int tv_rs_event_file_download_progress = R.string.tv_rs_event_file_download_progress;
	public static final int tv_rs_event_file_received = R.string.tv_rs_event_file_received;
	public static final int tv_rs_event_file_sent = R.string.tv_rs_event_file_sent;
	public static final int tv_rs_event_file_upload_aborted = R.string.tv_rs_event_file_upload_aborted;
	public static final int tv_rs_event_file_upload_error = R.string.tv_rs_event_file_upload_error;
	public static final int tv_rs_event_file_upload_notification = R.string.tv_rs_event_file_upload_notification;
	public static final int tv_rs_event_file_upload_progress = R.string.tv_rs_event_file_upload_progress;
	public static final int tv_rs_event_process_stopped = R.string.tv_rs_event_process_stopped;
	public static final int tv_rs_event_screenshot_requested = R.string.tv_rs_event_screenshot_requested;
	public static final int tv_rs_event_screenshot_requested_samsung = R.string.tv_rs_event_screenshot_requested_samsung;
	public static final int tv_rs_event_screenshot_sent = R.string.tv_rs_event_screenshot_sent;
	public static final int tv_rs_event_session_started = R.string.tv_rs_event_session_started;
	/**
	 * The three tv_rs_event_wifi_ fields are only string ids and share nothing with the
	 * EncryptionType or WifiNetwork types in this package except the package itself.
	 */
	public static final int tv_rs_event_wifi_added = R.string.tv_rs_event_wifi_added;
	public static final int tv_rs_event_wifi_changed = R.string.tv_rs_event_wifi_changed;
	public static final int tv_rs_event_wifi_removed = R.string.tv_rs_event_wifi_removed;
	/**
	 * The nudge and screen notification fields each come as text, ticker and title; each is a
	 * separate resource, and the code that builds a notification must pick all three.
	 */
	public static final int tv_rs_nudge_notification_text = R.string.tv_rs_nudge_notification_text;
	public static final int tv_rs_nudge_notification_ticker = R.string.tv_rs_nudge_notification_ticker;
	public static final int tv_rs_nudge_notification_title = R.string.tv_rs_nudge_notification_title;
	public static final int tv_rs_screen_notification_text = R.string.tv_rs_screen_notification_text;
	public static final int tv_rs_screen_notification_ticker = R.string.tv_rs_screen_notification_ticker;
	public static final int tv_rs_screen_notification_title = R.string.tv_rs_screen_notification_title;
	/**
	 * These three tv_rs_notification_ fields should sort before tv_rs_nudge_ in ASCII but sit here
	 * instead; nothing depends on field order, so this affects only reading and not behavior.
	 */
	public static final int tv_rs_notification_title = R.string.tv_rs_notification_title;
	public static final int tv_rs_notification_connect_text = R.string.tv_rs_notification_connect_text;
	public static final int tv_rs_notification_connect_ticker = R.string.tv_rs_notification_connect_ticker;
	/**
	 * The three tv_sdk_ fields sort after tv_rs_ because 's' comes after 'r';
	 * tv_sdk_EventLogDefaultSubject is a different resource from tv_options_EventLogDefaultSubject
	 * above.
	 */
	public static final int tv_sdk_EventLogDefaultSubject = R.string.tv_sdk_EventLogDefaultSubject;
	public static final int tv_sdk_EventLogEmailText = R.string.tv_sdk_EventLogEmailText;
	public static final int tv_sdk_incomingRemoteSupportConnectionMessage = R.string.tv_sdk_incomingRemoteSupportConnectionMessage;
	/**
	 * tv_send and tv_sendEmail_ActivityNotFoundException are separate resources, and the latter is
	 * separate from tv_ActivityNotFoundException at the top of the class.
	 */
	public static final int tv_send = R.string.tv_send;
	public static final int tv_sendEmail_ActivityNotFoundException = R.string.tv_sendEmail_ActivityNotFoundException;
	public static final int tv_successfully_registered = R.string.tv_successfully_registered;
	public static final int tv_supportedFeatureMessage_NoScreenResChange = R.string.tv_supportedFeatureMessage_NoScreenResChange;
	/**
	 * tv_teamViewerIDHint sorts before the all-lower-case name after it because 'V' comes before
	 * 'v' in ASCII.
	 */
	public static final int tv_teamViewerIDHint = R.string.tv_teamViewerIDHint;
	public static final int tv_teamviewer = R.string.tv_teamviewer;
	public static final int tv_were_copied_successfully = R.string.tv_were_copied_successfully;
	public static final int tv_yes = R.string.tv_yes;
	/**
	 * The last five fields fall outside the ASCII order of the rest of the class; a reader
	 * scanning for a name in sorted order must also check this tail, and a duplicate name anywhere
	 * would fail to compile.
	 */
	public static final int tv_protocolNegotiationFailed = R.string.tv_protocolNegotiationFailed;
	public static final int tv_connectFailedVersion = R.string.tv_connectFailedVersion;
	/**
	 * tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE, like the two tv_errorMessage_ fields after it,
	 * belongs by name with the tv_errorMessage_ group higher up; each field is read only by its
	 * name, so moving these lines would not change any value.
	 */
	public static final int tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE = R.string.tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE;
	public static final int tv_errorMessage_PARTNER_NEW_MAJOR_VERSION = R.string.tv_errorMessage_PARTNER_NEW_MAJOR_VERSION;
	public static final int tv_errorMessage_FeatureNotAvailable = R.string.tv_errorMessage_FeatureNotAvailable;
}
