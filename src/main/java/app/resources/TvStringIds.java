/*
 * Collects named int constants in a final class that holds no instance state. Each one is a static
 * final int with a constant initializer, so the compiler copies its value into every class that
 * reads it. Changing a value here therefore has no effect on callers that are already compiled
 * until they are rebuilt. The same property lets these constants serve as switch case labels.
 * Declarations follow the order of the names, not the values, and no two constants share a value.
 */
package app.resources;

public final class TvStringIds {

    /**
     * Values start here at 2131230765 and are not contiguous. No constant takes 2131230767 through
     * 2131230769.
     */
    public static final int tv_ActivityNotFoundException = 2131230765;
    public static final int tv_Connection_lost = 2131230766;
    public static final int tv_IDS_AUTH_RETRY = 2131230770;
    public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 2131230771;
    public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 2131230772;
    public static final int tv_IDS_BUDDY_SERVERERROR_1 = 2131230773;
    /**
     * No constant takes 2131230774, so numbering a new entry by counting from a neighbour can
     * collide with nothing or with something, depending on the gap.
     */
    public static final int tv_IDS_COMMERCIAL_DETECTED = 2131230775;
    public static final int tv_IDS_COMMERCIAL_SUSPECTED = 2131230776;
    public static final int tv_IDS_COMMERCIAL_TITLE = 2131230777;
    public static final int tv_IDS_INCOMING_BLOCKED_DUE_MEETING = 2131230778;
    public static final int tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS = 2131230779;
    public static final int tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL = 2131230780;
    public static final int tv_IDS_NONCOMMERCIAL = 2131230781;
    public static final int tv_IDS_NONCOMMERCIAL_TITLE = 2131230782;
    public static final int tv_IDS_QUICK_ACCESS_REJECTED = 2131230783;
    /**
     * From here through tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID the values form one
     * unbroken run, from 2131230784 to 2131230821, which is 38 entries.
     */
    public static final int tv_IDS_STATUS_AUTHENTICATIONREJECTED = 2131230784;
    public static final int tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED = 2131230785;
    public static final int tv_IDS_STATUS_AUTHENTICATION_BLOCKED = 2131230786;
    public static final int tv_IDS_STATUS_AUTHENTICATION_FAILED = 2131230787;
    public static final int tv_IDS_STATUS_AUTHENTICATION_NOINCOMING = 2131230788;
    public static final int tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION = 2131230789;
    public static final int tv_IDS_STATUS_ConnectMasterError = 2131230790;
    public static final int tv_IDS_STATUS_ConnectNoRoute = 2131230791;
    public static final int tv_IDS_STATUS_ConnectToMasterFailed = 2131230792;
    public static final int tv_IDS_STATUS_ConnectToOwnID = 2131230793;
    public static final int tv_IDS_STATUS_INCOMPATIBLE = 2131230794;
    public static final int tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED = 2131230795;
    /**
     * The MSG_NOROUTE entries take 2131230796 to 2131230821, which is 26 values in a row. Code
     * that picked them out by numeric range rather than by name would silently miss any entry
     * whose value moved outside that run.
     */
    public static final int tv_IDS_STATUS_MSG_NOROUTE_CommercialUse = 2131230796;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined = 2131230797;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound = 2131230798;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming = 2131230799;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse = 2131230800;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse = 2131230801;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_IdNotFound = 2131230802;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID = 2131230803;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense = 2131230804;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID = 2131230805;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive = 2131230806;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost = 2131230807;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout = 2131230808;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked = 2131230809;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired = 2131230810;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_LoggedOut = 2131230811;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion = 2131230812;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport = 2131230813;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable = 2131230814;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_NoServer = 2131230815;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionClosed = 2131230816;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionExpired = 2131230817;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionLimit = 2131230818;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied = 2131230819;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock = 2131230820;
    public static final int tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID = 2131230821;
    public static final int tv_NewMajorVersion = 2131230822;
    /**
     * No constant takes 2131230823, the value between the previous entry and this one.
     */
    public static final int tv_cancel = 2131230824;
    public static final int tv_close = 2131230825;
    public static final int tv_closeConnection_Text = 2131230826;
    public static final int tv_connectFailedOlderVersion = 2131230827;
    public static final int tv_connectFailedOlderVersionTitle = 2131230828;
    public static final int tv_connectFailedVersion = 2131230829;
    public static final int tv_connected = 2131230830;
    public static final int tv_connectingInstantSupport = 2131230831;
    public static final int tv_connectingPleaseWait = 2131230832;
    /**
     * The values jump from 2131230832 to 2131230847 here.
     */
    public static final int tv_errorMessage_InternalAndroidError = 2131230847;
    public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 2131230848;
    /**
     * The values jump again, from 2131230848 to 2131230864.
     */
    public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = 2131230864;
    public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = 2131230865;
    public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = 2131230866;
    public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = 2131230867;
    public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = 2131230868;
    public static final int tv_errorMessage_connect_MEETING_OVER = 2131230869;
    public static final int tv_error_module_screen_not_supported = 2131230871;
    /**
     * The filetransfer entries run from 2131230874 to 2131230939. The only value missing from that
     * span is 2131230936.
     */
    public static final int tv_filetransfer_access_confirm = 2131230874;
    public static final int tv_filetransfer_access_denied = 2131230875;
    public static final int tv_filetransfer_bubble_clip = 2131230876;
    public static final int tv_filetransfer_bubble_to_local = 2131230877;
    public static final int tv_filetransfer_bubble_to_remote = 2131230878;
    public static final int tv_filetransfer_button_show_remote = 2131230879;
    public static final int tv_filetransfer_clip_clear_selection = 2131230880;
    public static final int tv_filetransfer_clip_download_selection = 2131230881;
    public static final int tv_filetransfer_context_delete = 2131230882;
    public static final int tv_filetransfer_context_rename = 2131230883;
    public static final int tv_filetransfer_create_folder_positive = 2131230884;
    public static final int tv_filetransfer_createfolder_cant = 2131230885;
    public static final int tv_filetransfer_delete_cant = 2131230886;
    public static final int tv_filetransfer_delete_dialog_body = 2131230887;
    public static final int tv_filetransfer_delete_dialog_header = 2131230888;
    public static final int tv_filetransfer_dialog_close_session_text = 2131230889;
    public static final int tv_filetransfer_dialog_file_exists_header = 2131230890;
    public static final int tv_filetransfer_dialog_file_exists_override = 2131230891;
    public static final int tv_filetransfer_dialog_file_exists_resume = 2131230892;
    public static final int tv_filetransfer_dialog_file_exists_skip = 2131230893;
    public static final int tv_filetransfer_dropdown_switch_to_local = 2131230894;
    public static final int tv_filetransfer_dropdown_switch_to_remote = 2131230895;
    public static final int tv_filetransfer_error_create_dir_failed = 2131230896;
    public static final int tv_filetransfer_error_drop_root = 2131230897;
    public static final int tv_filetransfer_error_filesystem = 2131230898;
    public static final int tv_filetransfer_error_opdenied = 2131230899;
    public static final int tv_filetransfer_error_sdcard_lost = 2131230900;
    public static final int tv_filetransfer_error_writing = 2131230901;
    public static final int tv_filetransfer_errordialog_inet_lost = 2131230902;
    public static final int tv_filetransfer_errordialog_partner_cancel = 2131230903;
    public static final int tv_filetransfer_external_storage = 2131230904;
    public static final int tv_filetransfer_filechooser_title = 2131230905;
    public static final int tv_filetransfer_files_of = 2131230906;
    public static final int tv_filetransfer_files_of_android = 2131230907;
    public static final int tv_filetransfer_load_title = 2131230908;
    public static final int tv_filetransfer_login_bubble = 2131230909;
    public static final int tv_filetransfer_login_text = 2131230910;
    public static final int tv_filetransfer_login_title = 2131230911;
    public static final int tv_filetransfer_menu_disconnect = 2131230912;
    public static final int tv_filetransfer_menu_new_folder_hint = 2131230913;
    public static final int tv_filetransfer_menu_newfolder = 2131230914;
    public static final int tv_filetransfer_my_desktop = 2131230915;
    public static final int tv_filetransfer_my_documents = 2131230916;
    public static final int tv_filetransfer_my_downloads = 2131230917;
    public static final int tv_filetransfer_my_movies = 2131230918;
    public static final int tv_filetransfer_my_music = 2131230919;
    public static final int tv_filetransfer_my_network = 2131230920;
    public static final int tv_filetransfer_my_photos = 2131230921;
    public static final int tv_filetransfer_my_pictures = 2131230922;
    public static final int tv_filetransfer_noactfound = 2131230923;
    public static final int tv_filetransfer_rename_cant = 2131230924;
    public static final int tv_filetransfer_rename_dialog_header_file = 2131230925;
    public static final int tv_filetransfer_rename_dialog_header_folder = 2131230926;
    public static final int tv_filetransfer_rename_positive = 2131230927;
    public static final int tv_filetransfer_sd_card = 2131230928;
    public static final int tv_filetransfer_session_abort = 2131230929;
    public static final int tv_filetransfer_session_err_fserror = 2131230930;
    public static final int tv_filetransfer_session_err_getdir = 2131230931;
    public static final int tv_filetransfer_session_err_getdiraccess = 2131230932;
    public static final int tv_filetransfer_session_err_invalsession = 2131230933;
    public static final int tv_filetransfer_session_err_other = 2131230934;
    public static final int tv_filetransfer_session_err_servererror = 2131230935;
    /**
     * 2131230936 is the gap in the filetransfer run, just before this entry.
     */
    public static final int tv_filetransfer_switch_to_local = 2131230937;
    public static final int tv_filetransfer_switch_to_remote = 2131230938;
    public static final int tv_filetransfer_title = 2131230939;
    /**
     * The values jump from 2131230939 to 2131230987.
     */
    public static final int tv_message_TcpReconnectStarted = 2131230987;
    public static final int tv_no = 2131230989;
    public static final int tv_no_storage_permission_goto_settings_action = 2131230990;
    public static final int tv_no_storage_permission_goto_settings_text = 2131230991;
    public static final int tv_no_storage_permission_grant_action = 2131230992;
    public static final int tv_no_storage_permission_grant_additional_text = 2131230993;
    public static final int tv_no_storage_permission_grant_text = 2131230994;
    public static final int tv_of = 2131230995;
    /**
     * No constant takes 2131230996, the value between tv_of and this entry.
     */
    public static final int tv_ok = 2131230997;
    /**
     * No constant takes 2131230998, the value just before this entry.
     */
    public static final int tv_options = 2131230999;
    public static final int tv_options_Advanced = 2131231000;
    public static final int tv_options_Automatic = 2131231001;
    public static final int tv_options_ConnectionClearLog = 2131231002;
    public static final int tv_options_ConnectionClearLogText = 2131231003;
    public static final int tv_options_ConnectionInfo = 2131231004;
    public static final int tv_options_ConnectionLogEmailText = 2131231005;
    public static final int tv_options_ConnectionLogSubject = 2131231006;
    public static final int tv_options_ConnectionType = 2131231007;
    public static final int tv_options_Control = 2131231008;
    /**
     * This entry and the next one sit far above their neighbours: 2131231213 and 2131231214,
     * against 2131231008 before and 2131231009 after. This shows that the list is sorted by name
     * and not by value.
     */
    public static final int tv_options_CrashLogDefaultReceiver = 2131231213;
    public static final int tv_options_CrashLogDefaultSubject = 2131231214;
    public static final int tv_options_CrashLogDefaultText = 2131231009;
    public static final int tv_options_EnableAutoLocking = 2131231010;
    public static final int tv_options_EnableAutoLocking_Always = 2131231011;
    public static final int tv_options_EnableAutoLocking_AutoSelect = 2131231012;
    public static final int tv_options_EnableAutoLocking_Disable = 2131231013;
    public static final int tv_options_EnableRemoteAudio = 2131231014;
    public static final int tv_options_EnableUDP = 2131231015;
    public static final int tv_options_EnableUDPDesc = 2131231016;
    public static final int tv_options_EventClearLog = 2131231017;
    public static final int tv_options_EventClearLogText = 2131231018;
    public static final int tv_options_EventLog = 2131231019;
    /**
     * Another high value, 2131231215, sits among options entries that are otherwise numbered near
     * 2131231019.
     */
    public static final int tv_options_EventLogDefaultReceiver = 2131231215;
    public static final int tv_options_EventLogDefaultSubject = 2131231020;
    public static final int tv_options_EventLogEmailText = 2131231021;
    public static final int tv_options_EventLogTitleLogLevel = 2131231022;
    public static final int tv_options_Help = 2131231023;
    public static final int tv_options_HelpDesc = 2131231024;
    public static final int tv_options_HelpOnStart = 2131231025;
    public static final int tv_options_HelpOnStartDesc = 2131231026;
    public static final int tv_options_InputMethod = 2131231027;
    public static final int tv_options_InputMethodMouse = 2131231028;
    public static final int tv_options_InputMethodTouch = 2131231029;
    public static final int tv_options_Loggin = 2131231030;
    public static final int tv_options_OptimizeQuality = 2131231031;
    public static final int tv_options_OptimizeSpeed = 2131231032;
    public static final int tv_options_PartnerID = 2131231033;
    public static final int tv_options_PreferredResolution = 2131231034;
    public static final int tv_options_PreferredResolutionBestFit = 2131231035;
    public static final int tv_options_PreferredResolutionDontChange = 2131231036;
    public static final int tv_options_Quality = 2131231037;
    public static final int tv_options_QualitySettings = 2131231038;
    public static final int tv_options_RememberHistoryPasswords = 2131231039;
    public static final int tv_options_RemoveWallpaper = 2131231040;
    public static final int tv_options_Security = 2131231041;
    public static final int tv_options_SessionDuration = 2131231042;
    public static final int tv_options_ShowConnectionlog = 2131231043;
    public static final int tv_options_ShowEventlog = 2131231044;
    public static final int tv_options_ShowRemoteCursor = 2131231045;
    public static final int tv_options_ShowSessionInfo = 2131231046;
    public static final int tv_options_Tutorial = 2131231047;
    public static final int tv_options_Version = 2131231048;
    public static final int tv_options_VersionInfo = 2131231049;
    public static final int tv_options_VersionInformation = 2131231050;
    /**
     * 2131231216 through 2131231218 continue the high run begun by the CrashLog and EventLog
     * receiver entries.
     */
    public static final int tv_options_autolock_key_always = 2131231216;
    public static final int tv_options_autolock_key_automatic = 2131231217;
    public static final int tv_options_autolock_key_disable = 2131231218;
    /**
     * The values drop back to the lower run here. No constant takes 2131231051 through 2131231062.
     */
    public static final int tv_protocolNegotiationFailed = 2131231063;
    public static final int tv_qs_allow = 2131231064;
    public static final int tv_qs_deny = 2131231068;
    /**
     * 2131231222 is the largest value in the class. No constant takes 2131231219 through
     * 2131231221.
     */
    public static final int tv_sdk_EventLogDefaultSubject = 2131231222;
    /**
     * The values return to the lower run at 2131231129, and 2131231130 is left out.
     */
    public static final int tv_sdk_EventLogEmailText = 2131231129;
    public static final int tv_send = 2131231131;
    public static final int tv_sendEmail_ActivityNotFoundException = 2131231132;
    public static final int tv_successfully_registered = 2131231133;
    public static final int tv_supportedFeatureMessage_NoScreenResChange = 2131231134;
    /**
     * No constant takes 2131231135, the value between the previous entry and this one.
     */
    public static final int tv_teamViewerIDHint = 2131231136;
    public static final int tv_teamviewer = 2131231137;
    /**
     * No constant takes 2131231138 through 2131231145.
     */
    public static final int tv_were_copied_successfully = 2131231146;
    /**
     * This is the last declaration, but not the largest value, because names drive the order.
     */
    public static final int tv_yes = 2131231147;
}
