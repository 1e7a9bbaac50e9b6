/*
 * Base class for connection entries. Public mutable fields carry connection parameters, while the
 * mode, credentials, priority and a random UUID are fixed at construction. Subclasses must supply
 * the session type and interactivity. They may override the single-session and edit answers, which
 * default to false here.
 */
package app.resources;

import java.util.BitSet;
import java.util.UUID;

    public abstract class Connection {

    public ConnectionMode type;

    public final BitSet flags = new BitSet();
    public int quality = 0, speed = 0, port = 0, timeout = 0, accessLevel = 0, width = 0, height = 0;
    public boolean autoConnect = false, viewOnly = false;
    private boolean encrypted = false;
    public int numericId = 0;

    public final int priority;
    public int status = -1;
    public String name = null, label  = null, token  = null;
    public String password = "";
    public Platform mode = Platform.undefined;
    public final ConnectionCredentials category;

    public Connection(ConnectionMode connection_type, ConnectionCredentials cc, int priority)
    {
        type = connection_type;
        this.priority = priority;
        this.category = cc;
    }

    /**
     * Generated once per object, so two connections with identical fields still have distinct ids.
     */
    private final String uuid = UUID.randomUUID().toString();

    public final String getUuid()
    {
        return uuid;
    }

    public abstract SessionType getState();

    public abstract boolean isInteractive();


    /**
     * Falls back to the numeric id when the name is null or empty. For example, a null name with
     * numericId 123 gives "123".
     */
    public String getDisplayName()
    {
        if(HelperFunctions.isNullOrEmpty(name))
            return String.valueOf(numericId);

        return name;
    }

    public boolean isSingleSession()
    {
        return false;
    }

    public boolean canEdit()
    {
        return false;
    }

    public boolean isViewOnly()
    {
        return viewOnly;
    }


}
