/*
 * Holds a flat table of named int identifiers as public static final fields, so other code can
 * refer to each value by name rather than by number. Most fields are compile-time constants
 * initialized where they are declared, so the Java compiler copies their values into any class
 * that reads them. Five are blank finals whose values are set only when the static initializer at
 * the end runs. Fields are listed in name order, while their values fall into separate numeric
 * runs, so neighbouring names can carry far-apart numbers.
 */
package app.resources;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance holds no fields of its own and every member is reached through
 * the class name. The largest value here, 2131231225, is 16252422 below Integer.MAX_VALUE, so new
 * values in these runs stay within int range unless the runs grow by that much.
 */
public final class ResourceIds2 {
    /**
     * Starts a consecutive run that rises by one per line, from 2131230720 here to 2131230729 on
     * abc_capital_on, ten names in all. Because this is a constant variable, a caller compiled
     * against this class keeps the literal 2131230720 in its own bytecode. Changing the value here
     * without recompiling callers leaves them using the old number.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    /**
     * Sits between abc_capital_on and abc_search_hint by name but belongs to a different numeric
     * run, 2131231149 through 2131231160 for twelve names. Sorting the fields by value would move
     * this block far from its alphabetical neighbours. Inserting a new name here in alphabetical
     * order does not mean it should take the next number after 2131230729.
     */
    public static final int abc_font_family_body_1_material = 2131231149;
    public static final int abc_font_family_body_2_material = 2131231150;
    public static final int abc_font_family_button_material = 2131231151;
    public static final int abc_font_family_caption_material = 2131231152;
    public static final int abc_font_family_display_1_material = 2131231153;
    public static final int abc_font_family_display_2_material = 2131231154;
    public static final int abc_font_family_display_3_material = 2131231155;
    public static final int abc_font_family_display_4_material = 2131231156;
    public static final int abc_font_family_headline_material = 2131231157;
    public static final int abc_font_family_menu_material = 2131231158;
    public static final int abc_font_family_subhead_material = 2131231159;
    public static final int abc_font_family_title_material = 2131231160;
    /**
     * Returns to the first run. 2131230730 directly follows abc_capital_on's 2131230729, and the
     * sequence keeps rising by one per line to 2131230738 on abc_toolbar_collapse_description.
     */
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    /**
     * Resumes the higher run right after the font-family block, whose last value was 2131231160,
     * so these three take 2131231161, 2131231162 and 2131231163.
     */
    public static final int appbar_scrolling_view_behavior = 2131231161;
    public static final int bottom_sheet_behavior = 2131231162;
    public static final int character_counter_pattern = 2131231163;
    /**
     * Blank final: it has no initializer, so it is not a compile-time constant. Java requires
     * exactly one assignment before class initialization finishes, and the static block below
     * provides it; removing that assignment or adding a second one is a compile error. Its value
     * is read at run time, so callers cannot use it as a switch case label or annotation element,
     * and reading it from another class triggers initialization of this class.
     */
    public static final int moto_activation_dialog_message_no_callback;
    /**
     * Blank final like the field above; the static block assigns it second, one above the first.
     */
    public static final int moto_activation_dialog_message_with_callback;
    public static final int moto_activation_dialog_positive;
    public static final int moto_activation_dialog_title;
    /**
     * Back in the higher run after a gap. The last higher-run value above is 2131231163 and this
     * one is 2131231171, so no field here uses 2131231164 through 2131231170. The five names from
     * here to path_password_strike_through run consecutively to 2131231175.
     */
    public static final int password_toggle_content_description = 2131231171;
    public static final int path_password_eye = 2131231172;
    public static final int path_password_eye_mask_strike_through = 2131231173;
    public static final int path_password_eye_mask_visible = 2131231174;
    public static final int path_password_strike_through = 2131231175;
    /**
     * Drops back to the first run at 2131230759, and the next line takes 2131230760. The static
     * block assigns the four blank finals 2131230761 to 2131230764, which is why
     * tv_ActivityNotFoundException starts at 2131230765. The sequence has no break, even though
     * part of it is filled in only at class initialization.
     */
    public static final int search_menu_title = 2131230759;
    public static final int status_bar_notification_info_overflow = 2131230760;
    /**
     * From here the tv_ names mostly take consecutive lower-run values, rising from 2131230765,
     * with the skips and higher-run insertions noted where they occur.
     */
    public static final int tv_ActivityNotFoundException = 2131230765;
    public static final int tv_Connection_lost = 2131230766;
    public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER = 2131230767;
    public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL = 2131230768;
    public static final int tv_IDS_ACCESS_CONFIRMFOR = 2131230769;
    public static final int tv_IDS_AUTH_RETRY = 2131230770;
    public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 2131230771;
    public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 2131230772;
    public static final int tv_IDS_BUDDY_SERVERERROR_1 = 2131230773;
    /**
     * Skips one value: the line above holds 2131230773 and this one 2131230775, so no field here
     * uses 2131230774.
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
    public static final int tv_app_name = 2131230823;
    /**
     * Jumps into the higher run with 2131231205 and 2131231206, while the lower-run neighbours
     * around these two hold 2131230823 and 2131230825. This is another place where name order and
     * value order differ.
     */
    public static final int tv_attraction_guid = 2131231205;
    public static final int tv_attraction_guid_invalid = 2131231206;
    /**
     * Blank final like the four above. The static block assigns it 2131230824, the one value
     * between tv_app_name's 2131230823 and tv_close's 2131230825, so that stretch of the lower run
     * has no gap once initialization completes.
     */
    public static final int tv_cancel;
    public static final int tv_close = 2131230825;
    public static final int tv_closeConnection_Text = 2131230826;
    public static final int tv_connectFailedOlderVersion = 2131230827;
    public static final int tv_connectFailedOlderVersionTitle = 2131230828;
    public static final int tv_connectFailedVersion = 2131230829;
    public static final int tv_connected = 2131230830;
    public static final int tv_connectingInstantSupport = 2131230831;
    public static final int tv_connectingPleaseWait = 2131230832;
    public static final int tv_dialog_TFA_request_hint = 2131230833;
    /**
     * The only field in the tv_dialog_TFA_request group that uses the higher run, 2131231207; the
     * other four use 2131230833 through 2131230836 from the lower run.
     */
    public static final int tv_dialog_TFA_request_link_target = 2131231207;
    public static final int tv_dialog_TFA_request_link_text = 2131230834;
    public static final int tv_dialog_TFA_request_message = 2131230835;
    public static final int tv_dialog_TFA_request_title = 2131230836;
    public static final int tv_dialog_screenresolution_DontShowAgain = 2131230837;
    public static final int tv_errorMessage_CrashMessageCaption = 2131230840;
    public static final int tv_errorMessage_CrashMessageText = 2131230841;
    public static final int tv_errorMessage_FeatureNotAvailable = 2131230843;
    public static final int tv_errorMessage_InternalAndroidError = 2131230847;
    public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 2131230848;
    public static final int tv_errorMessage_PARTNER_NEW_MAJOR_VERSION = 2131230849;
    /**
     * Skips thirteen values: the line above ends at 2131230849 and this one is 2131230863, so no
     * field here uses 2131230850 through 2131230862.
     */
    public static final int tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE = 2131230863;
    public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = 2131230864;
    public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = 2131230865;
    public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = 2131230866;
    public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = 2131230867;
    public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = 2131230868;
    public static final int tv_errorMessage_connect_MEETING_OVER = 2131230869;
    public static final int tv_error_TFA_format_invalid = 2131230870;
    public static final int tv_error_module_screen_not_supported = 2131230871;
    public static final int tv_error_pl_login_timeout = 2131230872;
    public static final int tv_eventlog_emailtext = 2131230873;
    /**
     * Uses the higher-run value 2131231208, between lower-run neighbours 2131230873 and
     * 2131230874. The event-log email text and subject sit together by name but far apart by
     * number.
     */
    public static final int tv_eventlog_subject = 2131231208;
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
    public static final int tv_filetransfer_spinner_loading = 2131230936;
    public static final int tv_filetransfer_switch_to_local = 2131230937;
    public static final int tv_filetransfer_switch_to_remote = 2131230938;
    public static final int tv_filetransfer_title = 2131230939;
    /**
     * A large skip within the lower run: tv_filetransfer_title ends at 2131230939 and this field
     * is 2131230987, so 47 values in between are not used by any field here. The next line skips
     * one more, jumping to 2131230989.
     */
    public static final int tv_message_TcpReconnectStarted = 2131230987;
    public static final int tv_no = 2131230989;
    public static final int tv_no_storage_permission_goto_settings_action = 2131230990;
    public static final int tv_no_storage_permission_goto_settings_text = 2131230991;
    public static final int tv_no_storage_permission_grant_action = 2131230992;
    public static final int tv_no_storage_permission_grant_additional_text = 2131230993;
    public static final int tv_no_storage_permission_grant_text = 2131230994;
    public static final int tv_of = 2131230995;
    public static final int tv_ok = 2131230997;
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
     * These three use the higher run, 2131231212 to 2131231214. The options fields around them use
     * 2131231008 just above and resume at 2131231009 on the fourth line, so the lower run
     * continues where it left off.
     */
    public static final int tv_options_Copyright = 2131231212;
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
     * A higher-run value, 2131231215, placed inside the options sequence. EventLog just above is
     * 2131231019 and EventLogDefaultSubject below is 2131231020, so the lower run has no gap
     * around it.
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
     * The three autolock_key names take 2131231216, 2131231217 and 2131231218 from the higher run.
     * They are separate from the EnableAutoLocking labels, which use 2131231010 through
     * 2131231013.
     */
    public static final int tv_options_autolock_key_always = 2131231216;
    public static final int tv_options_autolock_key_automatic = 2131231217;
    public static final int tv_options_autolock_key_disable = 2131231218;
    /**
     * The lower run resumes at 2131231052 after tv_options_VersionInformation's 2131231050, so
     * 2131231051 is skipped.
     */
    public static final int tv_passwordHeader = 2131231052;
    public static final int tv_passwordHint = 2131231053;
    public static final int tv_passwordText = 2131231054;
    /**
     * Jumps from tv_passwordText's 2131231054 to 2131231060, so no field here uses the five values
     * from 2131231055 to 2131231059.
     */
    public static final int tv_pref_method_activation_disabled = 2131231060;
    public static final int tv_pref_method_activation_enabled = 2131231061;
    public static final int tv_pref_method_activation_title = 2131231062;
    public static final int tv_protocolNegotiationFailed = 2131231063;
    /**
     * Takes 2131231219 from the higher run, though by name it comes before tv_qs_allow at
     * 2131231064.
     */
    public static final int tv_qs_addon_playstore_template = 2131231219;
    public static final int tv_qs_allow = 2131231064;
    public static final int tv_qs_cancel_is_connect = 2131231065;
    public static final int tv_qs_deny = 2131231068;
    public static final int tv_qs_incomingRemoteSupportConnectionTitle = 2131231069;
    public static final int tv_qs_notification_waiting_content = 2131231071;
    public static final int tv_qs_session_already_running = 2131231072;
    public static final int tv_qs_session_id = 2131231073;
    public static final int tv_qs_state_activating = 2131231074;
    public static final int tv_qs_state_failed = 2131231075;
    public static final int tv_qs_state_incoming = 2131231076;
    public static final int tv_qs_state_not_ready = 2131231077;
    public static final int tv_qs_state_ready = 2131231078;
    public static final int tv_qs_state_rejected = 2131231079;
    public static final int tv_qs_state_running = 2131231080;
    public static final int tv_qs_state_waitforauth = 2131231081;
    public static final int tv_qs_waiting_message = 2131231082;
    public static final int tv_rs_chat_notification_title = 2131231085;
    public static final int tv_rs_error_message_too_long = 2131231086;
    public static final int tv_rs_event_app_installed = 2131231087;
    public static final int tv_rs_event_app_removed = 2131231088;
    public static final int tv_rs_event_clipboard = 2131231089;
    public static final int tv_rs_event_directory_created = 2131231090;
    public static final int tv_rs_event_directory_sent = 2131231091;
    public static final int tv_rs_event_file_deleted = 2131231092;
    public static final int tv_rs_event_file_download_aborted = 2131231093;
    public static final int tv_rs_event_file_download_error = 2131231094;
    public static final int tv_rs_event_file_download_notification = 2131231095;
    public static final int tv_rs_event_file_download_progress = 2131231096;
    public static final int tv_rs_event_file_received = 2131231097;
    public static final int tv_rs_event_file_sent = 2131231098;
    public static final int tv_rs_event_file_upload_aborted = 2131231099;
    public static final int tv_rs_event_file_upload_error = 2131231100;
    public static final int tv_rs_event_file_upload_notification = 2131231101;
    public static final int tv_rs_event_file_upload_progress = 2131231102;
    public static final int tv_rs_event_process_stopped = 2131231103;
    public static final int tv_rs_event_screenshot_requested = 2131231104;
    public static final int tv_rs_event_screenshot_requested_samsung = 2131231105;
    public static final int tv_rs_event_screenshot_sent = 2131231106;
    public static final int tv_rs_event_session_started = 2131231107;
    public static final int tv_rs_event_wifi_added = 2131231108;
    public static final int tv_rs_event_wifi_changed = 2131231109;
    public static final int tv_rs_event_wifi_removed = 2131231110;
    public static final int tv_rs_notification_connect_text = 2131231111;
    public static final int tv_rs_notification_connect_ticker = 2131231112;
    /**
     * Takes higher-run 2131231221 while its notification neighbours hold 2131231112 above and
     * 2131231113 below, so the lower run continues around it.
     */
    public static final int tv_rs_notification_title = 2131231221;
    public static final int tv_rs_nudge_notification_text = 2131231113;
    public static final int tv_rs_nudge_notification_ticker = 2131231114;
    public static final int tv_rs_nudge_notification_title = 2131231115;
    public static final int tv_rs_screen_notification_text = 2131231116;
    public static final int tv_rs_screen_notification_ticker = 2131231117;
    public static final int tv_rs_screen_notification_title = 2131231118;
    /**
     * Takes higher-run 2131231222. The next line drops to 2131231129 in the lower run, after
     * tv_rs_screen_notification_title's 2131231118, so no field here uses the ten values from
     * 2131231119 to 2131231128.
     */
    public static final int tv_sdk_EventLogDefaultSubject = 2131231222;
    public static final int tv_sdk_EventLogEmailText = 2131231129;
    public static final int tv_sdk_incomingRemoteSupportConnectionMessage = 2131231130;
    public static final int tv_send = 2131231131;
    public static final int tv_sendEmail_ActivityNotFoundException = 2131231132;
    public static final int tv_successfully_registered = 2131231133;
    public static final int tv_supportedFeatureMessage_NoScreenResChange = 2131231134;
    public static final int tv_teamViewerID = 2131231135;
    public static final int tv_teamViewerIDHint = 2131231136;
    public static final int tv_teamviewer = 2131231137;
    public static final int tv_warningMessage_LowOnCaption = 2131231138;
    public static final int tv_warningMessage_LowOnMemory = 2131231139;
    public static final int tv_warningMessage_LowOnMemoryInRemoteControlSession = 2131231140;
    public static final int tv_warningMessage_MaxTextureSizeMeetingMessage = 2131231141;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerNegative = 2131231142;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerPositive = 2131231143;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlMessage = 2131231144;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlTitle = 2131231145;
    public static final int tv_were_copied_successfully = 2131231146;
    public static final int tv_yes = 2131231147;
    /**
     * These two carry the largest values in the table, 2131231224 and 2131231225. No field here
     * uses 2131231223.
     */
    public static final int v7_preference_off = 2131231224;
    public static final int v7_preference_on = 2131231225;

    static {
        // Runs once, when the class is initialized, and gives each blank final its single required
        // assignment. The four values rise by one, 2131230761 through 2131230764, and fill the gap
        // between status_bar_notification_info_overflow's 2131230760 and
        // tv_ActivityNotFoundException's 2131230765. Reading one of the initialized constants from
        // another class does not run this block, because the compiler replaces that read with a
        // literal. Reading any of these five fields does run it.
        moto_activation_dialog_message_no_callback = 2131230761;
        moto_activation_dialog_message_with_callback = 2131230762;
        moto_activation_dialog_positive = 2131230763;
        moto_activation_dialog_title = 2131230764;
        // Assigned last, but its value belongs elsewhere in the lower run: 2131230824 lies between
        // tv_app_name's 2131230823 and tv_close's 2131230825, so that stretch has no gap.
        tv_cancel = 2131230824;
    }
}
