/*
 * Bridges the event hub's UI started and closed events to one UiStateListener. start stores the
 * listener and registers two fixed callbacks. Each callback reads the listener field when it
 * fires, so a later start swaps the listener. A failed registration is only logged.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

public class UiWatcher
{
	UiStateListener listener;

	private final ResultCallback3 uiStartedListener = new UiStartedListener(this);
	private final ResultCallback3 uiClosedListener = new UiClosedListener(this);

	public void start(UiStateListener uiStateListener)
	{
		listener = uiStateListener;

		final EventHub eventHub = EventHub.getInstance();

		if (!eventHub.registerEventListener(uiStartedListener, EventType.EVENT_TEAMVIEWER_UI_STARTED))
			Log2.error("UIWatcher", "Could not register UI start listener!");

		if (!eventHub.registerEventListener(uiClosedListener, EventType.EVENT_TEAMVIEWER_UI_CLOSED))
			Log2.error("UIWatcher", "Could not register UI close listener!");
	}
}
