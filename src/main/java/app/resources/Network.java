package app.resources;

import com.ixnevan.teamviewerlib.network.NativeNetwork;

//------------------------------------------------------------------------------
/**
 * Network helper class.<br>
 * The class implements methods to start and stop the network, the keep alive and the connectivity watchdog.
 */
public final class Network
{
	// ------------------------------------------------------------------------------
	private static final ConnectivityListener2	connectivityListener;
	private static final ConnectivityWatchdog	connectivityWatchdog;

	static final KeepAlive keepAlive;

	/**
	 * Runs once at class load. Native init comes first. keepAlive must exist before the listener,
	 * which reads Network.keepAlive, and the watchdog needs the listener.
	 */
	static
	{
		NativeNetwork.initialize();

		keepAlive = new KeepAlive();
		connectivityListener = new ConnectivityStateListener();
		connectivityWatchdog = new ConnectivityWatchdog(connectivityListener);
	}

	// ------------------------------------------------------------------------------
	/**
	 * Initializes the network framework.<br>
	 * The work is done when this class is loaded.
	 */
	public static void initialize()
	{
		Log2.info("Network", "Initialize network");
	}

	/**
	 * Starts the network component.
	 *
	 * @see #initialize
	 */
	public static void startNetwork()
	{
		Log2.info("Network", "Start network");
		NativeNetwork.startNetwork();
	}

	/**
	 * Specifies if the network framework shall notify the UI, on connectivity changes.
	 *
	 * @param aEnable If set to <code>true</code>, connectivity reports will be posted to the UI.
	 */
	public static void setWatchdogEnabled(boolean aEnable)
	{
		connectivityWatchdog.setReportEnabled(aEnable);
	}

	/**
	 * Registers a broadcast receiver for connectivity intents.
	 */
	public static void startWatchdog()
	{
		Log2.info("Network", "Start watchdog");
		connectivityWatchdog.register();
	}

	/**
	 * Unregisters the connectivity receiver.
	 */
	public static void stopWatchdog()
	{
		Log2.info("Network", "Stop watchdog");
		connectivityWatchdog.unregister();
	}





	/**
	 * Returns the current status of the internet connection.<br>
	 * A return value of true indicates that the connection is established and the client
	 * is online and reachable.
	 *
	 * @return <code>true</code> if network is online; otherwise <code>false</code>
	 */
	public static boolean isOnline()
	{
		// Connecting counts as not online. Only the Online state returns true.
		return ConnectionState3.Online.equals(keepAlive.getState());
	}

	/**
	 * Returns the current state of the keep alive.
	 *
	 * @return Returns the current keep alive state (Online, Offline, Connecting).
	 */
	public static ConnectionState3 getState()
	{
		return keepAlive.getState();
	}

	/**
	 * Restarts the keep alive.<br>
	 */
	public static void restartKeepAlive()
	{
		// stop does not reset the state, so start moves to Connecting only if the state was
		// already Offline.
		keepAlive.stop();
		keepAlive.start();
	}

	/**
	 * Stops the network component.
	 */
	public static void stopNetwork()
	{
		Log2.info("Network", "Stop network");
		NativeNetwork.stopNetwork();
	}
}
