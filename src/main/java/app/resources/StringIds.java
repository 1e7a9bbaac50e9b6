/*
 * Maps symbolic names to fixed int identifiers, one public static final field per name, so other
 * code can refer to a string entry by a name the compiler checks instead of by a raw number. The
 * class has no methods and no mutable state, and callers only read its fields. Every value lies
 * between 0x7f080000 and 0x7f0801f9, so all share the same upper sixteen bits and differ only in
 * the low sixteen. Most fields are compile-time constants. Two are blank finals filled in by the
 * static block at the end, which changes how callers may use them.
 */
package app.resources;

/**
 * Fields are listed by name in character-code order, not by value: capitals sort before lower
 * case, and an underscore sorts after capitals but before lower-case letters. Because of this the
 * numbers jump back and forth down the list, and a new entry placed by name need not sit beside
 * its numeric neighbours. Any field initialized with a literal is inlined into the classes that
 * read it when they are compiled, so editing a value here has no effect on an already-compiled
 * caller until that caller is rebuilt.
 */
public final class StringIds
{

	/**
	 * The first run of values is consecutive from 0x7f080000. This field takes offset 0, the
	 * format variant below takes offset 1, and the run reaches 0x7f080009 on the tenth field.
	 */
	public static final int abc_action_bar_home_description = 0x7f080000;

	public static final int abc_action_bar_home_description_format = 0x7f080001;

	public static final int abc_action_bar_home_subtitle_description_format = 0x7f080002;

	public static final int abc_action_bar_up_description = 0x7f080003;

	public static final int abc_action_menu_overflow_description = 0x7f080004;

	public static final int abc_action_mode_done = 0x7f080005;

	public static final int abc_activity_chooser_view_see_all = 0x7f080006;

	public static final int abc_activitychooserview_choose_application = 0x7f080007;

	public static final int abc_capital_off = 0x7f080008;

	public static final int abc_capital_on = 0x7f080009;

	/**
	 * The sequence breaks here because ordering is by name. The twelve font-family fields run from
	 * 0x7f0801ad to 0x7f0801b8 (0x1b8 minus 0x1ad is 11, plus one for the first), far above their
	 * neighbours. The field after the block returns to 0x7f08000a, one past the 0x7f080009 above
	 * it.
	 */
	public static final int abc_font_family_body_1_material = 0x7f0801ad;

	public static final int abc_font_family_body_2_material = 0x7f0801ae;

	public static final int abc_font_family_button_material = 0x7f0801af;

	public static final int abc_font_family_caption_material = 0x7f0801b0;

	public static final int abc_font_family_display_1_material = 0x7f0801b1;

	public static final int abc_font_family_display_2_material = 0x7f0801b2;

	public static final int abc_font_family_display_3_material = 0x7f0801b3;

	public static final int abc_font_family_display_4_material = 0x7f0801b4;

	public static final int abc_font_family_headline_material = 0x7f0801b5;

	public static final int abc_font_family_menu_material = 0x7f0801b6;

	public static final int abc_font_family_subhead_material = 0x7f0801b7;

	public static final int abc_font_family_title_material = 0x7f0801b8;

	/**
	 * Resumes the low sequence at 0x7f08000a. It continues without a gap to 0x7f080012 at the
	 * collapse-description field, nine fields in all.
	 */
	public static final int abc_search_hint = 0x7f08000a;

	public static final int abc_searchview_description_clear = 0x7f08000b;

	public static final int abc_searchview_description_query = 0x7f08000c;

	public static final int abc_searchview_description_search = 0x7f08000d;

	public static final int abc_searchview_description_submit = 0x7f08000e;

	public static final int abc_searchview_description_voice = 0x7f08000f;

	public static final int abc_shareactionprovider_share_with = 0x7f080010;

	public static final int abc_shareactionprovider_share_with_application = 0x7f080011;

	public static final int abc_toolbar_collapse_description = 0x7f080012;

	/**
	 * These three continue the high run where the font block stopped at 0x7f0801b8, taking
	 * 0x7f0801b9, 0x7f0801ba and 0x7f0801bb.
	 */
	public static final int appbar_scrolling_view_behavior = 0x7f0801b9;

	public static final int bottom_sheet_behavior = 0x7f0801ba;

	public static final int character_counter_pattern = 0x7f0801bb;

	/**
	 * Jumps from 0x7f0801bb to 0x7f0801c3, so the seven values 0x7f0801bc through 0x7f0801c2 have
	 * no field in this class. A reverse lookup by one of those numbers finds nothing here. The
	 * five fields down to 0x7f0801c7 are consecutive.
	 */
	public static final int password_toggle_content_description = 0x7f0801c3;

	public static final int path_password_eye = 0x7f0801c4;

	public static final int path_password_eye_mask_strike_through = 0x7f0801c5;

	public static final int path_password_eye_mask_visible = 0x7f0801c6;

	public static final int path_password_strike_through = 0x7f0801c7;

	/**
	 * The low sequence resumes at 0x7f080027, not 0x7f080013. No field here holds any value from
	 * 0x7f080013 to 0x7f080026.
	 */
	public static final int search_menu_title = 0x7f080027;

	public static final int status_bar_notification_info_overflow = 0x7f080028;

	/**
	 * The step from 0x7f080028 to 0x7f08002d leaves the four values 0x7f080029 to 0x7f08002c
	 * without a field.
	 */
	public static final int tv_ActivityNotFoundException = 0x7f08002d;

	public static final int tv_Connection_lost = 0x7f08002e;

	public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER = 0x7f08002f;

	public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL = 0x7f080030;

	public static final int tv_IDS_ACCESS_CONFIRMFOR = 0x7f080031;

	public static final int tv_IDS_AUTH_RETRY = 0x7f080032;

	public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 0x7f080033;

	public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 0x7f080034;

	public static final int tv_IDS_BUDDY_SERVERERROR_1 = 0x7f080035;

	/**
	 * 0x7f080036 is skipped between the previous field (0x7f080035) and this one (0x7f080037).
	 */
	public static final int tv_IDS_COMMERCIAL_DETECTED = 0x7f080037;

	public static final int tv_IDS_COMMERCIAL_SUSPECTED = 0x7f080038;

	public static final int tv_IDS_COMMERCIAL_TITLE = 0x7f080039;

	public static final int tv_IDS_INCOMING_BLOCKED_DUE_MEETING = 0x7f08003a;

	public static final int tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS = 0x7f08003b;

	public static final int tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL = 0x7f08003c;

	public static final int tv_IDS_NONCOMMERCIAL = 0x7f08003d;

	public static final int tv_IDS_NONCOMMERCIAL_TITLE = 0x7f08003e;

	public static final int tv_IDS_QUICK_ACCESS_REJECTED = 0x7f08003f;

	/**
	 * From here to the last MSG_NOROUTE field the values run without a gap from 0x7f080040 to
	 * 0x7f080065. That is 38 fields for 38 values, so inserting a name inside this run cannot
	 * reuse a free number in it.
	 */
	public static final int tv_IDS_STATUS_AUTHENTICATIONREJECTED = 0x7f080040;

	public static final int tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED = 0x7f080041;

	public static final int tv_IDS_STATUS_AUTHENTICATION_BLOCKED = 0x7f080042;

	public static final int tv_IDS_STATUS_AUTHENTICATION_FAILED = 0x7f080043;

	public static final int tv_IDS_STATUS_AUTHENTICATION_NOINCOMING = 0x7f080044;

	public static final int tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION = 0x7f080045;

	public static final int tv_IDS_STATUS_ConnectMasterError = 0x7f080046;

	public static final int tv_IDS_STATUS_ConnectNoRoute = 0x7f080047;

	public static final int tv_IDS_STATUS_ConnectToMasterFailed = 0x7f080048;

	public static final int tv_IDS_STATUS_ConnectToOwnID = 0x7f080049;

	public static final int tv_IDS_STATUS_INCOMPATIBLE = 0x7f08004a;

	public static final int tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED = 0x7f08004b;

	/**
	 * The 26 MSG_NOROUTE fields take exactly 0x7f08004c to 0x7f080065 (0x65 minus 0x4c is 25, plus
	 * one), in the same order as their names.
	 */
	public static final int tv_IDS_STATUS_MSG_NOROUTE_CommercialUse = 0x7f08004c;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined = 0x7f08004d;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound = 0x7f08004e;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming = 0x7f08004f;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse = 0x7f080050;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse = 0x7f080051;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_IdNotFound = 0x7f080052;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID = 0x7f080053;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense = 0x7f080054;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID = 0x7f080055;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive = 0x7f080056;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost = 0x7f080057;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout = 0x7f080058;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked = 0x7f080059;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired = 0x7f08005a;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_LoggedOut = 0x7f08005b;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion = 0x7f08005c;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport = 0x7f08005d;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable = 0x7f08005e;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_NoServer = 0x7f08005f;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionClosed = 0x7f080060;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionExpired = 0x7f080061;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_SessionLimit = 0x7f080062;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied = 0x7f080063;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock = 0x7f080064;

	public static final int tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID = 0x7f080065;

	public static final int tv_NewMajorVersion = 0x7f080066;

	public static final int tv_app_name = 0x7f080067;

	/**
	 * These two fields sort among the low tv_ names but carry the high values 0x7f0801e5 and
	 * 0x7f0801e6. The field after them returns to 0x7f080068, one past the 0x7f080067 just above.
	 */
	public static final int tv_attraction_guid = 0x7f0801e5;

	public static final int tv_attraction_guid_invalid = 0x7f0801e6;

	public static final int tv_cancel = 0x7f080068;

	public static final int tv_close = 0x7f080069;

	public static final int tv_closeConnection_Text = 0x7f08006a;

	public static final int tv_connectFailedOlderVersion = 0x7f08006b;

	public static final int tv_connectFailedOlderVersionTitle = 0x7f08006c;

	public static final int tv_connectFailedVersion = 0x7f08006d;

	public static final int tv_connected = 0x7f08006e;

	public static final int tv_connectingInstantSupport = 0x7f08006f;

	public static final int tv_connectingPleaseWait = 0x7f080070;

	public static final int tv_dialog_TFA_request_hint = 0x7f080071;

	/**
	 * Of the five dialog_TFA_request fields, only this link-target field lies in the high range
	 * (0x7f0801e7). Its four siblings sit around it at 0x7f080071 to 0x7f080074.
	 */
	public static final int tv_dialog_TFA_request_link_target = 0x7f0801e7;

	public static final int tv_dialog_TFA_request_link_text = 0x7f080072;

	public static final int tv_dialog_TFA_request_message = 0x7f080073;

	public static final int tv_dialog_TFA_request_title = 0x7f080074;

	public static final int tv_dialog_screenresolution_DontShowAgain = 0x7f080075;

	/**
	 * Two values, 0x7f080076 and 0x7f080077, are skipped between the preceding field and this one.
	 */
	public static final int tv_errorMessage_CrashMessageCaption = 0x7f080078;

	public static final int tv_errorMessage_CrashMessageText = 0x7f080079;

	/**
	 * 0x7f08007a is skipped between 0x7f080079 above and 0x7f08007b here.
	 */
	public static final int tv_errorMessage_FeatureNotAvailable = 0x7f08007b;

	/**
	 * The three values 0x7f08007c to 0x7f08007e are skipped before this one.
	 */
	public static final int tv_errorMessage_InternalAndroidError = 0x7f08007f;

	public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 0x7f080080;

	public static final int tv_errorMessage_PARTNER_NEW_MAJOR_VERSION = 0x7f080081;

	/**
	 * The widest gap in this stretch: the thirteen values 0x7f080082 through 0x7f08008e lie
	 * between this field and the one above.
	 */
	public static final int tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE = 0x7f08008f;

	public static final int tv_errorMessage_connect_ACTION_CONNECT_ABORT = 0x7f080090;

	public static final int tv_errorMessage_connect_ERROR_AUTHENTIFICATION = 0x7f080091;

	public static final int tv_errorMessage_connect_ERROR_CONNECT_PENDING = 0x7f080092;

	public static final int tv_errorMessage_connect_ERROR_MASTER_RESPONSE = 0x7f080093;

	public static final int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID = 0x7f080094;

	public static final int tv_errorMessage_connect_MEETING_OVER = 0x7f080095;

	public static final int tv_error_TFA_format_invalid = 0x7f080096;

	public static final int tv_error_module_screen_not_supported = 0x7f080097;

	public static final int tv_error_pl_login_timeout = 0x7f080098;

	public static final int tv_eventlog_emailtext = 0x7f080099;

	/**
	 * Another lone high value, 0x7f0801e8, placed by name. The next field drops back to
	 * 0x7f08009a, one past the 0x7f080099 above.
	 */
	public static final int tv_eventlog_subject = 0x7f0801e8;

	/**
	 * Starts a gap-free run from 0x7f08009a to 0x7f0800db covering every filetransfer field. That
	 * is 66 fields (0xdb minus 0x9a is 65, plus one).
	 */
	public static final int tv_filetransfer_access_confirm = 0x7f08009a;

	public static final int tv_filetransfer_access_denied = 0x7f08009b;

	public static final int tv_filetransfer_bubble_clip = 0x7f08009c;

	public static final int tv_filetransfer_bubble_to_local = 0x7f08009d;

	public static final int tv_filetransfer_bubble_to_remote = 0x7f08009e;

	public static final int tv_filetransfer_button_show_remote = 0x7f08009f;

	public static final int tv_filetransfer_clip_clear_selection = 0x7f0800a0;

	public static final int tv_filetransfer_clip_download_selection = 0x7f0800a1;

	public static final int tv_filetransfer_context_delete = 0x7f0800a2;

	public static final int tv_filetransfer_context_rename = 0x7f0800a3;

	public static final int tv_filetransfer_create_folder_positive = 0x7f0800a4;

	public static final int tv_filetransfer_createfolder_cant = 0x7f0800a5;

	public static final int tv_filetransfer_delete_cant = 0x7f0800a6;

	public static final int tv_filetransfer_delete_dialog_body = 0x7f0800a7;

	public static final int tv_filetransfer_delete_dialog_header = 0x7f0800a8;

	public static final int tv_filetransfer_dialog_close_session_text = 0x7f0800a9;

	public static final int tv_filetransfer_dialog_file_exists_header = 0x7f0800aa;

	public static final int tv_filetransfer_dialog_file_exists_override = 0x7f0800ab;

	public static final int tv_filetransfer_dialog_file_exists_resume = 0x7f0800ac;

	public static final int tv_filetransfer_dialog_file_exists_skip = 0x7f0800ad;

	public static final int tv_filetransfer_dropdown_switch_to_local = 0x7f0800ae;

	public static final int tv_filetransfer_dropdown_switch_to_remote = 0x7f0800af;

	public static final int tv_filetransfer_error_create_dir_failed = 0x7f0800b0;

	public static final int tv_filetransfer_error_drop_root = 0x7f0800b1;

	public static final int tv_filetransfer_error_filesystem = 0x7f0800b2;

	public static final int tv_filetransfer_error_opdenied = 0x7f0800b3;

	public static final int tv_filetransfer_error_sdcard_lost = 0x7f0800b4;

	public static final int tv_filetransfer_error_writing = 0x7f0800b5;

	public static final int tv_filetransfer_errordialog_inet_lost = 0x7f0800b6;

	public static final int tv_filetransfer_errordialog_partner_cancel = 0x7f0800b7;

	public static final int tv_filetransfer_external_storage = 0x7f0800b8;

	public static final int tv_filetransfer_filechooser_title = 0x7f0800b9;

	public static final int tv_filetransfer_files_of = 0x7f0800ba;

	public static final int tv_filetransfer_files_of_android = 0x7f0800bb;

	public static final int tv_filetransfer_load_title = 0x7f0800bc;

	public static final int tv_filetransfer_login_bubble = 0x7f0800bd;

	public static final int tv_filetransfer_login_text = 0x7f0800be;

	public static final int tv_filetransfer_login_title = 0x7f0800bf;

	public static final int tv_filetransfer_menu_disconnect = 0x7f0800c0;

	public static final int tv_filetransfer_menu_new_folder_hint = 0x7f0800c1;

	public static final int tv_filetransfer_menu_newfolder = 0x7f0800c2;

	public static final int tv_filetransfer_my_desktop = 0x7f0800c3;

	public static final int tv_filetransfer_my_documents = 0x7f0800c4;

	public static final int tv_filetransfer_my_downloads = 0x7f0800c5;

	public static final int tv_filetransfer_my_movies = 0x7f0800c6;

	public static final int tv_filetransfer_my_music = 0x7f0800c7;

	public static final int tv_filetransfer_my_network = 0x7f0800c8;

	public static final int tv_filetransfer_my_photos = 0x7f0800c9;

	public static final int tv_filetransfer_my_pictures = 0x7f0800ca;

	public static final int tv_filetransfer_noactfound = 0x7f0800cb;

	public static final int tv_filetransfer_rename_cant = 0x7f0800cc;

	public static final int tv_filetransfer_rename_dialog_header_file = 0x7f0800cd;

	public static final int tv_filetransfer_rename_dialog_header_folder = 0x7f0800ce;

	public static final int tv_filetransfer_rename_positive = 0x7f0800cf;

	public static final int tv_filetransfer_sd_card = 0x7f0800d0;

	public static final int tv_filetransfer_session_abort = 0x7f0800d1;

	public static final int tv_filetransfer_session_err_fserror = 0x7f0800d2;

	public static final int tv_filetransfer_session_err_getdir = 0x7f0800d3;

	public static final int tv_filetransfer_session_err_getdiraccess = 0x7f0800d4;

	public static final int tv_filetransfer_session_err_invalsession = 0x7f0800d5;

	public static final int tv_filetransfer_session_err_other = 0x7f0800d6;

	public static final int tv_filetransfer_session_err_servererror = 0x7f0800d7;

	public static final int tv_filetransfer_spinner_loading = 0x7f0800d8;

	public static final int tv_filetransfer_switch_to_local = 0x7f0800d9;

	public static final int tv_filetransfer_switch_to_remote = 0x7f0800da;

	public static final int tv_filetransfer_title = 0x7f0800db;

	/**
	 * The gap before this field is the largest in the class: the 47 values 0x7f0800dc through
	 * 0x7f08010a have no field.
	 */
	public static final int tv_message_TcpReconnectStarted = 0x7f08010b;

	/**
	 * 0x7f08010c is skipped between the reconnect message above and this field.
	 */
	public static final int tv_no = 0x7f08010d;

	public static final int tv_no_storage_permission_goto_settings_action = 0x7f08010e;

	public static final int tv_no_storage_permission_goto_settings_text = 0x7f08010f;

	public static final int tv_no_storage_permission_grant_action = 0x7f080110;

	public static final int tv_no_storage_permission_grant_additional_text = 0x7f080111;

	public static final int tv_no_storage_permission_grant_text = 0x7f080112;

	public static final int tv_of = 0x7f080113;

	/**
	 * 0x7f080114 is skipped before this field, and 0x7f080116 is skipped before the next, so these
	 * three fields take every other number.
	 */
	public static final int tv_ok = 0x7f080115;

	public static final int tv_options = 0x7f080117;

	public static final int tv_options_Advanced = 0x7f080118;

	public static final int tv_options_Automatic = 0x7f080119;

	public static final int tv_options_ConnectionClearLog = 0x7f08011a;

	public static final int tv_options_ConnectionClearLogText = 0x7f08011b;

	public static final int tv_options_ConnectionInfo = 0x7f08011c;

	public static final int tv_options_ConnectionLogEmailText = 0x7f08011d;

	public static final int tv_options_ConnectionLogSubject = 0x7f08011e;

	public static final int tv_options_ConnectionType = 0x7f08011f;

	public static final int tv_options_Control = 0x7f080120;

	/**
	 * Three fields sorted among the options names take the high values 0x7f0801ec to 0x7f0801ee.
	 * The field after them resumes the low run at 0x7f080121, one past 0x7f080120.
	 */
	public static final int tv_options_Copyright = 0x7f0801ec;

	public static final int tv_options_CrashLogDefaultReceiver = 0x7f0801ed;

	public static final int tv_options_CrashLogDefaultSubject = 0x7f0801ee;

	public static final int tv_options_CrashLogDefaultText = 0x7f080121;

	public static final int tv_options_EnableAutoLocking = 0x7f080122;

	public static final int tv_options_EnableAutoLocking_Always = 0x7f080123;

	public static final int tv_options_EnableAutoLocking_AutoSelect = 0x7f080124;

	public static final int tv_options_EnableAutoLocking_Disable = 0x7f080125;

	public static final int tv_options_EnableRemoteAudio = 0x7f080126;

	public static final int tv_options_EnableUDP = 0x7f080127;

	public static final int tv_options_EnableUDPDesc = 0x7f080128;

	public static final int tv_options_EventClearLog = 0x7f080129;

	public static final int tv_options_EventClearLogText = 0x7f08012a;

	public static final int tv_options_EventLog = 0x7f08012b;

	/**
	 * A lone high value, 0x7f0801ef, sits between 0x7f08012b above and 0x7f08012c below.
	 */
	public static final int tv_options_EventLogDefaultReceiver = 0x7f0801ef;

	public static final int tv_options_EventLogDefaultSubject = 0x7f08012c;

	public static final int tv_options_EventLogEmailText = 0x7f08012d;

	public static final int tv_options_EventLogTitleLogLevel = 0x7f08012e;

	public static final int tv_options_Help = 0x7f08012f;

	public static final int tv_options_HelpDesc = 0x7f080130;

	public static final int tv_options_HelpOnStart = 0x7f080131;

	public static final int tv_options_HelpOnStartDesc = 0x7f080132;

	public static final int tv_options_InputMethod = 0x7f080133;

	public static final int tv_options_InputMethodMouse = 0x7f080134;

	public static final int tv_options_InputMethodTouch = 0x7f080135;

	public static final int tv_options_Loggin = 0x7f080136;

	public static final int tv_options_OptimizeQuality = 0x7f080137;

	public static final int tv_options_OptimizeSpeed = 0x7f080138;

	public static final int tv_options_PartnerID = 0x7f080139;

	public static final int tv_options_PreferredResolution = 0x7f08013a;

	public static final int tv_options_PreferredResolutionBestFit = 0x7f08013b;

	public static final int tv_options_PreferredResolutionDontChange = 0x7f08013c;

	public static final int tv_options_Quality = 0x7f08013d;

	public static final int tv_options_QualitySettings = 0x7f08013e;

	public static final int tv_options_RememberHistoryPasswords = 0x7f08013f;

	public static final int tv_options_RemoveWallpaper = 0x7f080140;

	public static final int tv_options_Security = 0x7f080141;

	public static final int tv_options_SessionDuration = 0x7f080142;

	public static final int tv_options_ShowConnectionlog = 0x7f080143;

	public static final int tv_options_ShowEventlog = 0x7f080144;

	public static final int tv_options_ShowRemoteCursor = 0x7f080145;

	public static final int tv_options_ShowSessionInfo = 0x7f080146;

	public static final int tv_options_Tutorial = 0x7f080147;

	public static final int tv_options_Version = 0x7f080148;

	public static final int tv_options_VersionInfo = 0x7f080149;

	public static final int tv_options_VersionInformation = 0x7f08014a;

	/**
	 * The three autolock key fields use 0x7f0801f0 to 0x7f0801f2, continuing the high run from
	 * 0x7f0801ef. 0x7f08014b is then skipped before the password fields.
	 */
	public static final int tv_options_autolock_key_always = 0x7f0801f0;

	public static final int tv_options_autolock_key_automatic = 0x7f0801f1;

	public static final int tv_options_autolock_key_disable = 0x7f0801f2;

	public static final int tv_passwordHeader = 0x7f08014c;

	public static final int tv_passwordHint = 0x7f08014d;

	public static final int tv_passwordText = 0x7f08014e;

	/**
	 * Declared without an initializer, this is a blank final that the static block assigns
	 * (0x7f080154), so it is not a constant variable. It cannot serve as a case label or an
	 * annotation value, callers read it at run time instead of inlining it, and the first read
	 * triggers initialization of this class. For example, case StringIds.tv_ok compiles, but the
	 * same case label with this field does not.
	 */
	public static final int tv_pref_method_activation_disabled;

	/**
	 * Gets the same blank-final treatment, with the static block giving it 0x7f080155. The pair
	 * therefore sits just below the title field's 0x7f080156, and 0x7f08014f to 0x7f080153 have no
	 * field.
	 */
	public static final int tv_pref_method_activation_enabled;

	public static final int tv_pref_method_activation_title = 0x7f080156;

	public static final int tv_protocolNegotiationFailed = 0x7f080157;

	/**
	 * A lone high value, 0x7f0801f3, placed between 0x7f080157 and 0x7f080158.
	 */
	public static final int tv_qs_addon_playstore_template = 0x7f0801f3;

	public static final int tv_qs_allow = 0x7f080158;

	public static final int tv_qs_cancel_is_connect = 0x7f080159;

	/**
	 * Both 0x7f08015a and 0x7f08015b are skipped before this field. 0x7f08015e is skipped two
	 * fields later.
	 */
	public static final int tv_qs_deny = 0x7f08015c;

	public static final int tv_qs_incomingRemoteSupportConnectionTitle = 0x7f08015d;

	public static final int tv_qs_notification_waiting_content = 0x7f08015f;

	public static final int tv_qs_session_already_running = 0x7f080160;

	public static final int tv_qs_session_id = 0x7f080161;

	public static final int tv_qs_state_activating = 0x7f080162;

	public static final int tv_qs_state_failed = 0x7f080163;

	public static final int tv_qs_state_incoming = 0x7f080164;

	public static final int tv_qs_state_not_ready = 0x7f080165;

	public static final int tv_qs_state_ready = 0x7f080166;

	public static final int tv_qs_state_rejected = 0x7f080167;

	public static final int tv_qs_state_running = 0x7f080168;

	public static final int tv_qs_state_waitforauth = 0x7f080169;

	public static final int tv_qs_waiting_message = 0x7f08016a;

	/**
	 * 0x7f08016b and 0x7f08016c are skipped between the previous field and this one.
	 */
	public static final int tv_rs_chat_notification_title = 0x7f08016d;

	public static final int tv_rs_error_message_too_long = 0x7f08016e;

	/**
	 * The 24 rs_event fields run without a gap from 0x7f08016f to 0x7f080186 (0x186 minus 0x16f is
	 * 23, plus one).
	 */
	public static final int tv_rs_event_app_installed = 0x7f08016f;

	public static final int tv_rs_event_app_removed = 0x7f080170;

	public static final int tv_rs_event_clipboard = 0x7f080171;

	public static final int tv_rs_event_directory_created = 0x7f080172;

	public static final int tv_rs_event_directory_sent = 0x7f080173;

	public static final int tv_rs_event_file_deleted = 0x7f080174;

	public static final int tv_rs_event_file_download_aborted = 0x7f080175;

	public static final int tv_rs_event_file_download_error = 0x7f080176;

	public static final int tv_rs_event_file_download_notification = 0x7f080177;

	public static final int tv_rs_event_file_download_progress = 0x7f080178;

	public static final int tv_rs_event_file_received = 0x7f080179;

	public static final int tv_rs_event_file_sent = 0x7f08017a;

	public static final int tv_rs_event_file_upload_aborted = 0x7f08017b;

	public static final int tv_rs_event_file_upload_error = 0x7f08017c;

	public static final int tv_rs_event_file_upload_notification = 0x7f08017d;

	public static final int tv_rs_event_file_upload_progress = 0x7f08017e;

	public static final int tv_rs_event_process_stopped = 0x7f08017f;

	public static final int tv_rs_event_screenshot_requested = 0x7f080180;

	public static final int tv_rs_event_screenshot_requested_samsung = 0x7f080181;

	public static final int tv_rs_event_screenshot_sent = 0x7f080182;

	public static final int tv_rs_event_session_started = 0x7f080183;

	public static final int tv_rs_event_wifi_added = 0x7f080184;

	public static final int tv_rs_event_wifi_changed = 0x7f080185;

	public static final int tv_rs_event_wifi_removed = 0x7f080186;

	public static final int tv_rs_notification_connect_text = 0x7f080187;

	public static final int tv_rs_notification_connect_ticker = 0x7f080188;

	/**
	 * Takes the high value 0x7f0801f5. 0x7f0801f4, between this and the 0x7f0801f3 above, has no
	 * field.
	 */
	public static final int tv_rs_notification_title = 0x7f0801f5;

	public static final int tv_rs_nudge_notification_text = 0x7f080189;

	public static final int tv_rs_nudge_notification_ticker = 0x7f08018a;

	public static final int tv_rs_nudge_notification_title = 0x7f08018b;

	public static final int tv_rs_screen_notification_text = 0x7f08018c;

	public static final int tv_rs_screen_notification_ticker = 0x7f08018d;

	public static final int tv_rs_screen_notification_title = 0x7f08018e;

	/**
	 * Holds 0x7f0801f6. The next field jumps to 0x7f080199, so the ten values 0x7f08018f through
	 * 0x7f080198 have no field.
	 */
	public static final int tv_sdk_EventLogDefaultSubject = 0x7f0801f6;

	public static final int tv_sdk_EventLogEmailText = 0x7f080199;

	public static final int tv_sdk_incomingRemoteSupportConnectionMessage = 0x7f08019a;

	public static final int tv_send = 0x7f08019b;

	public static final int tv_sendEmail_ActivityNotFoundException = 0x7f08019c;

	public static final int tv_successfully_registered = 0x7f08019d;

	public static final int tv_supportedFeatureMessage_NoScreenResChange = 0x7f08019e;

	public static final int tv_teamViewerID = 0x7f08019f;

	public static final int tv_teamViewerIDHint = 0x7f0801a0;

	public static final int tv_teamviewer = 0x7f0801a1;

	public static final int tv_warningMessage_LowOnCaption = 0x7f0801a2;

	public static final int tv_warningMessage_LowOnMemory = 0x7f0801a3;

	public static final int tv_warningMessage_LowOnMemoryInRemoteControlSession = 0x7f0801a4;

	public static final int tv_warningMessage_MaxTextureSizeMeetingMessage = 0x7f0801a5;

	public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerNegative = 0x7f0801a6;

	public static final int tv_warningMessage_MaxTextureSizeRemoteControlAnswerPositive = 0x7f0801a7;

	public static final int tv_warningMessage_MaxTextureSizeRemoteControlMessage = 0x7f0801a8;

	public static final int tv_warningMessage_MaxTextureSizeRemoteControlTitle = 0x7f0801a9;

	public static final int tv_were_copied_successfully = 0x7f0801aa;

	/**
	 * The last of the low run, at 0x7f0801ab. 0x7f0801ac has no field and sits just below the
	 * 0x7f0801ad where the font fields begin.
	 */
	public static final int tv_yes = 0x7f0801ab;

	/**
	 * These two hold the highest values in the class, 0x7f0801f8 and 0x7f0801f9. 0x7f0801f7 has no
	 * field.
	 */
	public static final int v7_preference_off = 0x7f0801f8;

	public static final int v7_preference_on = 0x7f0801f9;

	/**
	 * Runs once, when the class is first initialized, and is the only place the two blank finals
	 * get their values. The compiler requires each to be assigned exactly once here, so removing
	 * either line or adding a second assignment fails to compile. Code reading these two fields
	 * sees their values only after this block has run.
	 */
	static
	{
		tv_pref_method_activation_disabled = 0x7f080154;
		tv_pref_method_activation_enabled = 0x7f080155;
	}

}
