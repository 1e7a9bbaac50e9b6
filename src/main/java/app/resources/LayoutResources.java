/*
 * Holds named int constants for layouts in a final class of public static final fields. Other code
 * reads them as compile-time constants that javac inlines at each use. Unlike the dimension and id
 * tables, values here rise with the alphabetical order of the names, from 2130903040 to
 * 2130903141, with unused gaps. That range meets neither of the other two classes, so a value from
 * here never equals one of theirs.
 */
package app.resources;

/**
 * Final with only the implicit public no-argument constructor. All members are static constants.
 */
public final class LayoutResources {
    /**
     * 2130903040 is the smallest value, and each following abc_ entry adds one, up to 2130903066.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_alert_dialog_title_material = 2130903051;
    public static final int abc_dialog_title_material = 2130903052;
    public static final int abc_expanded_menu_layout = 2130903053;
    public static final int abc_list_menu_item_checkbox = 2130903054;
    public static final int abc_list_menu_item_icon = 2130903055;
    public static final int abc_list_menu_item_layout = 2130903056;
    public static final int abc_list_menu_item_radio = 2130903057;
    public static final int abc_popup_menu_header_item_layout = 2130903058;
    public static final int abc_popup_menu_item_layout = 2130903059;
    public static final int abc_screen_content_include = 2130903060;
    public static final int abc_screen_simple = 2130903061;
    public static final int abc_screen_simple_overlay_action_mode = 2130903062;
    public static final int abc_screen_toolbar = 2130903063;
    public static final int abc_search_dropdown_item_icons_2line = 2130903064;
    public static final int abc_search_view = 2130903065;
    public static final int abc_select_dialog_material = 2130903066;
    /**
     * Numbering jumps from 2130903066 to 2130903076, leaving 2130903067 to 2130903075 unused by
     * any constant here.
     */
    public static final int design_bottom_navigation_item = 2130903076;
    public static final int design_bottom_sheet_dialog = 2130903077;
    public static final int design_layout_snackbar = 2130903078;
    public static final int design_layout_snackbar_include = 2130903079;
    public static final int design_layout_tab_icon = 2130903080;
    public static final int design_layout_tab_text = 2130903081;
    public static final int design_menu_item_action_area = 2130903082;
    public static final int design_navigation_item = 2130903083;
    public static final int design_navigation_item_header = 2130903084;
    public static final int design_navigation_item_separator = 2130903085;
    public static final int design_navigation_item_subheader = 2130903086;
    public static final int design_navigation_menu = 2130903087;
    public static final int design_navigation_menu_item = 2130903088;
    public static final int design_text_input_password_icon = 2130903089;
    /**
     * 2130903091 is skipped between this entry and the next. 2130903099 is also skipped, between
     * the last dialog_ entry and fragment_copyright.
     */
    public static final int dialog_attraction_guid = 2130903090;
    public static final int dialog_fragment_lineinput = 2130903092;
    public static final int dialog_fragment_password_entry = 2130903093;
    public static final int dialog_fragment_tfa_request = 2130903094;
    public static final int dialog_fragment_web_loading = 2130903095;
    public static final int dialog_progress = 2130903096;
    public static final int dialog_show_again = 2130903097;
    public static final int dialog_teamviewer_frag_dialog = 2130903098;
    public static final int fragment_copyright = 2130903100;
    public static final int fragment_event_log = 2130903101;
    /**
     * After fragment_event_log at 2130903101, values jump to 2130903108, leaving 2130903102 to
     * 2130903107 free. From here to support_simple_spinner_dropdown_item each entry adds exactly
     * one.
     */
    public static final int notification_action = 2130903108;
    public static final int notification_action_tombstone = 2130903109;
    public static final int notification_media_action = 2130903110;
    public static final int notification_media_cancel_action = 2130903111;
    public static final int notification_template_big_media = 2130903112;
    public static final int notification_template_big_media_custom = 2130903113;
    public static final int notification_template_big_media_narrow = 2130903114;
    public static final int notification_template_big_media_narrow_custom = 2130903115;
    public static final int notification_template_custom_big = 2130903116;
    public static final int notification_template_icon_group = 2130903117;
    public static final int notification_template_lines_media = 2130903118;
    public static final int notification_template_media = 2130903119;
    public static final int notification_template_media_custom = 2130903120;
    public static final int notification_template_part_chronometer = 2130903121;
    public static final int notification_template_part_time = 2130903122;
    public static final int preference = 2130903123;
    public static final int preference_category = 2130903124;
    public static final int preference_dialog_edittext = 2130903125;
    public static final int preference_dropdown = 2130903126;
    public static final int preference_information = 2130903127;
    public static final int preference_list_fragment = 2130903128;
    public static final int preference_recyclerview = 2130903129;
    public static final int preference_switch_layout = 2130903130;
    public static final int preference_widget_checkbox = 2130903131;
    public static final int preference_widget_seekbar = 2130903132;
    public static final int preference_widget_switch_compat = 2130903133;
    public static final int select_dialog_item_material = 2130903134;
    public static final int select_dialog_multichoice_material = 2130903135;
    public static final int select_dialog_singlechoice_material = 2130903136;
    public static final int support_simple_spinner_dropdown_item = 2130903137;
    /**
     * 2130903138 is skipped just before this entry, and the last three values reach 2130903141,
     * the largest in the class. Keeping name order matched to number order means a new name must
     * either take a free gap that fits its alphabetical place or sort last.
     */
    public static final int tv_dialog_reconnect = 2130903139;
    public static final int tv_dialog_sponsored_session = 2130903140;
    public static final int tv_notification_custom_layout = 2130903141;
}
