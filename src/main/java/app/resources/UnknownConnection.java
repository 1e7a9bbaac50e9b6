/*
 * Shared placeholder connection with unknown mode, empty credentials and priority 0. It reports
 * the Invalid state and is not interactive. The private constructor makes INSTANCE the only object
 * of this class.
 */
package app.resources;

public class UnknownConnection extends Connection {


    public static final UnknownConnection INSTANCE = new UnknownConnection();

    private UnknownConnection() {
        super(ConnectionMode.CM_Unknown, ConnectionCredentials.EMPTY,0);
    }

    @Override
    public SessionType getState()
    {
        return SessionType.Invalid;
    }

    @Override
    public boolean isInteractive()
    {
        return false;
    }

}
