/*
 * Six consecutive fixed int constants, 2131689701 to 2131689706, named for a sponsored-session
 * message and the parts of a custom notification layout.
 */
package app.resources;

public final class NotificationIds {
	public static final int sponsored_session_message = 2131689701;
	public static final int custom_notification_layout = 2131689702;
	public static final int tv_notification_main_imageview = 2131689703;
	public static final int tv_notification_close_imageview = 2131689704;
	public static final int tv_notification_title = 2131689705;
	public static final int tv_notification_text = 2131689706;

}
