/*
 * Declares the notification kinds an implementation must build: three from a title, plus a default
 * one.
 */
package app.resources;

import android.app.Notification;

public interface NotificationBuilder
{

  public Notification buildNotification(String title);

  public Notification buildAlert(String title);

  public Notification buildProgress(String title);

  /** Create default notification */
  public Notification buildDefault();
  
}
