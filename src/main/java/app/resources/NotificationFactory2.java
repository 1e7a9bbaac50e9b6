/*
 * Sends notification creation through one builder registered at startup. initialize must run
 * before any create call; until then, each create method logs an error and returns a blank
 * Notification. The builder and the flag are static, so all callers share them.
 */
package app.resources;

import android.app.Notification;

/** Notification factory class */
public class NotificationFactory2
{

  private static boolean initialized = false;

  /** Builder facility */
  private static NotificationBuilder builder;

  public static void initialize(NotificationBuilder builder)
  {

    // Later calls only log an error, so the first builder registered stays in place.
    if (initialized)
    {
      Log2.error(LOG_TAG, "Reinitializing notification builder!!");
    }
    else
    {
      NotificationFactory2.builder = builder;
      initialized = true;
    }

  }

  /**
   * Logs on every failed check, so each create call made before initialization leaves its own log
   * entry.
   */
  private static boolean isInitialized()
  {
    if (!initialized)
    {
      Log2.error(LOG_TAG, "Not initialized");
      return false;
    }

    return true;
  }

  public static Notification createNotification(String title)
  {

    if (!isInitialized())
      return new Notification();

    return builder.buildNotification(title);
  }

  public static Notification createAlertNotification(String title)
  {

    if (!isInitialized())
      return new Notification();

    return builder.buildAlert(title);
  }

  public static Notification createProgressNotification(String title)
  {

    if (!isInitialized())
      return new Notification();

    return builder.buildProgress(title);
  }

  public static Notification createDefaultNotification()
  {

    if (!isInitialized())
      return new Notification();

    return builder.buildDefault();
  }

  /** Logging identifier */
  private static final String LOG_TAG = "NotificationFactory";

}
