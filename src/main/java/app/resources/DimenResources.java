/*
 * Holds a fixed table of named int constants for dimension entries. There are no methods and no
 * state beyond these compile-time values. Each field is a constant variable initialised by a
 * literal, so javac copies the number into every class that reads it. A change made here therefore
 * reaches a caller only after that caller is recompiled. For the same reason the fields can serve
 * as switch case labels.
 */
package app.resources;

/**
 * Final with no explicit constructor, so it cannot be subclassed but still has Java's implicit
 * public no-argument constructor. An instance would carry nothing, since every member is static.
 */
public final class DimenResources {
    /**
     * Fields are declared in alphabetical order of name, not in order of value. This first entry
     * holds 2131296274, while the entry two lines down holds 2131296259, so field order says
     * nothing about neighbouring numbers.
     */
    public static final int abc_action_bar_content_inset_material = 2131296274;
    public static final int abc_action_bar_content_inset_with_nav = 2131296275;
    public static final int abc_action_bar_default_height_material = 2131296259;
    public static final int abc_action_bar_default_padding_end_material = 2131296276;
    public static final int abc_action_bar_default_padding_start_material = 2131296277;
    public static final int abc_action_bar_elevation_material = 2131296296;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296297;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296298;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296299;
    public static final int abc_action_bar_progress_bar_size = 2131296260;
    public static final int abc_action_bar_stacked_max_height = 2131296300;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296301;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296302;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296303;
    public static final int abc_action_button_min_height_material = 2131296304;
    public static final int abc_action_button_min_width_material = 2131296305;
    public static final int abc_action_button_min_width_overflow_material = 2131296306;
    /**
     * 2131296256 is the smallest value in the class, and 2131296444 on
     * tvdialog_comment_session_height is the largest. Between them, 2131296257, 2131296258,
     * 2131296353 to 2131296358, 2131296399, 2131296403, 2131296404, 2131296407 to 2131296415,
     * 2131296427, 2131296428 and 2131296433 to 2131296439 are held by no constant here.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296307;
    public static final int abc_button_inset_vertical_material = 2131296308;
    public static final int abc_button_padding_horizontal_material = 2131296309;
    public static final int abc_button_padding_vertical_material = 2131296310;
    public static final int abc_cascading_menus_min_smallest_width = 2131296311;
    /**
     * The mixed-case name is a legal Java identifier and is used as written. Callers bind to it by
     * name at compile time, so renaming it means renaming every reference.
     */
    public static final int abc_config_prefDialogWidth = 2131296267;
    public static final int abc_control_corner_material = 2131296312;
    public static final int abc_control_inset_material = 2131296313;
    public static final int abc_control_padding_material = 2131296314;
    public static final int abc_dialog_fixed_height_major = 2131296268;
    public static final int abc_dialog_fixed_height_minor = 2131296269;
    public static final int abc_dialog_fixed_width_major = 2131296270;
    public static final int abc_dialog_fixed_width_minor = 2131296271;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296315;
    public static final int abc_dialog_list_padding_top_no_title = 2131296316;
    public static final int abc_dialog_min_width_major = 2131296272;
    public static final int abc_dialog_min_width_minor = 2131296273;
    public static final int abc_dialog_padding_material = 2131296317;
    public static final int abc_dialog_padding_top_material = 2131296318;
    public static final int abc_dialog_title_divider_material = 2131296319;
    public static final int abc_disabled_alpha_material_dark = 2131296320;
    public static final int abc_disabled_alpha_material_light = 2131296321;
    public static final int abc_dropdownitem_icon_width = 2131296322;
    public static final int abc_dropdownitem_text_padding_left = 2131296323;
    public static final int abc_dropdownitem_text_padding_right = 2131296324;
    public static final int abc_edit_text_inset_bottom_material = 2131296325;
    public static final int abc_edit_text_inset_horizontal_material = 2131296326;
    public static final int abc_edit_text_inset_top_material = 2131296327;
    public static final int abc_floating_window_z = 2131296328;
    public static final int abc_list_item_padding_horizontal_material = 2131296329;
    public static final int abc_panel_menu_list_width = 2131296330;
    public static final int abc_progress_bar_height_material = 2131296331;
    public static final int abc_search_view_preferred_height = 2131296332;
    public static final int abc_search_view_preferred_width = 2131296333;
    public static final int abc_seekbar_track_background_height_material = 2131296334;
    public static final int abc_seekbar_track_progress_height_material = 2131296335;
    public static final int abc_select_dialog_padding_start_material = 2131296336;
    /**
     * Value 2131296291 sits inside the 2131296286 to 2131296295 run. That run is shared with
     * checkbox, notification and tv entries that sort far apart from this name, so a number gives
     * no hint of where its name falls in the list.
     */
    public static final int abc_switch_padding = 2131296291;
    public static final int abc_text_size_body_1_material = 2131296337;
    public static final int abc_text_size_body_2_material = 2131296338;
    public static final int abc_text_size_button_material = 2131296339;
    public static final int abc_text_size_caption_material = 2131296340;
    public static final int abc_text_size_display_1_material = 2131296341;
    public static final int abc_text_size_display_2_material = 2131296342;
    public static final int abc_text_size_display_3_material = 2131296343;
    public static final int abc_text_size_display_4_material = 2131296344;
    public static final int abc_text_size_headline_material = 2131296345;
    public static final int abc_text_size_large_material = 2131296346;
    public static final int abc_text_size_medium_material = 2131296347;
    public static final int abc_text_size_menu_header_material = 2131296348;
    public static final int abc_text_size_menu_material = 2131296349;
    public static final int abc_text_size_small_material = 2131296350;
    public static final int abc_text_size_subhead_material = 2131296351;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296261;
    public static final int abc_text_size_title_material = 2131296352;
    public static final int abc_text_size_title_material_toolbar = 2131296262;
    /**
     * The four checkbox fields hold consecutive values, 2131296287 to 2131296290, even though they
     * sort between abc_ and design_ entries with much higher numbers.
     */
    public static final int checkbox_layout_margin_right = 2131296287;
    public static final int checkbox_margin_top = 2131296288;
    public static final int checkbox_padding_left = 2131296289;
    public static final int checkbox_padding_left_with_text = 2131296290;
    /**
     * Most design_ values climb by one from 2131296359. Even so, design_navigation_max_width and
     * several snackbar and tab fields drop back into 2131296278 to 2131296285, so values are not
     * grouped by name prefix.
     */
    public static final int design_appbar_elevation = 2131296359;
    public static final int design_bottom_navigation_active_item_max_width = 2131296360;
    public static final int design_bottom_navigation_active_text_size = 2131296361;
    public static final int design_bottom_navigation_elevation = 2131296362;
    public static final int design_bottom_navigation_height = 2131296363;
    public static final int design_bottom_navigation_item_max_width = 2131296364;
    public static final int design_bottom_navigation_item_min_width = 2131296365;
    public static final int design_bottom_navigation_margin = 2131296366;
    public static final int design_bottom_navigation_shadow_height = 2131296367;
    public static final int design_bottom_navigation_text_size = 2131296368;
    public static final int design_bottom_sheet_modal_elevation = 2131296369;
    public static final int design_bottom_sheet_peek_height_min = 2131296370;
    public static final int design_fab_border_width = 2131296371;
    public static final int design_fab_elevation = 2131296372;
    public static final int design_fab_image_size = 2131296373;
    public static final int design_fab_size_mini = 2131296374;
    public static final int design_fab_size_normal = 2131296375;
    public static final int design_fab_translation_z_pressed = 2131296376;
    public static final int design_navigation_elevation = 2131296377;
    public static final int design_navigation_icon_padding = 2131296378;
    public static final int design_navigation_icon_size = 2131296379;
    public static final int design_navigation_max_width = 2131296278;
    public static final int design_navigation_padding_bottom = 2131296380;
    public static final int design_navigation_separator_vertical_padding = 2131296381;
    public static final int design_snackbar_action_inline_max_width = 2131296279;
    public static final int design_snackbar_background_corner_radius = 2131296280;
    public static final int design_snackbar_elevation = 2131296382;
    public static final int design_snackbar_extra_spacing_horizontal = 2131296281;
    public static final int design_snackbar_max_width = 2131296282;
    public static final int design_snackbar_min_width = 2131296283;
    public static final int design_snackbar_padding_horizontal = 2131296383;
    public static final int design_snackbar_padding_vertical = 2131296384;
    public static final int design_snackbar_padding_vertical_2lines = 2131296284;
    public static final int design_snackbar_text_size = 2131296385;
    public static final int design_tab_max_width = 2131296386;
    public static final int design_tab_scrollable_min_width = 2131296285;
    public static final int design_tab_text_size = 2131296387;
    public static final int design_tab_text_size_2line = 2131296388;
    public static final int disabled_alpha_material_dark = 2131296389;
    public static final int disabled_alpha_material_light = 2131296390;
    public static final int fab_margin = 2131296391;
    public static final int highlight_alpha_material_colored = 2131296392;
    public static final int highlight_alpha_material_dark = 2131296393;
    public static final int highlight_alpha_material_light = 2131296394;
    public static final int hint_alpha_material_dark = 2131296395;
    public static final int hint_alpha_material_light = 2131296396;
    public static final int hint_pressed_alpha_material_dark = 2131296397;
    public static final int hint_pressed_alpha_material_light = 2131296398;
    /**
     * The three item_touch_helper fields take 2131296400 to 2131296402, directly after 2131296399,
     * which no constant here uses.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296400;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131296401;
    public static final int item_touch_helper_swipe_escape_velocity = 2131296402;
    /**
     * The four list_margin values run bottom, left, right, top in name order but 2131296265,
     * 2131296263, 2131296264, 2131296266 in value, another case where the two orders disagree.
     */
    public static final int list_margin_bottom = 2131296265;
    public static final int list_margin_left = 2131296263;
    public static final int list_margin_right = 2131296264;
    public static final int list_margin_top = 2131296266;
    public static final int material_dialog_padding_between_content = 2131296405;
    public static final int material_dialog_padding_top = 2131296406;
    public static final int notification_action_icon_size = 2131296416;
    public static final int notification_action_text_size = 2131296417;
    public static final int notification_big_circle_margin = 2131296418;
    public static final int notification_content_margin_start = 2131296292;
    public static final int notification_large_icon_height = 2131296419;
    public static final int notification_large_icon_width = 2131296420;
    public static final int notification_main_column_padding_top = 2131296293;
    public static final int notification_media_narrow_margin = 2131296294;
    public static final int notification_right_icon_size = 2131296421;
    public static final int notification_right_side_padding_top = 2131296286;
    public static final int notification_small_icon_background_padding = 2131296422;
    public static final int notification_small_icon_size_as_large = 2131296423;
    public static final int notification_subtext_size = 2131296424;
    public static final int notification_top_pad = 2131296425;
    public static final int notification_top_pad_large_text = 2131296426;
    public static final int preference_icon_minWidth = 2131296429;
    public static final int preference_seekbar_padding_end = 2131296430;
    public static final int preference_seekbar_padding_start = 2131296431;
    public static final int preference_seekbar_value_width = 2131296432;
    /**
     * This entry holds 2131296295, while the tv_qs entries on the next lines start at 2131296440.
     * Alphabetical position and value are independent throughout the class.
     */
    public static final int tv_custom_notification_icon_layout_width = 2131296295;
    public static final int tv_qs_virtualbuttonbar_height = 2131296440;
    public static final int tv_qs_virtualbuttonbar_margin_items = 2131296441;
    public static final int tv_qs_virtualbuttonbar_margin_logo = 2131296442;
    public static final int tvdialog_button_margin = 2131296443;
    /**
     * 2131296444 is well below Integer.MAX_VALUE of 2147483647, so literals of this size compile
     * as plain ints. No two constants in this class share a value, which keeps them usable
     * together as distinct switch case labels.
     */
    public static final int tvdialog_comment_session_height = 2131296444;
}
