package app.resources;

/**
 * Receives UI lifecycle notifications from UiWatcher.
 */
public interface UiStateListener
{
	/**
	 * Will get called as soon as the TeamViewer UI starts up
	 */
	void onUiStarted();

	/**
	 * Will get called as soon as the TeamViewer UI is closed
	 */
	void onUiClosed();
}
