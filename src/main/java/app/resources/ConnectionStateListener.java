package app.resources;

/**
 * Callback for changes in the network connection state.
 */
public interface ConnectionStateListener
{
	/**
	 * Receives the network connection state.
	 * @param connectedToPublic the reported connection state
	 */
	void onNetworkStateChanged(boolean connectedToPublic);
}
