/*
 * Integer resource ids for dimension values, one public static final int per name. They are read
 * through Android Resources calls such as getDimensionPixelSize. Because they are compile-time
 * constants, javac copies each value into every class that reads it. Changing a value therefore
 * needs those classes rebuilt. Each id must also match the packaged resource table, or a lookup
 * throws Resources.NotFoundException or quietly returns another dimension.
 */
package app.resources;

public final class DimenRes {

    /**
     * Fields are sorted by name, not by value, so neighbouring ids are not consecutive. For
     * example, the third entry, 0x7f090003, is lower than both 0x7f090013 above it and 0x7f090014
     * below it. Code must never derive one id from another by arithmetic.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f090012;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f090013;
    public static final int abc_action_bar_default_height_material = 0x7f090003;
    public static final int abc_action_bar_default_padding_end_material = 0x7f090014;
    public static final int abc_action_bar_default_padding_start_material = 0x7f090015;
    public static final int abc_action_bar_elevation_material = 0x7f090028;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090029;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09002a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f09002b;
    public static final int abc_action_bar_progress_bar_size = 0x7f090004;
    public static final int abc_action_bar_stacked_max_height = 0x7f09002c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f09002d;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f09002e;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09002f;
    public static final int abc_action_button_min_height_material = 0x7f090030;
    public static final int abc_action_button_min_width_material = 0x7f090031;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090032;
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f090033;
    public static final int abc_button_inset_vertical_material = 0x7f090034;
    public static final int abc_button_padding_horizontal_material = 0x7f090035;
    public static final int abc_button_padding_vertical_material = 0x7f090036;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f090037;
    /**
     * Names mix camel case and underscores as they stand; the field name is what Java callers
     * compile against, so a rename breaks them at build time, while a wrong value only fails at
     * run time.
     */
    public static final int abc_config_prefDialogWidth = 0x7f09000b;
    public static final int abc_control_corner_material = 0x7f090038;
    public static final int abc_control_inset_material = 0x7f090039;
    public static final int abc_control_padding_material = 0x7f09003a;
    public static final int abc_dialog_fixed_height_major = 0x7f09000c;
    public static final int abc_dialog_fixed_height_minor = 0x7f09000d;
    public static final int abc_dialog_fixed_width_major = 0x7f09000e;
    public static final int abc_dialog_fixed_width_minor = 0x7f09000f;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f09003b;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f09003c;
    public static final int abc_dialog_min_width_major = 0x7f090010;
    public static final int abc_dialog_min_width_minor = 0x7f090011;
    public static final int abc_dialog_padding_material = 0x7f09003d;
    public static final int abc_dialog_padding_top_material = 0x7f09003e;
    public static final int abc_dialog_title_divider_material = 0x7f09003f;
    public static final int abc_disabled_alpha_material_dark = 0x7f090040;
    public static final int abc_disabled_alpha_material_light = 0x7f090041;
    public static final int abc_dropdownitem_icon_width = 0x7f090042;
    public static final int abc_dropdownitem_text_padding_left = 0x7f090043;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090044;
    public static final int abc_edit_text_inset_bottom_material = 0x7f090045;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090046;
    public static final int abc_edit_text_inset_top_material = 0x7f090047;
    public static final int abc_floating_window_z = 0x7f090048;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090049;
    public static final int abc_panel_menu_list_width = 0x7f09004a;
    public static final int abc_progress_bar_height_material = 0x7f09004b;
    public static final int abc_search_view_preferred_height = 0x7f09004c;
    public static final int abc_search_view_preferred_width = 0x7f09004d;
    public static final int abc_seekbar_track_background_height_material = 0x7f09004e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f09004f;
    public static final int abc_select_dialog_padding_start_material = 0x7f090050;
    public static final int abc_switch_padding = 0x7f090023;
    public static final int abc_text_size_body_1_material = 0x7f090051;
    public static final int abc_text_size_body_2_material = 0x7f090052;
    public static final int abc_text_size_button_material = 0x7f090053;
    public static final int abc_text_size_caption_material = 0x7f090054;
    public static final int abc_text_size_display_1_material = 0x7f090055;
    public static final int abc_text_size_display_2_material = 0x7f090056;
    public static final int abc_text_size_display_3_material = 0x7f090057;
    public static final int abc_text_size_display_4_material = 0x7f090058;
    public static final int abc_text_size_headline_material = 0x7f090059;
    public static final int abc_text_size_large_material = 0x7f09005a;
    public static final int abc_text_size_medium_material = 0x7f09005b;
    public static final int abc_text_size_menu_header_material = 0x7f09005c;
    public static final int abc_text_size_menu_material = 0x7f09005d;
    public static final int abc_text_size_small_material = 0x7f09005e;
    public static final int abc_text_size_subhead_material = 0x7f09005f;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090005;
    public static final int abc_text_size_title_material = 0x7f090060;
    public static final int abc_text_size_title_material_toolbar = 0x7f090006;
    /**
     * Each field is only an id, not a size: the actual value comes from resources and may differ
     * per screen density or configuration, so the same id can yield different pixel counts on
     * different devices.
     */
    public static final int checkbox_layout_margin_right = 0x7f09001f;
    public static final int checkbox_margin_top = 0x7f090020;
    public static final int checkbox_padding_left = 0x7f090021;
    public static final int checkbox_padding_left_with_text = 0x7f090022;
    public static final int connectionstate_compound_padding = 0x7f090066;
    /**
     * getDimensionPixelSize rounds to whole pixels and turns any non-zero value into at least 1
     * pixel. getDimensionPixelOffset truncates instead, and getDimension keeps the float. Pick the
     * call that matches how the result is used.
     */
    public static final int design_appbar_elevation = 0x7f090067;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f090068;
    public static final int design_bottom_navigation_active_text_size = 0x7f090069;
    public static final int design_bottom_navigation_elevation = 0x7f09006a;
    public static final int design_bottom_navigation_height = 0x7f09006b;
    public static final int design_bottom_navigation_item_max_width = 0x7f09006c;
    public static final int design_bottom_navigation_item_min_width = 0x7f09006d;
    public static final int design_bottom_navigation_margin = 0x7f09006e;
    public static final int design_bottom_navigation_shadow_height = 0x7f09006f;
    public static final int design_bottom_navigation_text_size = 0x7f090070;
    public static final int design_bottom_sheet_modal_elevation = 0x7f090071;
    public static final int design_bottom_sheet_peek_height_min = 0x7f090072;
    public static final int design_fab_border_width = 0x7f090073;
    public static final int design_fab_elevation = 0x7f090074;
    public static final int design_fab_image_size = 0x7f090075;
    public static final int design_fab_size_mini = 0x7f090076;
    public static final int design_fab_size_normal = 0x7f090077;
    public static final int design_fab_translation_z_pressed = 0x7f090078;
    public static final int design_navigation_elevation = 0x7f090079;
    public static final int design_navigation_icon_padding = 0x7f09007a;
    public static final int design_navigation_icon_size = 0x7f09007b;
    public static final int design_navigation_max_width = 0x7f090016;
    public static final int design_navigation_padding_bottom = 0x7f09007c;
    public static final int design_navigation_separator_vertical_padding = 0x7f09007d;
    public static final int design_snackbar_action_inline_max_width = 0x7f090017;
    public static final int design_snackbar_background_corner_radius = 0x7f090018;
    public static final int design_snackbar_elevation = 0x7f09007e;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f090019;
    public static final int design_snackbar_max_width = 0x7f09001a;
    public static final int design_snackbar_min_width = 0x7f09001b;
    public static final int design_snackbar_padding_horizontal = 0x7f09007f;
    public static final int design_snackbar_padding_vertical = 0x7f090080;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f09001c;
    public static final int design_snackbar_text_size = 0x7f090081;
    public static final int design_tab_max_width = 0x7f090082;
    public static final int design_tab_scrollable_min_width = 0x7f09001d;
    public static final int design_tab_text_size = 0x7f090083;
    public static final int design_tab_text_size_2line = 0x7f090084;
    /**
     * Ids in this list are read the same way whatever the name suggests; which Resources getter
     * fits depends on how the entry is declared in the resource files, not on anything here.
     */
    public static final int disabled_alpha_material_dark = 0x7f090085;
    public static final int disabled_alpha_material_light = 0x7f090086;
    public static final int fab_margin = 0x7f090087;
    public static final int highlight_alpha_material_colored = 0x7f090088;
    public static final int highlight_alpha_material_dark = 0x7f090089;
    public static final int highlight_alpha_material_light = 0x7f09008a;
    public static final int hint_alpha_material_dark = 0x7f09008b;
    public static final int hint_alpha_material_light = 0x7f09008c;
    public static final int hint_pressed_alpha_material_dark = 0x7f09008d;
    public static final int hint_pressed_alpha_material_light = 0x7f09008e;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f090090;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f090091;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f090092;
    /**
     * These four sit apart in value from the names around them; order in this class has no effect
     * on lookup, which goes by the id alone.
     */
    public static final int list_margin_bottom = 0x7f090009;
    public static final int list_margin_left = 0x7f090007;
    public static final int list_margin_right = 0x7f090008;
    public static final int list_margin_top = 0x7f09000a;
    public static final int material_dialog_padding_between_content = 0x7f090095;
    public static final int material_dialog_padding_top = 0x7f090096;
    public static final int notification_action_icon_size = 0x7f0900a0;
    public static final int notification_action_text_size = 0x7f0900a1;
    public static final int notification_big_circle_margin = 0x7f0900a2;
    public static final int notification_content_margin_start = 0x7f090024;
    public static final int notification_large_icon_height = 0x7f0900a3;
    public static final int notification_large_icon_width = 0x7f0900a4;
    public static final int notification_main_column_padding_top = 0x7f090025;
    public static final int notification_media_narrow_margin = 0x7f090026;
    public static final int notification_right_icon_size = 0x7f0900a5;
    public static final int notification_right_side_padding_top = 0x7f09001e;
    public static final int notification_small_icon_background_padding = 0x7f0900a6;
    public static final int notification_small_icon_size_as_large = 0x7f0900a7;
    public static final int notification_subtext_size = 0x7f0900a8;
    public static final int notification_top_pad = 0x7f0900a9;
    public static final int notification_top_pad_large_text = 0x7f0900aa;
    /**
     * Adding an entry here without a matching resource compiles fine but fails on first lookup, so
     * new ids must come from the resource table, not be typed in by hand.
     */
    public static final int preference_icon_minWidth = 0x7f0900ad;
    public static final int preference_seekbar_padding_end = 0x7f0900ae;
    public static final int preference_seekbar_padding_start = 0x7f0900af;
    public static final int preference_seekbar_value_width = 0x7f0900b0;
    public static final int tv_custom_notification_icon_layout_width = 0x7f090027;
    public static final int tv_qs_virtualbuttonbar_height = 0x7f0900b8;
    public static final int tv_qs_virtualbuttonbar_margin_items = 0x7f0900b9;
    public static final int tv_qs_virtualbuttonbar_margin_logo = 0x7f0900ba;
    /**
     * HotspotOverlay reads this pair with getDimensionPixelSize and passes them to
     * ImageMarker.create as the marker's hotspot offsets in pixels. The pixel results change with
     * screen density.
     */
    public static final int tv_show_marker_hotspot_x = 0x7f090001;
    public static final int tv_show_marker_hotspot_y = 0x7f090002;
    public static final int tvdialog_button_margin = 0x7f0900bb;
    public static final int tvdialog_comment_session_height = 0x7f0900bc;
}
