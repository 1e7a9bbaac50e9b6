/*
 * Runs the receive loop for a CommandHandler. Each message read from the handler's socket is
 * routed by command type to the matching consumer, wrapped first, and disposed after use. When the
 * socket reports closing, it tells both consumers they are disconnected and clears the handler's
 * listening flag, which ends the loop.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;

// ------------------------------------------------------------------------------
/**
 * Thread which listens to the backend commands and delegates them to
 * the registered consumers.<br>
 * <ul>
 * <li>TVCommands: wrapped and passed to the TV command consumer</li>
 * <li>RemoteSupport commands: wrapped and passed to the remote support consumer</li>
 * </ul>
 */
class CommandListenerThread extends Thread
{
    final CommandHandler handler;

    CommandListenerThread(CommandHandler aThis, String threadName)
    {
    	super(threadName);
    	handler = aThis;
    }
   
	//
    // ******************************************************
    // Public methods
    // ******************************************************
    @Override
    public void run()
    {
		final String TAG = "BCommandHandler";

		Log2.info(TAG, "Started listening.");
		PseudoSocketAdapter socketAdapter = handler.socketAdapter;
		// The loop ends on an interrupt or once listening is false, which stop() sets before it
		// closes the socket.
		while (!isInterrupted() && handler.listening.get())
		{
			RemoteSessionApi message = socketAdapter.receive();
			if (message != null)
			{
				dispatchCommand(message);
			} 
			else if (socketAdapter.isClosing()) // Otherwise check if the socket is closing.
			{
				// After stop() the flag is already false here, so consumers get no Disconnected
				// event; only a socket that closes while still listening triggers it.
				boolean wasListening = handler.listening.get();
				Log2.info(TAG, "Socket is closing. Listening is " + wasListening);

				if (wasListening)
				{
					notifyDisconnected();
				}
				
				// Clearing the flag ends the loop at the next check.
				if(handler.listening.getAndSet(false))
				{
					Log2.error(TAG, "Thread is still listening after socket closing!");
				}
			} 
			else
			{
				Log2.error(TAG, "m_ListenerThread: Should never happen!!");
			}
		}

		Log2.info(TAG, "Stopped listening.");
	}

	//
	// ******************************************************
	// Private methods
	// ******************************************************
	private void dispatchCommand(final RemoteSessionApi commandType)
	{
        switch(commandType.getCommandType())
		{
			case TVCommand:
			{
				// Read into a local once, so a concurrent setter cannot swap the consumer between
				// the null check and the call.
				final SessionCommandListener tvCommandConsumer = handler.tvCommandConsumer;
				if (tvCommandConsumer != null)
				{
					final ParticipantCommandView command = ParticipantCommandFactory.wrapCommand(commandType);
					try
					{
						// The finally disposes the wrapper even if the consumer throws, unless the
						// consumer has already disposed it.
						tvCommandConsumer.onCommand(command);
					}
					finally
					{
						// Dispose command
						if (!command.isDisposed())
						{
							command.dispose();
						}
					}
				}
				else
				{
					Log2.warning("BCommandHandler", "No consumer while receiving TVCommand");
					// Dispose command
					commandType.dispose();
				}
				break;
			}
			case RemoteSupport:
			{
				final StreamCommandListener remoteSupportConsumer = handler.remoteSupportConsumer;
				if (remoteSupportConsumer != null)
				{
					final MeetingCommandWithType command = MeetingCommandWithTypeFactory.create(commandType);

					try
					{
						remoteSupportConsumer.onCommand(command);
					}
					finally
					{
						// Dispose command
						if (!command.isDisposed())
						{
							command.dispose();
						}
					}
				}
				else
				{
					Log2.warning("BCommandHandler", "No consumer while receiving RSCommand");
					// Dispose command
					commandType.dispose();
				}
				break;
			}
			default:
				// An unknown type is logged and then disposed like the handled ones.
				Log2.error("BCommandHandler", "Received unexpected command " + commandType.toString());
				// Dispose command
				commandType.dispose();
				break;
		}
	}

	/**
	 * Each consumer that is set gets Disconnected; an unset one is skipped.
	 */
	private void notifyDisconnected()
	{
		final SessionCommandListener tvCommandConsumer = handler.tvCommandConsumer;
		if (tvCommandConsumer != null)
		{
			tvCommandConsumer.onEvent(ConnectionState4.Disconnected);
		}

		final StreamCommandListener remoteSupportConsumer = handler.remoteSupportConsumer;
		if (remoteSupportConsumer != null)
		{
			remoteSupportConsumer.onEvent(ConnectionState4.Disconnected);
		}
	}
}
