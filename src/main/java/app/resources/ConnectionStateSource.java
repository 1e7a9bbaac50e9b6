package app.resources;

/**
 * Provides network connection state.
 */
public interface ConnectionStateSource
{
	/**
	 * Registers listener for callbacks.
	 *
	 * @param stateListener listener for callbacks.
	 */
	void addListener(ConnectionStateListener stateListener);
}
