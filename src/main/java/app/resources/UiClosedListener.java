/*
 * Event callback that, on any result, calls onUiClosed on the watcher's current listener, if one
 * is set.
 */
package app.resources;

class UiClosedListener implements ResultCallback3
{
	final UiWatcher watcher;

	UiClosedListener(UiWatcher watcher)
	{
		this.watcher = watcher;
	}

	@Override
	public void onResult(EventType type, EventProperties data)
	{
		final UiStateListener listener = watcher.listener;
		if (listener != null)
			listener.onUiClosed();
	}
}
