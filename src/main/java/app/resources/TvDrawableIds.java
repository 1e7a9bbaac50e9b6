/*
 * Holds fixed int constants named after TV button bar, cursor, notification and marker images, so
 * code can refer to them by name; the class is final and has only static fields.
 */
package app.resources;

public final class TvDrawableIds {
    /**
     * Values increase by one down the list, from the first entry to the last.
     */
    public static final int tv_button_back = 2130837687;
    public static final int tv_button_home = 2130837688;
    public static final int tv_button_menu = 2130837689;
    public static final int tv_button_recents = 2130837690;
    public static final int tv_buttonbar_background = 2130837691;
    public static final int tv_buttonbar_logo = 2130837692;
    public static final int tv_buttonbar_separator = 2130837693;
    public static final int tv_cursor = 2130837694;
    public static final int tv_cursor_nodpi = 2130837695;
    public static final int tv_ic_notification_close = 2130837696;
    public static final int tv_icon_recommendation = 2130837697;
    public static final int tv_mouse_off = 2130837698;
    public static final int tv_notification_icon = 2130837699;
    public static final int tv_rs_control_notification_icon = 2130837700;
    public static final int tv_show_marker = 2130837701;
    public static final int tv_show_marker_right = 2130837702;
}
