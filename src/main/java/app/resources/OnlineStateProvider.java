package app.resources;

/**
 * The online state of the process as the UI and the session code see it: the keep-alive state
 * while the network service runs, Offline otherwise. Starts and stops the network and the
 * keep-alive together; the connectivity watchdog runs for the whole process (HostApplication).
 */
public final class OnlineStateProvider
{
	private static boolean online = false;

	private OnlineStateProvider()
	{
	}

	public static void initialize()
	{
		Network.initialize();
	}

	public static synchronized void start()
	{
		Network.startNetwork();
		Network.keepAlive.start();
		online = true;
	}

	public static synchronized void stop()
	{
		online = false;
		Network.keepAlive.stop();
	}

	public static void shutdown()
	{
		Network.stopNetwork();
	}

	/** Restarts the keep-alive so that changed settings take effect; nothing while stopped. */
	public static synchronized void restart()
	{
		if (online)
			Network.restartKeepAlive();
	}

	public static synchronized void setOnline(boolean value)
	{
		online = value;
	}

	public static synchronized ConnectionState3 getOnlineState()
	{
		return online ? Network.getState() : ConnectionState3.Offline;
	}

	public static boolean isOnline()
	{
		return ConnectionState3.Online.equals(getOnlineState());
	}
}
