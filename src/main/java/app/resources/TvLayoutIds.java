/*
 * Holds fixed int constants named for a TV notification icon width, virtual button bar height and
 * margins, and marker hotspot offsets.
 */
package app.resources;

public final class TvLayoutIds {
    public static final int tv_custom_notification_icon_layout_width = 2131296295;
    public static final int tv_qs_virtualbuttonbar_height = 2131296440;
    public static final int tv_qs_virtualbuttonbar_margin_items = 2131296441;
    public static final int tv_qs_virtualbuttonbar_margin_logo = 2131296442;
    public static final int tv_show_marker_hotspot_x = 2131296257;
    public static final int tv_show_marker_hotspot_y = 2131296258;
}
