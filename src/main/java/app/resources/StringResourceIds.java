/*
 * Maps each string entry name to a fixed int, one public static final field per name, with no
 * methods or other state, so callers read a field by name and pass the number on. Each field is
 * set from a literal, which makes it a compile-time constant: the Java compiler copies the value
 * into every class that reads it, so a changed value takes effect only after those classes are
 * recompiled. The class is final, so it cannot be subclassed. Values form two separate runs, a
 * lower one from 2131230720 to 2131231147 and an upper one from 2131231149 to 2131231225,
 * interleaved in file order. Because the lower run's largest value is below the upper run's
 * smallest and neither run repeats a number, every value in the class is distinct.
 */
package app.resources;

/**
 * Ids of string resources.
 */
public final class StringResourceIds {
    /**
     * Starts the lower run: the first ten abc_ fields take 2131230720 through 2131230729 in file
     * order, one apart, ending at abc_capital_off and abc_capital_on.
     */
    public static final int abc_action_bar_home_description = 2131230720;

    public static final int abc_action_bar_home_description_format = 2131230721;

    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;

    public static final int abc_action_bar_up_description = 2131230723;

    public static final int abc_action_menu_overflow_description = 2131230724;

    public static final int abc_action_mode_done = 2131230725;

    public static final int abc_activity_chooser_view_see_all = 2131230726;

    public static final int abc_activitychooserview_choose_application = 2131230727;

    /**
     * abc_capital_off and abc_capital_on differ by one, 2131230728 and 2131230729; as constant
     * variables they can serve as case labels in a switch, where two fields with the same value
     * would be a duplicate-label compile error.
     */
    public static final int abc_capital_off = 2131230728;

    public static final int abc_capital_on = 2131230729;

    /**
     * Switches to the upper run: the twelve abc_font_family_ fields hold 2131231149 through
     * 2131231160, above every lower-run value, the largest of which is tv_yes at 2131231147.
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
     * Picks the lower run up again at 2131230730, one past abc_capital_on, and steps by one to
     * 2131230738 at abc_toolbar_collapse_description; file order follows the names, so sorting the
     * fields by value would interleave the two runs.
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
     * Continues the upper run from abc_font_family_title_material: 2131231160 plus one gives
     * 2131231161 here, then 2131231162 and 2131231163 for the next two fields.
     */
    public static final int appbar_scrolling_view_behavior = 2131231161;

    public static final int bottom_sheet_behavior = 2131231162;

    public static final int character_counter_pattern = 2131231163;

    /**
     * Jumps from 2131231163 to 2131231171, so no field in this class holds 2131231164 through
     * 2131231170, and a value in that range has no name here.
     */
    public static final int password_toggle_content_description = 2131231171;

    public static final int path_password_eye = 2131231172;

    public static final int path_password_eye_mask_strike_through = 2131231173;

    public static final int path_password_eye_mask_visible = 2131231174;

    public static final int path_password_strike_through = 2131231175;

    /**
     * Returns to the lower run after a gap: abc_toolbar_collapse_description is 2131230738 and
     * this field is 2131230759, leaving 2131230739 through 2131230758 without a field.
     */
    public static final int search_menu_title = 2131230759;

    public static final int status_bar_notification_info_overflow = 2131230760;

    /**
     * The tv_ fields start at 2131230765, and the four values between 2131230760 and 2131230765
     * have no field, so code that steps from one id to the next would reach numbers with no name.
     */
    public static final int tv_ActivityNotFoundException = 2131230765;

    public static final int tv_Connection_lost = 2131230766;

    public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORFILETRANSFER = 2131230767;

    public static final int tv_IDS_ACCESS_ASKCONFIRMATION_FORREMOTECONTROL = 2131230768;

    public static final int tv_IDS_ACCESS_CONFIRMFOR = 2131230769;

    public static final int tv_IDS_AUTH_RETRY = 2131230770;

    public static final int tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD = 2131230771;

    public static final int tv_IDS_AUTH_RETRY_PRES_PWD = 2131230772;

    /**
     * tv_IDS_BUDDY_SERVERERROR_1 takes 2131230773 and the next field takes 2131230775, so adjacent
     * names can skip a value; a table indexed by value minus 2131230765 would need an empty slot
     * at index 9.
     */
    public static final int tv_IDS_BUDDY_SERVERERROR_1 = 2131230773;

    /**
     * From 2131230775 the values climb by exactly one per field for forty-seven fields, ending at
     * 2131230821; 2131230821 minus 2131230775 is 46, matching forty-six steps.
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

    /**
     * The twenty-six tv_IDS_STATUS_MSG_NOROUTE_ fields fill 2131230796 to 2131230821 with no gap,
     * so a range check between those two ends selects exactly this group while no other field
     * takes a value inside it.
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

    /**
     * tv_NewMajorVersion, 2131230822, follows the last NOROUTE field directly in the lower run;
     * the tv_addon_name_ fields after it belong to the upper run.
     */
    public static final int tv_NewMajorVersion = 2131230822;

    /**
     * The tv_addon_name_ fields pick up the upper run at 2131231176, one above
     * path_password_strike_through at 2131231175, and step by one through 2131231204 for the last
     * of them.
     */
    public static final int tv_addon_name_AOSP1 = 2131231176;

    /**
     * Names sort by character, not by number: the entry suffixed 10 gets 2131231177 and sits
     * before the one suffixed 2 at 2131231182, so the suffix digits cannot be used to compute a
     * value; suffixes 1 and 10 to 14 take 2131231176 to 2131231181, and suffixes 2 to 9 take
     * 2131231182 to 2131231189.
     */
    public static final int tv_addon_name_AOSP10 = 2131231177;

    public static final int tv_addon_name_AOSP11 = 2131231178;

    public static final int tv_addon_name_AOSP12 = 2131231179;

    public static final int tv_addon_name_AOSP13 = 2131231180;

    public static final int tv_addon_name_AOSP14 = 2131231181;

    public static final int tv_addon_name_AOSP2 = 2131231182;

    public static final int tv_addon_name_AOSP3 = 2131231183;

    public static final int tv_addon_name_AOSP4 = 2131231184;

    public static final int tv_addon_name_AOSP5 = 2131231185;

    public static final int tv_addon_name_AOSP6 = 2131231186;

    public static final int tv_addon_name_AOSP7 = 2131231187;

    public static final int tv_addon_name_AOSP8 = 2131231188;

    public static final int tv_addon_name_AOSP9 = 2131231189;

    public static final int tv_addon_name_CasioA = 2131231190;

    public static final int tv_addon_name_CasioB = 2131231191;

    public static final int tv_addon_name_CasioC = 2131231192;

    public static final int tv_addon_name_Getac = 2131231193;

    public static final int tv_addon_name_Honeywell = 2131231194;

    public static final int tv_addon_name_Lenovo = 2131231195;

    public static final int tv_addon_name_Nauto = 2131231196;

    public static final int tv_addon_name_Odg = 2131231197;

    public static final int tv_addon_name_PrestigioH = 2131231198;

    public static final int tv_addon_name_Safrangroup = 2131231199;

    public static final int tv_addon_name_Sharp = 2131231200;

    public static final int tv_addon_name_TPVision_2016_v3 = 2131231201;

    public static final int tv_addon_name_TPVision_2016_v4 = 2131231202;

    public static final int tv_addon_name_TPVision_2017_v1 = 2131231203;

    public static final int tv_addon_name_Vuzix = 2131231204;

    /**
     * tv_app_name resumes the lower run at 2131230823, one above tv_NewMajorVersion, even though
     * twenty-nine upper-run fields sit between them in the file.
     */
    public static final int tv_app_name = 2131230823;

    /**
     * tv_attraction_guid and tv_attraction_guid_invalid take 2131231205 and 2131231206, the next
     * two upper-run values after the last addon name at 2131231204.
     */
    public static final int tv_attraction_guid = 2131231205;

    public static final int tv_attraction_guid_invalid = 2131231206;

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
     * The runs alternate inside the tv_dialog_TFA_request_ group: hint is 2131230833, link_target
     * is upper-run 2131231207, then link_text, message and title continue the lower run at
     * 2131230834, 2131230835 and 2131230836.
     */
    public static final int tv_dialog_TFA_request_hint = 2131230833;

    public static final int tv_dialog_TFA_request_link_target = 2131231207;

    public static final int tv_dialog_TFA_request_link_text = 2131230834;

    public static final int tv_dialog_TFA_request_message = 2131230835;

    public static final int tv_dialog_TFA_request_title = 2131230836;

    public static final int tv_dialog_screenresolution_DontShowAgain = 2131230837;

    /**
     * The lower run skips 2131230838 and 2131230839 here: tv_dialog_screenresolution_DontShowAgain
     * is 2131230837 and tv_errorMessage_CrashMessageCaption is 2131230840.
     */
    public static final int tv_errorMessage_CrashMessageCaption = 2131230840;

    public static final int tv_errorMessage_CrashMessageText = 2131230841;

    public static final int tv_errorMessage_Download_failed = 2131230842;

    public static final int tv_errorMessage_FeatureNotAvailable = 2131230843;

    /**
     * Another skip of three: tv_errorMessage_FeatureNotAvailable is 2131230843 and this field is
     * 2131230847, so 2131230844 to 2131230846 have no name in this class.
     */
    public static final int tv_errorMessage_InternalAndroidError = 2131230847;

    /**
     * From 2131230848 here through tv_eventlog_emailtext at 2131230873 the values step by one with
     * no gap across twenty-six fields.
     */
    public static final int tv_errorMessage_LoadingNativeScreenshotLibrary_Caption = 2131230848;

    public static final int tv_errorMessage_PARTNER_NEW_MAJOR_VERSION = 2131230849;

    public static final int tv_errorMessage_QS_AOSP_Pos_Button = 2131230850;

    public static final int tv_errorMessage_QS_Addon_Available = 2131230851;

    public static final int tv_errorMessage_QS_Addon_Available_Caption = 2131230852;

    public static final int tv_errorMessage_QS_Addon_Available_Pos_Button = 2131230853;

    public static final int tv_errorMessage_QS_Addon_Contact_Vendor = 2131230854;

    public static final int tv_errorMessage_QS_Addon_Contact_Vendor_Caption = 2131230855;

    public static final int tv_errorMessage_QS_Addon_Installation_Hint = 2131230856;

    public static final int tv_errorMessage_QS_Addon_Installation_Hint_Title = 2131230857;

    public static final int tv_errorMessage_QS_Addon_Old_Contact_Vendor = 2131230858;

    public static final int tv_errorMessage_QS_Addon_Old_Contact_Vendor_Caption = 2131230859;

    public static final int tv_errorMessage_QS_Addon_TomTom_Message = 2131230860;

    public static final int tv_errorMessage_QS_Addon_Too_Old = 2131230861;

    public static final int tv_errorMessage_QS_Addon_Too_Old_Caption = 2131230862;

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
     * tv_eventlog_subject breaks the lower sequence with upper-run value 2131231208, and the next
     * field returns to 2131230874, one past tv_eventlog_emailtext at 2131230873.
     */
    public static final int tv_eventlog_subject = 2131231208;

    /**
     * The sixty-six tv_filetransfer_ fields hold consecutive values 2131230874 to 2131230939, so a
     * membership test by that numeric range matches exactly this group while no other field is
     * given a value inside it.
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

    public static final int tv_filetransfer_spinner_loading = 2131230936;

    public static final int tv_filetransfer_switch_to_local = 2131230937;

    public static final int tv_filetransfer_switch_to_remote = 2131230938;

    public static final int tv_filetransfer_title = 2131230939;

    /**
     * After tv_filetransfer_title at 2131230939 the lower run jumps to 2131230987, leaving
     * forty-seven values unused, then skips single values: 2131230988 before tv_no, 2131230996
     * before tv_ok and 2131230998 before tv_options.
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
     * tv_options_Copyright, tv_options_CrashLogDefaultReceiver and
     * tv_options_CrashLogDefaultSubject take upper-run 2131231212, 2131231213 and 2131231214,
     * skipping 2131231209 to 2131231211 after tv_eventlog_subject, while
     * tv_options_CrashLogDefaultText just below stays in the lower run at 2131231009.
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
     * tv_options_EventLogDefaultReceiver is 2131231215, the upper-run value after
     * tv_options_CrashLogDefaultSubject, and sits between lower-run neighbours 2131231019 and
     * 2131231020.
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
     * The lower run skips 2131231051 between tv_options_VersionInformation at 2131231050 and
     * tv_passwordHeader, then skips five values, 2131231055 to 2131231059, before
     * tv_pref_method_activation_disabled.
     */
    public static final int tv_passwordHeader = 2131231052;

    public static final int tv_passwordHint = 2131231053;

    public static final int tv_passwordText = 2131231054;

    public static final int tv_pref_method_activation_disabled = 2131231060;

    public static final int tv_pref_method_activation_enabled = 2131231061;

    public static final int tv_pref_method_activation_title = 2131231062;

    public static final int tv_protocolNegotiationFailed = 2131231063;

    /**
     * Takes upper-run value 2131231219, four above tv_options_EventLogDefaultReceiver at
     * 2131231215; 2131231216 to 2131231218 go to the tv_options_autolock_key_ fields near the end,
     * so upper-run values do not rise in file order.
     */
    public static final int tv_qs_addon_playstore_template = 2131231219;

    /**
     * tv_qs_allow through tv_qs_waiting_message step by one from 2131231064 to 2131231082,
     * nineteen fields, directly after tv_protocolNegotiationFailed at 2131231063.
     */
    public static final int tv_qs_allow = 2131231064;

    public static final int tv_qs_cancel_is_connect = 2131231065;

    public static final int tv_qs_capture_denied = 2131231066;

    public static final int tv_qs_contact_support = 2131231067;

    public static final int tv_qs_deny = 2131231068;

    public static final int tv_qs_incomingRemoteSupportConnectionTitle = 2131231069;

    public static final int tv_qs_install_addon = 2131231070;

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

    /**
     * The tv_rs_ fields start at 2131231085 after skipping 2131231083 and 2131231084, then step by
     * one to 2131231118, thirty-four fields with no gap.
     */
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

    public static final int tv_rs_nudge_notification_text = 2131231113;

    public static final int tv_rs_nudge_notification_ticker = 2131231114;

    public static final int tv_rs_nudge_notification_title = 2131231115;

    public static final int tv_rs_screen_notification_text = 2131231116;

    public static final int tv_rs_screen_notification_ticker = 2131231117;

    public static final int tv_rs_screen_notification_title = 2131231118;

    /**
     * The lower run skips ten values, 2131231119 to 2131231128, between
     * tv_rs_screen_notification_title and tv_sdk_EventLogEmailText, then runs one apart to its
     * largest value, 2131231147 at tv_yes.
     */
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
     * The fields from here on fall outside the name order kept above, and all take upper-run
     * values: the three tv_options_autolock_key_ fields fill 2131231216 to 2131231218, the values
     * skipped below the 2131231219 used earlier.
     */
    public static final int tv_options_autolock_key_always = 2131231216;

    public static final int tv_options_autolock_key_automatic = 2131231217;

    public static final int tv_options_autolock_key_disable = 2131231218;

    /**
     * The last six fields take 2131231220 through 2131231225 one apart, so 2131231225 is the
     * largest value in the class and a value added to the upper run has to avoid every number up
     * to it that is already listed.
     */
    public static final int tv_qs_contact_support_explicit = 2131231220;

    public static final int tv_rs_notification_title = 2131231221;

    public static final int tv_sdk_EventLogDefaultSubject = 2131231222;

    public static final int tv_url_Addon_ASUS = 2131231223;

    /**
     * v7_preference_off and v7_preference_on end the class at 2131231224 and 2131231225; like
     * every field here they are constant variables, so code that switches over them needs
     * recompiling before a changed value is seen.
     */
    public static final int v7_preference_off = 2131231224;

    public static final int v7_preference_on = 2131231225;

}
