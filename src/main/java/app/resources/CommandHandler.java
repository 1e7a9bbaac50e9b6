/*
 * Owns the socket adapter for one port and a listener thread that reads commands from it and
 * routes them to two consumers. start() launches the thread once, stop() closes the socket and
 * joins the thread, and sendCommand writes outgoing commands. The listener thread reads the
 * listening flag and the consumer fields on every loop and dispatch.
 */
package app.resources;

import com.ixnevan.teamviewerlib.network.PseudoSocketAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

// ------------------------------------------------------------------------------
/**
 * Handles commands received from the backend.<br>
 * A listener thread receives the commands and dispatches them to the registered consumers.
 */
public class CommandHandler
{
	// ------------------------------------------------------------------------------
	private final Thread							listenerThread		= new CommandListenerThread(this, "BCommandHandler");
	final AtomicBoolean								listening			= new AtomicBoolean(false);
	/**
	 * Set when stop() runs before any start, so a later start() is refused rather than listening
	 * on a closed socket.
	 */
	private volatile boolean						stoppedBeforeStart	= false;

	final PseudoSocketAdapter						socketAdapter;

	SessionCommandListener 				tvCommandConsumer;
	StreamCommandListener 	remoteSupportConsumer;

	public CommandHandler(int port)
	{
		socketAdapter = new PseudoSocketAdapter(port);
	}

	public void stop()
	{
		// Only the call that flips listening from true to false closes the socket and joins the
		// thread; a repeated stop takes the else branch.
		if (listening.compareAndSet(true, false))
		{
			socketAdapter.close();
			stopListenerThread();
		}
		else { stoppedBeforeStart = true; socketAdapter.close(); } // the login ended at once: no start follows
	}

	/**
	 * The command is disposed whatever send returns, so callers must not use it afterwards.
	 */
	public boolean sendCommand(RemoteSessionApi tvCMD)
	{
		boolean result = socketAdapter.send(tvCMD);

		// The command is released once it was handed to the socket.
		tvCMD.dispose();

		return result;
	}

	public void setTVCommandConsumer(SessionCommandListener tvCommandConsumer)
	{
		// Setting a different consumer, or null, resets the old one first; passing the same
		// instance again changes nothing.
		if (this.tvCommandConsumer != null && this.tvCommandConsumer != tvCommandConsumer)
		{
			this.tvCommandConsumer.onReset();
		}
		this.tvCommandConsumer = tvCommandConsumer;
	}

	public void setRemoteSupportConsumer(StreamCommandListener remoteSupportConsumer)
	{
		if (this.remoteSupportConsumer != null && this.remoteSupportConsumer != remoteSupportConsumer)
		{
			this.remoteSupportConsumer.onReset();
		}
		this.remoteSupportConsumer = remoteSupportConsumer;
	}

	public void start()
	{
		if (!stoppedBeforeStart && listening.compareAndSet(false, true))
		{
			listenerThread.start();
		}
		else
		{
			Log2.error("BCommandHandler", "Cannot start listening, already running.");
		}
	}

	private void stopListenerThread()
	{
		// Skipped when stop() runs on the listener thread itself, since a join there would wait
		// for its own end.
		if (!Thread.currentThread().equals(listenerThread))
		{
			try
			{
				listenerThread.interrupt();
				listenerThread.join();
				Log2.debug("BCommandHandler", "listener thread stopped");
			}
			catch (InterruptedException exc)
			{
				Log2.error("BCommandHandler", "Interrupted while stopping listener: " + exc.getMessage());
			}
		}
	}
}
