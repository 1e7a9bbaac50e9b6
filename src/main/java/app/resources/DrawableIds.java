/*
 * Gathers int ids for drawables. The first ten are literals in one consecutive run, 2130837691 to
 * 2130837700; the last three are read from the R.drawable class.
 */
package app.resources;

import com.lotus.connect.R;

public final class DrawableIds {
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
	/**
	 * These three take their values from R.drawable rather than hard-coded numbers, so they follow
	 * whatever that class holds.
	 */
	public static final int ic_statusicon_green = R.drawable.ic_statusicon_green;
	public static final int ic_statusicon_yellow = R.drawable.ic_statusicon_yellow;
	public static final int ic_statusicon_red = R.drawable.ic_statusicon_red;
}
