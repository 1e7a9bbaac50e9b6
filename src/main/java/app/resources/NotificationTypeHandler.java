/*
 * Watches configuration changes and calls the ActionNotifier when the "notificationType" parameter
 * has the value "3". Any other value, or no such key, is ignored.
 */
package app.resources;

import java.util.Map;

public class NotificationTypeHandler implements ConfigChangeListener
{
    private final ActionNotifier target;

    public NotificationTypeHandler (ActionNotifier monitor)
    {
        target = monitor;
    }

    @Override
    public void onConfigChanged (Map<String, String> changedParams)
    {
        if (isStopNotification (changedParams))
        {
            target.notifyListener ();
        }
    }

    /**
     * Returns true only when the key is present and its value equals "3" exactly; a null value
     * gives false.
     */
    private boolean isStopNotification (Map<String, String> params)
    {
        boolean shouldNotify = false;

        if (params.containsKey ("notificationType"))
        {
            final String type = params.get ("notificationType");

            if ("3".equals (type))
            {
                shouldNotify = true;
            }
        }

        return shouldNotify;
    }
}
