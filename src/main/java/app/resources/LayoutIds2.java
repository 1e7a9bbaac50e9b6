/*
 * Three consecutive fixed int constants named for dialog and notification layouts.
 */
package app.resources;

public final class LayoutIds2 {
	public static final int tv_dialog_reconnect = 2130903139;
	public static final int tv_dialog_sponsored_session = 2130903140;
	public static final int tv_notification_custom_layout = 2130903141;
}
