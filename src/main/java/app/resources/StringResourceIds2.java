/*
 * Maps names to fixed int identifiers, one public static final int per name, so other code can
 * refer to a string entry by name instead of by a raw number. Every value has the same upper
 * sixteen bits, 0x7f08, and differs only in the low sixteen bits. Fields are listed in name order,
 * not value order. Most fields get their value in the declaration and are therefore compile-time
 * constants. Eight are blank finals that the static block assigns once during class
 * initialization, which changes how code that reads them behaves.
 */
package app.resources;

/**
 * Declared final, so no subclass can declare fields that hide these names. It has no methods and
 * no explicit constructor, so its only runtime behaviour is the class initialization that assigns
 * the eight blank finals. Every field is public, static and final, so any class can read them and
 * none can reassign them.
 */
public final class StringResourceIds2
{
  /**
   * Initialized with a constant expression, so this is a compile-time constant. javac copies
   * 0x7f080000 into every class that reads it, and such a read does not cause this class to
   * initialize. Changing the literal reaches readers only after they are recompiled. In decimal
   * the literal is 127·16777216 + 8·65536 = 2131230720, which is below Integer.MAX_VALUE
   * (2147483647). It therefore fits an int without an L suffix and is positive.
   */
  public final static int abc_action_bar_home_description=
    0x7f080000;
  /**
   * The first ten abc_ fields take low values 0x0000 through 0x0009 in the same order as their
   * names, so in this run name order and value order agree.
   */
  public final static int abc_action_bar_home_description_format=
    0x7f080001;
  public final static int abc_action_bar_home_subtitle_description_format=
    0x7f080002;
  public final static int abc_action_bar_up_description=
    0x7f080003;
  public final static int abc_action_menu_overflow_description=
    0x7f080004;
  public final static int abc_action_mode_done=
    0x7f080005;
  public final static int abc_activity_chooser_view_see_all=
    0x7f080006;
  public final static int abc_activitychooserview_choose_application=
    0x7f080007;
  /**
   * The two capital_ fields hold the adjacent values 0x7f080008 and 0x7f080009. Both are
   * constants, so both can be case labels in one switch, where Java rejects duplicate labels.
   */
  public final static int abc_capital_off=
    0x7f080008;
  public final static int abc_capital_on=
    0x7f080009;
  /**
   * The low half jumps here from 0x0009 to 0x01AD (decimal 429). The twelve abc_font_family_
   * fields take 0x01AD through 0x01B8, since 0x01B8 − 0x01AD + 1 = 12. Code that sorts these names
   * must not expect the values to come out sorted too.
   */
  public final static int abc_font_family_body_1_material=
    0x7f0801AD;
  public final static int abc_font_family_body_2_material=
    0x7f0801AE;
  public final static int abc_font_family_button_material=
    0x7f0801AF;
  public final static int abc_font_family_caption_material=
    0x7f0801B0;
  public final static int abc_font_family_display_1_material=
    0x7f0801B1;
  public final static int abc_font_family_display_2_material=
    0x7f0801B2;
  public final static int abc_font_family_display_3_material=
    0x7f0801B3;
  public final static int abc_font_family_display_4_material=
    0x7f0801B4;
  public final static int abc_font_family_headline_material=
    0x7f0801B5;
  public final static int abc_font_family_menu_material=
    0x7f0801B6;
  public final static int abc_font_family_subhead_material=
    0x7f0801B7;
  public final static int abc_font_family_title_material=
    0x7f0801B8;
  /**
   * Returns to the low run at 0x000A, one above abc_capital_on's 0x0009. The nine fields from here
   * through abc_toolbar_collapse_description continue it up to 0x0012.
   */
  public final static int abc_search_hint=
    0x7f08000A;
  public final static int abc_searchview_description_clear=
    0x7f08000B;
  public final static int abc_searchview_description_query=
    0x7f08000C;
  public final static int abc_searchview_description_search=
    0x7f08000D;
  public final static int abc_searchview_description_submit=
    0x7f08000E;
  public final static int abc_searchview_description_voice=
    0x7f08000F;
  public final static int abc_shareactionprovider_share_with=
    0x7f080010;
  public final static int abc_shareactionprovider_share_with_application=
    0x7f080011;
  public final static int abc_toolbar_collapse_description=
    0x7f080012;
  /**
   * These three fields take 0x01B9 to 0x01BB, continuing straight on from
   * abc_font_family_title_material's 0x01B8 even though other names sit between them in the
   * listing.
   */
  public final static int appbar_scrolling_view_behavior=
    0x7f0801B9;
  public final static int bottom_sheet_behavior=
    0x7f0801BA;
  public final static int character_counter_pattern=
    0x7f0801BB;
  /**
   * The five password-related fields take the consecutive values 0x01C3 through 0x01C7.
   */
  public final static int password_toggle_content_description=
    0x7f0801C3;
  public final static int path_password_eye=
    0x7f0801C4;
  public final static int path_password_eye_mask_strike_through=
    0x7f0801C5;
  public final static int path_password_eye_mask_visible=
    0x7f0801C6;
  public final static int path_password_strike_through=
    0x7f0801C7;
  /**
   * Back in the low range: 0x0027 here and 0x0028 on the next field. The name sorts after the
   * password fields, yet the value is far below theirs.
   */
  public final static int search_menu_title=
    0x7f080027;
  public final static int status_bar_notification_info_overflow=
    0x7f080028;
  /**
   * The tv_ fields start at 0x002D and mostly climb in name order up to tv_yes at 0x01AB. A few,
   * such as tv_attraction_guid at 0x01E5, take values from a separate high run instead.
   */
  public final static int tv_ActivityNotFoundException=
    0x7f08002D;
  public final static int tv_Connection_lost=
    0x7f08002E;
  public final static int tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER=
    0x7f08002F;
  public final static int tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL=
    0x7f080030;
  public final static int tv_IDS_ACCESS_CONFIRMFOR=
    0x7f080031;
  public final static int tv_IDS_AUTH_RETRY=
    0x7f080032;
  public final static int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD=
    0x7f080033;
  public final static int tv_IDS_AUTH_RETRY_PRES_PWD=
    0x7f080034;
  public final static int tv_IDS_BUDDY_SERVERERROR_1=
    0x7f080035;
  public final static int tv_IDS_COMMERCIAL_DETECTED=
    0x7f080037;
  public final static int tv_IDS_COMMERCIAL_SUSPECTED=
    0x7f080038;
  public final static int tv_IDS_COMMERCIAL_TITLE=
    0x7f080039;
  public final static int tv_IDS_INCOMING_BLOCKED_DUE_MEETING=
    0x7f08003A;
  public final static int tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS=
    0x7f08003B;
  public final static int tv_IDS_INCOMING_BLOCKED_DUE_REMOTECONTROL=
    0x7f08003C;
  public final static int tv_IDS_NONCOMMERCIAL=
    0x7f08003D;
  public final static int tv_IDS_NONCOMMERCIAL_TITLE=
    0x7f08003E;
  public final static int tv_IDS_QUICK_ACCESS_REJECTED=
    0x7f08003F;
  public final static int tv_IDS_STATUS_AUTHENTICATIONREJECTED=
    0x7f080040;
  public final static int tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED=
    0x7f080041;
  public final static int tv_IDS_STATUS_AUTHENTICATION_BLOCKED=
    0x7f080042;
  public final static int tv_IDS_STATUS_AUTHENTICATION_FAILED=
    0x7f080043;
  public final static int tv_IDS_STATUS_AUTHENTICATION_NOINCOMING=
    0x7f080044;
  public final static int tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION=
    0x7f080045;
  /**
   * Names are ordered by character code, so uppercase letters sort before lowercase and '_' sorts
   * after uppercase letters. For example, tv_IDS_STATUS_AUTHENTICATIONREJECTED (0x0040) precedes
   * tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED (0x0041) because 'R' is 0x52 and '_' is 0x5F. The
   * value sequence follows that same order.
   */
  public final static int tv_IDS_STATUS_ConnectMasterError=
    0x7f080046;
  public final static int tv_IDS_STATUS_ConnectNoRoute=
    0x7f080047;
  public final static int tv_IDS_STATUS_ConnectToMasterFailed=
    0x7f080048;
  public final static int tv_IDS_STATUS_ConnectToOwnID=
    0x7f080049;
  public final static int tv_IDS_STATUS_INCOMPATIBLE=
    0x7f08004A;
  public final static int tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED=
    0x7f08004B;
  /**
   * The 26 NOROUTE fields run from here to tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID and
   * take 0x004C through 0x0065, one value per field, since 0x0065 − 0x004C + 1 = 26.
   */
  public final static int tv_IDS_STATUS_MSG_NOROUTE_CommercialUse=
    0x7f08004C;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined=
    0x7f08004D;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound=
    0x7f08004E;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming=
    0x7f08004F;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse=
    0x7f080050;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse=
    0x7f080051;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_IdNotFound=
    0x7f080052;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_InvalidCustomerID=
    0x7f080053;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense=
    0x7f080054;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID=
    0x7f080055;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive=
    0x7f080056;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost=
    0x7f080057;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout=
    0x7f080058;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_LicenseBlocked=
    0x7f080059;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired=
    0x7f08005A;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_LoggedOut=
    0x7f08005B;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion=
    0x7f08005C;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport=
    0x7f08005D;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable=
    0x7f08005E;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_NoServer=
    0x7f08005F;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_SessionClosed=
    0x7f080060;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_SessionExpired=
    0x7f080061;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_SessionLimit=
    0x7f080062;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied=
    0x7f080063;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock=
    0x7f080064;
  public final static int tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID=
    0x7f080065;
  /**
   * Character-code ordering places this name before tv_app_name because 'N' (0x4E) is below 'a'
   * (0x61). Their values follow suit: 0x0066 here and 0x0067 on tv_app_name.
   */
  public final static int tv_NewMajorVersion=
    0x7f080066;
  public final static int tv_app_name=
    0x7f080067;
  /**
   * This field and the next take 0x01E5 and 0x01E6 from the high run. Their neighbours in the
   * listing, tv_app_name and tv_cancel, hold 0x0067 and 0x0068.
   */
  public final static int tv_attraction_guid=
    0x7f0801E5;
  public final static int tv_attraction_guid_invalid=
    0x7f0801E6;
  /**
   * Has no initializer, so it is a blank final and not a constant variable. The static block
   * assigns it 0x7f080068. javac does not inline it: each read compiles to a field access, and the
   * first such access forces this class to initialize. It cannot be a switch case label or an
   * annotation element value. Java also requires the static block to assign it exactly once, so
   * deleting or repeating that assignment is a compile error.
   */
  public final static int tv_cancel;
  /**
   * The value 0x7f080069 is one above tv_cancel's 0x7f080068, although tv_cancel receives its
   * value only in the static block. Both kinds of field share one numbering sequence.
   */
  public final static int tv_close=
    0x7f080069;
  public final static int tv_closeConnection_Text=
    0x7f08006A;
  public final static int tv_connectFailedOlderVersion=
    0x7f08006B;
  public final static int tv_connectFailedOlderVersionTitle=
    0x7f08006C;
  public final static int tv_connectFailedVersion=
    0x7f08006D;
  public final static int tv_connected=
    0x7f08006E;
  public final static int tv_connectingInstantSupport=
    0x7f08006F;
  public final static int tv_connectingPleaseWait=
    0x7f080070;
  public final static int tv_dialog_TFA_request_hint=
    0x7f080071;
  /**
   * Sits in name order between hint (0x0071) and link_text (0x0072), but takes 0x01E7 from the
   * high run. The other dialog_TFA_request_ fields stay at 0x0071 through 0x0074.
   */
  public final static int tv_dialog_TFA_request_link_target=
    0x7f0801E7;
  public final static int tv_dialog_TFA_request_link_text=
    0x7f080072;
  public final static int tv_dialog_TFA_request_message=
    0x7f080073;
  public final static int tv_dialog_TFA_request_title=
    0x7f080074;
  public final static int tv_dialog_screenresolution_DontShowAgain=
    0x7f080075;
  public final static int tv_errorMessage_CrashMessageCaption=
    0x7f080078;
  public final static int tv_errorMessage_CrashMessageText=
    0x7f080079;
  public final static int tv_errorMessage_FeatureNotAvailable=
    0x7f08007B;
  public final static int tv_errorMessage_InternalAndroidError=
    0x7f08007F;
  public final static int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption=
    0x7f080080;
  public final static int tv_errorMessage_PARTNER_NEW_MAJOR_VERSION=
    0x7f080081;
  public final static int tv_errorMessage_UNSUPPORTED_CONNECTION_TYPE=
    0x7f08008F;
  public final static int tv_errorMessage_connect_ACTION_CONNECT_ABORT=
    0x7f080090;
  public final static int tv_errorMessage_connect_ERROR_AUTHENTIFICATION=
    0x7f080091;
  public final static int tv_errorMessage_connect_ERROR_CONNECT_PENDING=
    0x7f080092;
  public final static int tv_errorMessage_connect_ERROR_MASTER_RESPONSE=
    0x7f080093;
  public final static int tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID=
    0x7f080094;
  public final static int tv_errorMessage_connect_MEETING_OVER=
    0x7f080095;
  public final static int tv_error_TFA_format_invalid=
    0x7f080096;
  public final static int tv_error_module_screen_not_supported=
    0x7f080097;
  public final static int tv_error_pl_login_timeout=
    0x7f080098;
  public final static int tv_eventlog_emailtext=
    0x7f080099;
  /**
   * Takes 0x01E8 from the high run, while tv_eventlog_emailtext just above it holds 0x0099 and the
   * filetransfer fields below resume at 0x009A.
   */
  public final static int tv_eventlog_subject=
    0x7f0801E8;
  /**
   * The 66 filetransfer fields, from here through tv_filetransfer_title, take 0x009A to 0x00DB,
   * one per field in name order, since 0x00DB − 0x009A + 1 = 66.
   */
  public final static int tv_filetransfer_access_confirm=
    0x7f08009A;
  public final static int tv_filetransfer_access_denied=
    0x7f08009B;
  public final static int tv_filetransfer_bubble_clip=
    0x7f08009C;
  public final static int tv_filetransfer_bubble_to_local=
    0x7f08009D;
  public final static int tv_filetransfer_bubble_to_remote=
    0x7f08009E;
  public final static int tv_filetransfer_button_show_remote=
    0x7f08009F;
  public final static int tv_filetransfer_clip_clear_selection=
    0x7f0800A0;
  public final static int tv_filetransfer_clip_download_selection=
    0x7f0800A1;
  public final static int tv_filetransfer_context_delete=
    0x7f0800A2;
  public final static int tv_filetransfer_context_rename=
    0x7f0800A3;
  public final static int tv_filetransfer_create_folder_positive=
    0x7f0800A4;
  public final static int tv_filetransfer_createfolder_cant=
    0x7f0800A5;
  public final static int tv_filetransfer_delete_cant=
    0x7f0800A6;
  public final static int tv_filetransfer_delete_dialog_body=
    0x7f0800A7;
  public final static int tv_filetransfer_delete_dialog_header=
    0x7f0800A8;
  public final static int tv_filetransfer_dialog_close_session_text=
    0x7f0800A9;
  public final static int tv_filetransfer_dialog_file_exists_header=
    0x7f0800AA;
  public final static int tv_filetransfer_dialog_file_exists_override=
    0x7f0800AB;
  public final static int tv_filetransfer_dialog_file_exists_resume=
    0x7f0800AC;
  public final static int tv_filetransfer_dialog_file_exists_skip=
    0x7f0800AD;
  public final static int tv_filetransfer_dropdown_switch_to_local=
    0x7f0800AE;
  public final static int tv_filetransfer_dropdown_switch_to_remote=
    0x7f0800AF;
  public final static int tv_filetransfer_error_create_dir_failed=
    0x7f0800B0;
  public final static int tv_filetransfer_error_drop_root=
    0x7f0800B1;
  public final static int tv_filetransfer_error_filesystem=
    0x7f0800B2;
  public final static int tv_filetransfer_error_opdenied=
    0x7f0800B3;
  public final static int tv_filetransfer_error_sdcard_lost=
    0x7f0800B4;
  public final static int tv_filetransfer_error_writing=
    0x7f0800B5;
  public final static int tv_filetransfer_errordialog_inet_lost=
    0x7f0800B6;
  public final static int tv_filetransfer_errordialog_partner_cancel=
    0x7f0800B7;
  public final static int tv_filetransfer_external_storage=
    0x7f0800B8;
  public final static int tv_filetransfer_filechooser_title=
    0x7f0800B9;
  public final static int tv_filetransfer_files_of=
    0x7f0800BA;
  public final static int tv_filetransfer_files_of_android=
    0x7f0800BB;
  public final static int tv_filetransfer_load_title=
    0x7f0800BC;
  public final static int tv_filetransfer_login_bubble=
    0x7f0800BD;
  public final static int tv_filetransfer_login_text=
    0x7f0800BE;
  public final static int tv_filetransfer_login_title=
    0x7f0800BF;
  public final static int tv_filetransfer_menu_disconnect=
    0x7f0800C0;
  public final static int tv_filetransfer_menu_new_folder_hint=
    0x7f0800C1;
  public final static int tv_filetransfer_menu_newfolder=
    0x7f0800C2;
  public final static int tv_filetransfer_my_desktop=
    0x7f0800C3;
  public final static int tv_filetransfer_my_documents=
    0x7f0800C4;
  public final static int tv_filetransfer_my_downloads=
    0x7f0800C5;
  public final static int tv_filetransfer_my_movies=
    0x7f0800C6;
  public final static int tv_filetransfer_my_music=
    0x7f0800C7;
  public final static int tv_filetransfer_my_network=
    0x7f0800C8;
  public final static int tv_filetransfer_my_photos=
    0x7f0800C9;
  public final static int tv_filetransfer_my_pictures=
    0x7f0800CA;
  public final static int tv_filetransfer_noactfound=
    0x7f0800CB;
  public final static int tv_filetransfer_rename_cant=
    0x7f0800CC;
  public final static int tv_filetransfer_rename_dialog_header_file=
    0x7f0800CD;
  public final static int tv_filetransfer_rename_dialog_header_folder=
    0x7f0800CE;
  public final static int tv_filetransfer_rename_positive=
    0x7f0800CF;
  public final static int tv_filetransfer_sd_card=
    0x7f0800D0;
  public final static int tv_filetransfer_session_abort=
    0x7f0800D1;
  public final static int tv_filetransfer_session_err_fserror=
    0x7f0800D2;
  public final static int tv_filetransfer_session_err_getdir=
    0x7f0800D3;
  public final static int tv_filetransfer_session_err_getdiraccess=
    0x7f0800D4;
  public final static int tv_filetransfer_session_err_invalsession=
    0x7f0800D5;
  public final static int tv_filetransfer_session_err_other=
    0x7f0800D6;
  public final static int tv_filetransfer_session_err_servererror=
    0x7f0800D7;
  public final static int tv_filetransfer_spinner_loading=
    0x7f0800D8;
  public final static int tv_filetransfer_switch_to_local=
    0x7f0800D9;
  public final static int tv_filetransfer_switch_to_remote=
    0x7f0800DA;
  public final static int tv_filetransfer_title=
    0x7f0800DB;
  /**
   * The low run jumps from tv_filetransfer_title's 0x00DB to 0x010B here, a step of 0x30 (48).
   */
  public final static int tv_message_TcpReconnectStarted=
    0x7f08010B;
  /**
   * tv_no (0x010D), tv_ok (0x0115) and tv_yes (0x01AB) are constants with distinct values, so a
   * single switch over a returned identifier can use all three as case labels.
   */
  public final static int tv_no=
    0x7f08010D;
  public final static int tv_no_storage_permission_goto_settings_action=
    0x7f08010E;
  public final static int tv_no_storage_permission_goto_settings_text=
    0x7f08010F;
  public final static int tv_no_storage_permission_grant_action=
    0x7f080110;
  public final static int tv_no_storage_permission_grant_additional_text=
    0x7f080111;
  public final static int tv_no_storage_permission_grant_text=
    0x7f080112;
  public final static int tv_of=
    0x7f080113;
  public final static int tv_ok=
    0x7f080115;
  public final static int tv_options=
    0x7f080117;
  public final static int tv_options_Advanced=
    0x7f080118;
  public final static int tv_options_Automatic=
    0x7f080119;
  public final static int tv_options_ConnectionClearLog=
    0x7f08011A;
  public final static int tv_options_ConnectionClearLogText=
    0x7f08011B;
  public final static int tv_options_ConnectionInfo=
    0x7f08011C;
  public final static int tv_options_ConnectionLogEmailText=
    0x7f08011D;
  public final static int tv_options_ConnectionLogSubject=
    0x7f08011E;
  public final static int tv_options_ConnectionType=
    0x7f08011F;
  public final static int tv_options_Control=
    0x7f080120;
  /**
   * This field and the next three take 0x01EC to 0x01EF from the high run, while
   * tv_options_CrashLogDefaultText right after them returns to 0x0121.
   */
  public final static int tv_options_Copyright=
    0x7f0801EC;
  public final static int tv_options_CrashLogDefaultReceiver=
    0x7f0801ED;
  public final static int tv_options_CrashLogDefaultSubject=
    0x7f0801EE;
  public final static int tv_options_CrashLogDefaultText=
    0x7f080121;
  public final static int tv_options_EnableAutoLocking=
    0x7f080122;
  public final static int tv_options_EnableAutoLocking_Always=
    0x7f080123;
  public final static int tv_options_EnableAutoLocking_AutoSelect=
    0x7f080124;
  public final static int tv_options_EnableAutoLocking_Disable=
    0x7f080125;
  public final static int tv_options_EnableRemoteAudio=
    0x7f080126;
  public final static int tv_options_EnableUDP=
    0x7f080127;
  public final static int tv_options_EnableUDPDesc=
    0x7f080128;
  public final static int tv_options_EventClearLog=
    0x7f080129;
  public final static int tv_options_EventClearLogText=
    0x7f08012A;
  public final static int tv_options_EventLog=
    0x7f08012B;
  public final static int tv_options_EventLogDefaultReceiver=
    0x7f0801EF;
  public final static int tv_options_EventLogDefaultSubject=
    0x7f08012C;
  public final static int tv_options_EventLogEmailText=
    0x7f08012D;
  public final static int tv_options_EventLogTitleLogLevel=
    0x7f08012E;
  public final static int tv_options_Help=
    0x7f08012F;
  public final static int tv_options_HelpDesc=
    0x7f080130;
  public final static int tv_options_HelpOnStart=
    0x7f080131;
  public final static int tv_options_HelpOnStartDesc=
    0x7f080132;
  public final static int tv_options_InputMethod=
    0x7f080133;
  public final static int tv_options_InputMethodMouse=
    0x7f080134;
  public final static int tv_options_InputMethodTouch=
    0x7f080135;
  public final static int tv_options_Loggin=
    0x7f080136;
  public final static int tv_options_OptimizeQuality=
    0x7f080137;
  public final static int tv_options_OptimizeSpeed=
    0x7f080138;
  public final static int tv_options_PartnerID=
    0x7f080139;
  public final static int tv_options_PreferredResolution=
    0x7f08013A;
  public final static int tv_options_PreferredResolutionBestFit=
    0x7f08013B;
  public final static int tv_options_PreferredResolutionDontChange=
    0x7f08013C;
  public final static int tv_options_Quality=
    0x7f08013D;
  public final static int tv_options_QualitySettings=
    0x7f08013E;
  public final static int tv_options_RememberHistoryPasswords=
    0x7f08013F;
  public final static int tv_options_RemoveWallpaper=
    0x7f080140;
  public final static int tv_options_Security=
    0x7f080141;
  public final static int tv_options_SessionDuration=
    0x7f080142;
  public final static int tv_options_ShowConnectionlog=
    0x7f080143;
  public final static int tv_options_ShowEventlog=
    0x7f080144;
  public final static int tv_options_ShowRemoteCursor=
    0x7f080145;
  public final static int tv_options_ShowSessionInfo=
    0x7f080146;
  public final static int tv_options_Tutorial=
    0x7f080147;
  public final static int tv_options_Version=
    0x7f080148;
  public final static int tv_options_VersionInfo=
    0x7f080149;
  public final static int tv_options_VersionInformation=
    0x7f08014A;
  /**
   * The three autolock_key fields take 0x01F0 to 0x01F2. The EnableAutoLocking fields, whose names
   * end in the matching words Always, AutoSelect and Disable, hold 0x0123 to 0x0125.
   */
  public final static int tv_options_autolock_key_always=
    0x7f0801F0;
  public final static int tv_options_autolock_key_automatic=
    0x7f0801F1;
  public final static int tv_options_autolock_key_disable=
    0x7f0801F2;
  /**
   * 0x01AC falls between tv_yes (0x01AB) and abc_font_family_body_1_material (0x01AD), two fields
   * that are far apart in name order.
   */
  public final static int tv_options_samsungknox_activation_header=
    0x7f0801AC;
  public final static int tv_options_samsungknox_activation_message=
    0x7f08014B;
  public final static int tv_passwordHeader=
    0x7f08014C;
  public final static int tv_passwordHint=
    0x7f08014D;
  public final static int tv_passwordText=
    0x7f08014E;
  public final static int tv_pref_method_activation_disabled=
    0x7f080154;
  public final static int tv_pref_method_activation_enabled=
    0x7f080155;
  public final static int tv_pref_method_activation_title=
    0x7f080156;
  public final static int tv_protocolNegotiationFailed=
    0x7f080157;
  /**
   * 0x01F3 comes from the high run, while tv_qs_allow on the next field is back at 0x0158.
   */
  public final static int tv_qs_addon_playstore_template=
    0x7f0801F3;
  public final static int tv_qs_allow=
    0x7f080158;
  public final static int tv_qs_cancel_is_connect=
    0x7f080159;
  public final static int tv_qs_deny=
    0x7f08015C;
  public final static int tv_qs_incomingRemoteSupportConnectionTitle=
    0x7f08015D;
  public final static int tv_qs_notification_waiting_content=
    0x7f08015F;
  public final static int tv_qs_session_already_running=
    0x7f080160;
  public final static int tv_qs_session_id=
    0x7f080161;
  public final static int tv_qs_state_activating=
    0x7f080162;
  public final static int tv_qs_state_failed=
    0x7f080163;
  public final static int tv_qs_state_incoming=
    0x7f080164;
  public final static int tv_qs_state_not_ready=
    0x7f080165;
  public final static int tv_qs_state_ready=
    0x7f080166;
  public final static int tv_qs_state_rejected=
    0x7f080167;
  public final static int tv_qs_state_running=
    0x7f080168;
  public final static int tv_qs_state_waitforauth=
    0x7f080169;
  public final static int tv_qs_waiting_message=
    0x7f08016A;
  public final static int tv_rs_chat_notification_title=
    0x7f08016D;
  public final static int tv_rs_error_message_too_long=
    0x7f08016E;
  /**
   * The 24 tv_rs_event_ fields, from here through tv_rs_event_wifi_removed, take 0x016F to 0x0186
   * one after another, since 0x0186 − 0x016F + 1 = 24.
   */
  public final static int tv_rs_event_app_installed=
    0x7f08016F;
  public final static int tv_rs_event_app_removed=
    0x7f080170;
  public final static int tv_rs_event_clipboard=
    0x7f080171;
  public final static int tv_rs_event_directory_created=
    0x7f080172;
  public final static int tv_rs_event_directory_sent=
    0x7f080173;
  public final static int tv_rs_event_file_deleted=
    0x7f080174;
  public final static int tv_rs_event_file_download_aborted=
    0x7f080175;
  public final static int tv_rs_event_file_download_error=
    0x7f080176;
  public final static int tv_rs_event_file_download_notification=
    0x7f080177;
  public final static int tv_rs_event_file_download_progress=
    0x7f080178;
  public final static int tv_rs_event_file_received=
    0x7f080179;
  public final static int tv_rs_event_file_sent=
    0x7f08017A;
  public final static int tv_rs_event_file_upload_aborted=
    0x7f08017B;
  public final static int tv_rs_event_file_upload_error=
    0x7f08017C;
  public final static int tv_rs_event_file_upload_notification=
    0x7f08017D;
  public final static int tv_rs_event_file_upload_progress=
    0x7f08017E;
  public final static int tv_rs_event_process_stopped=
    0x7f08017F;
  public final static int tv_rs_event_screenshot_requested=
    0x7f080180;
  public final static int tv_rs_event_screenshot_requested_samsung=
    0x7f080181;
  public final static int tv_rs_event_screenshot_sent=
    0x7f080182;
  public final static int tv_rs_event_session_started=
    0x7f080183;
  public final static int tv_rs_event_wifi_added=
    0x7f080184;
  public final static int tv_rs_event_wifi_changed=
    0x7f080185;
  public final static int tv_rs_event_wifi_removed=
    0x7f080186;
  public final static int tv_rs_notification_connect_text=
    0x7f080187;
  public final static int tv_rs_notification_connect_ticker=
    0x7f080188;
  /**
   * 0x01F5 comes from the high run, between tv_rs_notification_connect_ticker (0x0188) and
   * tv_rs_nudge_notification_text (0x0189).
   */
  public final static int tv_rs_notification_title=
    0x7f0801F5;
  public final static int tv_rs_nudge_notification_text=
    0x7f080189;
  public final static int tv_rs_nudge_notification_ticker=
    0x7f08018A;
  public final static int tv_rs_nudge_notification_title=
    0x7f08018B;
  public final static int tv_rs_screen_notification_text=
    0x7f08018C;
  public final static int tv_rs_screen_notification_ticker=
    0x7f08018D;
  public final static int tv_rs_screen_notification_title=
    0x7f08018E;
  /**
   * Together with the samsungknox fields that follow, this covers the continuous range 0x018F to
   * 0x0198. Only this field and the two device_admin fields at 0x0194 and 0x0195 are constants;
   * the other seven are assigned in the static block.
   */
  public final static int tv_samsungknox_activating=
    0x7f08018F;
  /**
   * These four are blank finals like tv_cancel, so reads of them are real field accesses that see
   * whatever the static block stored. Changing the value there reaches readers without recompiling
   * them, unlike the constant fields.
   */
  public final static int tv_samsungknox_activation_failed_message;
  public final static int tv_samsungknox_activation_failed_positive;
  public final static int tv_samsungknox_activation_failed_title;
  public final static int tv_samsungknox_device_admin_deactivation;
  /**
   * This field and the next are constants sitting between blank finals. A switch can therefore use
   * tv_samsungknox_device_admin_description (0x0194) by name as a case label, but not
   * tv_samsungknox_device_admin_deactivation (0x0193).
   */
  public final static int tv_samsungknox_device_admin_description=
    0x7f080194;
  public final static int tv_samsungknox_device_admin_label=
    0x7f080195;
  /**
   * Three more blank finals. The static block gives them 0x0196 to 0x0198.
   */
  public final static int tv_samsungknox_explanation_dialog_message;
  public final static int tv_samsungknox_explanation_dialog_positive;
  public final static int tv_samsungknox_explanation_dialog_title;
  /**
   * Takes 0x01F6 from the high run, while the next field, tv_sdk_EventLogEmailText, holds 0x0199,
   * directly after the last samsungknox value, 0x0198.
   */
  public final static int tv_sdk_EventLogDefaultSubject=
    0x7f0801F6;
  public final static int tv_sdk_EventLogEmailText=
    0x7f080199;
  public final static int tv_sdk_incomingRemoteSupportConnectionMessage=
    0x7f08019A;
  public final static int tv_send=
    0x7f08019B;
  public final static int tv_sendEmail_ActivityNotFoundException=
    0x7f08019C;
  public final static int tv_successfully_registered=
    0x7f08019D;
  public final static int tv_supportedFeatureMessage_NoScreenResChange=
    0x7f08019E;
  /**
   * These three names differ only in letter case and a suffix. Character-code order puts the
   * "teamViewer" spellings (0x019F, 0x01A0) before "teamviewer" (0x01A1) because 'V' (0x56) is
   * below 'v' (0x76).
   */
  public final static int tv_teamViewerID=
    0x7f08019F;
  public final static int tv_teamViewerIDHint=
    0x7f0801A0;
  public final static int tv_teamviewer=
    0x7f0801A1;
  public final static int tv_warningMessage_LowOnCaption=
    0x7f0801A2;
  public final static int tv_warningMessage_LowOnMemory=
    0x7f0801A3;
  public final static int tv_warningMessage_LowOnMemoryInRemoteControlSession=
    0x7f0801A4;
  public final static int tv_warningMessage_MaxTextureSizeMeetingMessage=
    0x7f0801A5;
  public final static int tv_warningMessage_MaxTextureSizeRemoteControlAnswerNegative=
    0x7f0801A6;
  public final static int tv_warningMessage_MaxTextureSizeRemoteControlAnswerPositive=
    0x7f0801A7;
  public final static int tv_warningMessage_MaxTextureSizeRemoteControlMessage=
    0x7f0801A8;
  public final static int tv_warningMessage_MaxTextureSizeRemoteControlTitle=
    0x7f0801A9;
  public final static int tv_were_copied_successfully=
    0x7f0801AA;
  public final static int tv_yes=
    0x7f0801AB;
  /**
   * The two v7_ fields hold the largest values in the class, 0x01F8 and 0x01F9. In decimal the
   * larger one is 2131230720 + 505 = 2131231225, so every low half here lies between 0x0000 and
   * 0x01F9.
   */
  public final static int v7_preference_off=
    0x7f0801F8;
  public final static int v7_preference_on=
    0x7f0801F9;

  /**
   * Runs once, when the JVM initializes this class. That happens on the first read of one of the
   * eight blank finals, because reads of the constant fields are inlined and do not trigger it.
   * Initialization runs under a lock, so other threads that read these fields at the same time
   * wait for the block to finish. Once it completes, the values never change.
   */
  static
  {
    // 0x7f080068 lies between tv_app_name's 0x0067 and tv_close's 0x0069. No assignment in this
    // block reads another field, so their order within the block does not affect any result.
    tv_cancel=
      0x7f080068;
    // These four assignments supply 0x0190 to 0x0193, filling the run between
    // tv_samsungknox_activating (0x018F) and tv_samsungknox_device_admin_description (0x0194).
    tv_samsungknox_activation_failed_message=
      0x7f080190;
    tv_samsungknox_activation_failed_positive=
      0x7f080191;
    tv_samsungknox_activation_failed_title=
      0x7f080192;
    tv_samsungknox_device_admin_deactivation=
      0x7f080193;
    // These three assignments supply 0x0196 to 0x0198, following tv_samsungknox_device_admin_label
    // (0x0195) and ending one below tv_sdk_EventLogEmailText (0x0199).
    tv_samsungknox_explanation_dialog_message=
      0x7f080196;
    tv_samsungknox_explanation_dialog_positive=
      0x7f080197;
    tv_samsungknox_explanation_dialog_title=
      0x7f080198;
  }
}
