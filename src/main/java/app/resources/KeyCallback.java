package app.resources;

/**
 * Callback for receiving an Api key.
 */
public interface KeyCallback {

    /**
     * Called if a key could be fetched.
     *
     * @param key Acquired API key.
     */
    void onKeyReceived(String key);

    /**
     * Called, should the key fetching operation fail for any reason.
     */
    void onFailure();
}
