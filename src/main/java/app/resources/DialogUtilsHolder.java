/*
 * Static slot for the app-wide DialogUtils; getInstance returns null until setInstance is called.
 */
package app.resources;

public class DialogUtilsHolder {

    public static final DialogUtils getInstance()
    {
        return m_Instance;
    }

    public static final void setInstance(DialogUtils aInstance)
    {
        m_Instance = aInstance;
    }

    private static DialogUtils m_Instance = null;
}
