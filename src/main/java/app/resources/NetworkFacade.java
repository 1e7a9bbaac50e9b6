package app.resources;

import com.ixnevan.teamviewerlib.network.ConnectionParam;
import com.ixnevan.teamviewerlib.network.NativeNetwork;

// ------------------------------------------------------------------------------
/**
 * Static entry points forwarding to the native network layer.
 */
public final class NetworkFacade
{
	// ------------------------------------------------------------------------------
	public static ConnectionParam connect(String host, int prot, String sessionCode)
	{
		// Forwards host, prot and session code to the native layer and returns its parameters
		// unchanged.
		return NativeNetwork.getConnectionParam(host, prot, sessionCode);
	}

	public static void setOption(int option)
	{
		NativeNetwork.setOption(option);
	}

	public static void send(RemoteSessionApi msg)
	{
		// Unlike CommandHandler.sendCommand, the message is not disposed here.
		NativeNetwork.send( msg );
	}

	/** Ends the session with the given id in the native layer. */
	public static void closeSession(int sessionId)
	{
		send(SessionCommandFactory.createSessionCommand(SessionCommand.Terminate, sessionId));
	}
}
