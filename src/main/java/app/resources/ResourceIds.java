/*
 * Holds fixed integer IDs looked up by name; BaseApplication.onLowMemory passes two of them to
 * NotificationHelper.showToastResource. Most fields are initialized where declared, so they are
 * compile-time constants that the Java compiler copies into callers. Twelve are blank finals
 * assigned in the static block. Those twelve are not constant expressions: callers read them from
 * this class at run time, and they cannot serve as switch case labels. Changing an inline value
 * therefore takes effect in callers only after they are recompiled, while a static-block value is
 * picked up at class initialization.
 */
package app.resources;

public final class ResourceIds {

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
     * Entries are ordered by name, not by value: this group's values come after those of
     * abc_search_hint below, so position says nothing about numeric order.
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
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    public static final int appbar_scrolling_view_behavior = 2131231161;
    public static final int bottom_sheet_behavior = 2131231162;
    public static final int character_counter_pattern = 2131231163;
    public static final int password_toggle_content_description = 2131231171;
    public static final int path_password_eye = 2131231172;
    public static final int path_password_eye_mask_strike_through = 2131231173;
    public static final int path_password_eye_mask_visible = 2131231174;
    public static final int path_password_strike_through = 2131231175;
    public static final int search_menu_title = 2131230759;
    public static final int status_bar_notification_info_overflow = 2131230760;
    /**
     * Blank final with no initializer here; its value is set in the static block, so it is read at
     * run time rather than copied into callers.
     */
    public static final int tv_ActivityNotFoundException;
    public static final int tv_Connection_lost = 2131230766;
    public static final int tv_IDS_AUTH_RETRY = 2131230770;
    public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 2131230771;
    public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 2131230772;
    public static final int tv_IDS_BUDDY_SERVERERROR_1 = 2131230773;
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
     * This and the next two fields are blank finals, assigned in the static block like the other
     * uninitialized entries.
     */
    public static final int tv_attraction_guid;
    public static final int tv_attraction_guid_invalid;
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
    public static final int tv_dialog_TFA_request_link_target;
    public static final int tv_dialog_TFA_request_link_text = 2131230834;
    public static final int tv_dialog_TFA_request_message = 2131230835;
    public static final int tv_dialog_TFA_request_title;
    public static final int tv_dialog_screenresolution_DontShowAgain = 2131230837;
    public static final int tv_errorMessage_CrashMessageCaption = 2131230840;
    public static final int tv_errorMessage_CrashMessageText = 2131230841;
    public static final int tv_errorMessage_InternalAndroidError = 2131230847;
    public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 2131230848;
    public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = 2131230864;
    public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = 2131230865;
    public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = 2131230866;
    public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = 2131230867;
    public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = 2131230868;
    public static final int tv_errorMessage_connect_MEETING_OVER = 2131230869;
    public static final int tv_error_TFA_format_invalid = 2131230870;
    public static final int tv_error_module_screen_not_supported = 2131230871;
    public static final int tv_error_pl_login_timeout = 2131230872;
    public static final int tv_eventlog_emailtext;
    public static final int tv_eventlog_subject;
    public static final int tv_filetransfer_spinner_loading = 2131230936;
    public static final int tv_message_TcpReconnectStarted = 2131230987;
    public static final int tv_no = 2131230989;
    public static final int tv_ok;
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
     * These three values are out of sequence with their neighbours, which show again that IDs are
     * not assigned in declaration order.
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
    public static final int tv_options_EventLogDefaultReceiver;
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
    public static final int tv_options_autolock_key_always = 2131231216;
    public static final int tv_options_autolock_key_automatic = 2131231217;
    public static final int tv_options_autolock_key_disable = 2131231218;
    public static final int tv_passwordHeader = 2131231052;
    public static final int tv_passwordHint = 2131231053;
    public static final int tv_passwordText = 2131231054;
    public static final int tv_protocolNegotiationFailed = 2131231063;
    public static final int tv_qs_allow = 2131231064;
    public static final int tv_qs_deny = 2131231068;
    public static final int tv_sdk_EventLogDefaultSubject = 2131231222;
    public static final int tv_sdk_EventLogEmailText = 2131231129;
    public static final int tv_send = 2131231131;
    public static final int tv_sendEmail_ActivityNotFoundException = 2131231132;
    public static final int tv_successfully_registered = 2131231133;
    public static final int tv_supportedFeatureMessage_NoScreenResChange = 2131231134;
    public static final int tv_teamViewerID = 2131231135;
    public static final int tv_teamViewerIDHint = 2131231136;
    public static final int tv_teamviewer = 2131231137;
    public static final int tv_warningMessage_LowOnCaption = 2131231138;
    /**
     * Chosen by BaseApplication.onLowMemory for every connection mode except RemoteControl;
     * assigned in the static block.
     */
    public static final int tv_warningMessage_LowOnMemory;
    /**
     * Chosen by onLowMemory when the current connection mode is RemoteControl; also assigned in
     * the static block.
     */
    public static final int tv_warningMessage_LowOnMemoryInRemoteControlSession;
    public static final int tv_warningMessage_MaxTextureSizeMeetingMessage = 2131231141;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerNegative = 2131231142;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerPositive = 2131231143;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlMessage = 2131231144;
    public static final int tv_warningMessage_MaxTextureSizeRemoteControlTitle = 2131231145;
    public static final int tv_yes = 2131231147;
    public static final int v7_preference_off = 2131231224;
    public static final int v7_preference_on = 2131231225;

    static {
        // Each blank final above must be assigned exactly once here; leaving one out or assigning
        // it twice stops compilation. These assignments run when the class is first initialized.
        tv_ActivityNotFoundException = 2131230765;
        tv_attraction_guid = 2131231205;
        tv_attraction_guid_invalid = 2131231206;
        tv_cancel = 2131230824;
        tv_dialog_TFA_request_link_target = 2131231207;
        tv_dialog_TFA_request_title = 2131230836;
        tv_eventlog_emailtext = 2131230873;
        tv_eventlog_subject = 2131231208;
        tv_ok = 2131230997;
        tv_options_EventLogDefaultReceiver = 2131231215;
        tv_warningMessage_LowOnMemory = 2131231139;
        tv_warningMessage_LowOnMemoryInRemoteControlSession = 2131231140;
    }
}
