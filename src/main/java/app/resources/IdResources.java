/*
 * Holds named int constants for identifiers in a final class of public static final fields with no
 * methods. Callers only read or compare these numbers, and javac inlines each one into the reading
 * code, so edits take effect in another class only after it is recompiled. Every value lies
 * between 2131689472 and 2131689711. That range does not overlap the numbers in the dimension and
 * layout classes. Because all three are plain ints, the compiler will not stop one kind of
 * constant being passed where another is expected; only the disjoint ranges tell them apart at run
 * time.
 */
package app.resources;

/**
 * Final with only the implicit public no-argument constructor. Every member is static, so
 * instances hold nothing.
 */
public final class IdResources {
    /**
     * Names are sorted by character code, where upper-case letters precede lower-case ones. That
     * puts this capitalised name first, and places dialog_TFA_request_link before
     * dialog_progress_text and tvDialog entries before tv_notification ones.
     */
    public static final int LineInputText = 2131689622;
    public static final int action0 = 2131689674;
    public static final int action_bar = 2131689579;
    /**
     * 2131689472 is the lowest value in the class. The run from 2131689472 to 2131689486 is spread
     * across names from action_bar_activity_content to view_offset_helper, so nearby numbers do
     * not imply nearby names.
     */
    public static final int action_bar_activity_content = 2131689472;
    public static final int action_bar_container = 2131689578;
    public static final int action_bar_root = 2131689574;
    public static final int action_bar_spinner = 2131689473;
    public static final int action_bar_subtitle = 2131689545;
    public static final int action_bar_title = 2131689544;
    public static final int action_container = 2131689671;
    public static final int action_context_bar = 2131689580;
    public static final int action_divider = 2131689678;
    public static final int action_image = 2131689672;
    public static final int action_menu_divider = 2131689474;
    public static final int action_menu_presenter = 2131689475;
    public static final int action_mode_bar = 2131689576;
    public static final int action_mode_bar_stub = 2131689575;
    public static final int action_mode_close_button = 2131689546;
    public static final int action_text = 2131689673;
    public static final int actions = 2131689687;
    public static final int activity_chooser_view_content = 2131689547;
    public static final int add = 2131689502;
    public static final int alertTitle = 2131689567;
    public static final int all = 2131689526;
    public static final int always = 2131689532;
    public static final int attraction_guid = 2131689618;
    public static final int auto = 2131689509;
    public static final int beginning = 2131689528;
    public static final int bottom = 2131689510;
    public static final int buttonPanel = 2131689554;
    public static final int cancel_action = 2131689675;
    public static final int center = 2131689511;
    public static final int center_horizontal = 2131689512;
    public static final int center_vertical = 2131689513;
    public static final int checkbox = 2131689570;
    public static final int chronometer = 2131689683;
    public static final int clip_horizontal = 2131689522;
    public static final int clip_vertical = 2131689523;
    public static final int collapseActionView = 2131689533;
    public static final int contentPanel = 2131689557;
    public static final int copyright_textview = 2131689640;
    public static final int custom = 2131689564;
    public static final int customPanel = 2131689563;
    public static final int custom_dialog_container = 2131689631;
    public static final int custom_notification_layout = 2131689702;
    public static final int decor_content_parent = 2131689577;
    public static final int default_activity_button = 2131689550;
    public static final int design_bottom_sheet = 2131689609;
    public static final int design_menu_item_action_area = 2131689616;
    public static final int design_menu_item_action_area_stub = 2131689615;
    public static final int design_menu_item_text = 2131689614;
    public static final int design_navigation_view = 2131689613;
    public static final int dialog_TFA_request_link = 2131689625;
    public static final int dialog_progress_text = 2131689628;
    public static final int dialog_progress_wheel = 2131689627;
    public static final int dialog_showagain = 2131689629;
    public static final int disableHome = 2131689490;
    public static final int edit_query = 2131689581;
    public static final int end = 2131689514;
    public static final int end_padder = 2131689693;
    public static final int enterAlways = 2131689497;
    public static final int enterAlwaysCollapsed = 2131689498;
    public static final int event_log = 2131689641;
    public static final int exitUntilCollapsed = 2131689499;
    public static final int expand_activities_button = 2131689548;
    public static final int expanded_menu = 2131689569;
    public static final int fab = 2131689642;
    public static final int fill = 2131689524;
    public static final int fill_horizontal = 2131689525;
    public static final int fill_vertical = 2131689515;
    public static final int fixed = 2131689542;
    public static final int home = 2131689476;
    public static final int homeAsUp = 2131689491;
    public static final int icon = 2131689552;
    public static final int icon_frame = 2131689694;
    public static final int icon_group = 2131689688;
    public static final int ifRoom = 2131689534;
    public static final int image = 2131689549;
    public static final int info = 2131689684;
    public static final int item_touch_helper_previous_elevation = 2131689477;
    public static final int largeLabel = 2131689607;
    public static final int left = 2131689516;
    public static final int line1 = 2131689689;
    /**
     * The value between line1 (2131689689) and line3 (2131689691) belongs to text2, so numbers
     * follow no pattern in the names.
     */
    public static final int line3 = 2131689691;
    public static final int list = 2131689696;
    public static final int listMode = 2131689487;
    public static final int list_item = 2131689551;
    /**
     * masked holds 2131689711, the largest value here, and visible holds 2131689710. No constant
     * uses 2131689707 to 2131689709, which lie between tv_notification_text and visible.
     */
    public static final int masked = 2131689711;
    public static final int media_actions = 2131689677;
    public static final int middle = 2131689529;
    public static final int mini = 2131689527;
    public static final int multiply = 2131689503;
    public static final int navigation_header_container = 2131689612;
    public static final int never = 2131689535;
    public static final int none = 2131689492;
    public static final int normal = 2131689488;
    public static final int notification_background = 2131689686;
    public static final int notification_main_column = 2131689680;
    public static final int notification_main_column_container = 2131689679;
    public static final int parallax = 2131689520;
    public static final int parentPanel = 2131689556;
    public static final int passInputTextView = 2131689623;
    public static final int password_entry_text = 2131689624;
    public static final int pin = 2131689521;
    public static final int progress_circular = 2131689478;
    public static final int progress_horizontal = 2131689479;
    public static final int radio = 2131689572;
    public static final int right = 2131689517;
    public static final int right_icon = 2131689685;
    public static final int right_side = 2131689681;
    public static final int screen = 2131689504;
    public static final int scroll = 2131689500;
    public static final int scrollIndicatorDown = 2131689562;
    public static final int scrollIndicatorUp = 2131689558;
    public static final int scrollView = 2131689559;
    public static final int scrollable = 2131689543;
    public static final int search_badge = 2131689583;
    public static final int search_bar = 2131689582;
    public static final int search_button = 2131689584;
    public static final int search_close_btn = 2131689589;
    public static final int search_edit_frame = 2131689585;
    public static final int search_go_btn = 2131689591;
    public static final int search_mag_icon = 2131689586;
    public static final int search_plate = 2131689587;
    public static final int search_src_text = 2131689588;
    public static final int search_voice_btn = 2131689592;
    public static final int seekbar = 2131689697;
    public static final int seekbar_value = 2131689698;
    public static final int select_dialog_listview = 2131689593;
    /**
     * The separators take 2131689632, 2131689634 and 2131689636. They alternate with the three
     * tvDialogInputButton values, so the block from 2131689632 to 2131689637 is fully taken.
     */
    public static final int separatorNegNeutral = 2131689634;
    public static final int separatorNeutralPos = 2131689636;
    public static final int separatorTop = 2131689632;
    public static final int shortcut = 2131689571;
    public static final int showCustom = 2131689493;
    public static final int showHome = 2131689494;
    public static final int showTitle = 2131689495;
    public static final int smallLabel = 2131689606;
    public static final int snackbar_action = 2131689611;
    public static final int snackbar_text = 2131689610;
    public static final int snap = 2131689501;
    public static final int spacer = 2131689555;
    public static final int spinner = 2131689695;
    public static final int split_action_bar = 2131689480;
    public static final int sponsored_session_message = 2131689701;
    public static final int src_atop = 2131689505;
    public static final int src_in = 2131689506;
    public static final int src_over = 2131689507;
    public static final int start = 2131689518;
    public static final int status_bar_latest_event_content = 2131689676;
    public static final int submenuarrow = 2131689573;
    public static final int submit_area = 2131689590;
    public static final int switchWidget = 2131689699;
    public static final int tabMode = 2131689489;
    public static final int text = 2131689692;
    public static final int text2 = 2131689690;
    public static final int textSpacerNoButtons = 2131689561;
    public static final int textSpacerNoTitle = 2131689560;
    public static final int textView1 = 2131689626;
    public static final int text_input_password_toggle = 2131689617;
    public static final int textinput_counter = 2131689481;
    public static final int textinput_error = 2131689482;
    public static final int time = 2131689682;
    public static final int title = 2131689553;
    public static final int titleDividerNoCustom = 2131689568;
    public static final int title_template = 2131689566;
    public static final int top = 2131689519;
    public static final int topPanel = 2131689565;
    public static final int touch_outside = 2131689608;
    public static final int transition_current_scene = 2131689483;
    public static final int transition_scene_layoutid_cache = 2131689484;
    /**
     * Negative, Neutral and Positive hold 2131689633, 2131689635 and 2131689637, each one above a
     * separator, with tvDialogMessage at 2131689630 just below that block.
     */
    public static final int tvDialogInputButtonNegative = 2131689633;
    public static final int tvDialogInputButtonNeutral = 2131689635;
    public static final int tvDialogInputButtonPositive = 2131689637;
    public static final int tvDialogMessage = 2131689630;
    public static final int tv_notification_close_imageview = 2131689704;
    public static final int tv_notification_main_imageview = 2131689703;
    public static final int tv_notification_text = 2131689706;
    public static final int tv_notification_title = 2131689705;
    public static final int up = 2131689485;
    public static final int useLogo = 2131689496;
    public static final int versioninfo_layout = 2131689639;
    public static final int view_offset_helper = 2131689486;
    public static final int visible = 2131689710;
    public static final int withText = 2131689536;
    /**
     * This last field in alphabetical order holds 2131689508, from the low end of the range. A new
     * id needs a number no other constant uses, not simply one more than the last line.
     */
    public static final int wrap_content = 2131689508;
}
