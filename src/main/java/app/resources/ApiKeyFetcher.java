package app.resources;

import com.ixnevan.incomingremotecontrollib.swig.AndroidExtraConfigurationAdapter;

import java.util.Timer;

/**
 * Class asynchronously acquiring a valid Samsung Api key.
 * Should acquiring the key fail or time out, no key shall be provided at all.
 */
public class ApiKeyFetcher {

    final Timer timer;
    final AndroidExtraConfigurationAdapter configAdapter;

    private OnlineStateWatcher keepAlive;
    private KeyCallback callback;

    /**
     * @param adapter Config adapter used to acquire the key.
     */
    public ApiKeyFetcher(AndroidExtraConfigurationAdapter adapter) {
        configAdapter = adapter;
        timer = new Timer("ConfigProviderTimeout");
    }

    /**
     * Gives classes of this package access to the private key delivery.
     */
    static void deliverKey(ApiKeyFetcher fetcher, String key) {
        fetcher.onKeyReceived(key);
    }

    /**
     * Cancels a pending api key request.
     */
    public void cancel() {
        callback = null;
        timer.cancel();
        // Throws if called before requestApiKey, since keepAlive is only assigned in
        // startKeepAlive.
        keepAlive.cancel();
        Log2.warning("ApiKeyFetcher", "Cancelling request.");
    }

    /**
     * Requests an asynchronous Api Key.
     * The connection has to be online first.
     *
     * @param callback Callback receiving the result.
     */
    public void requestApiKey(KeyCallback callback) {
        this.callback = callback;
        startKeepAlive();
    }

    /**
     * Issues a keep alive request to receive an indication of whether the connection is online.
     */
    private void startKeepAlive() {
        // Waits for the Online state with a limit of 30; the handler either starts fetchKey or
        // fails the request.
        keepAlive = new OnlineStateWatcher(ConnectionState3.Online, 30, new KeepAliveTimeoutHandler(this));
        keepAlive.start();
    }

    private void onKeyReceived(String key) {
        Log2.info("ApiKeyFetcher", "Success");
        // Read and cleared before invoking, so a second delivery or a later failure finds null and
        // reports nothing; each request yields at most one result.
        KeyCallback local = callback;
        callback = null;
        if (local != null) {
            local.onKeyReceived(key);
        }
    }

    final void onRequestFailed() {
        Log2.error("ApiKeyFetcher", "Request failed.");
        // Same read-then-clear as key delivery: only the first of success or failure reaches the
        // callback.
        KeyCallback local = callback;
        callback = null;
        if (local != null) {
            local.onFailure();
        }
    }

    /**
     * Actual fetching of the key has begun.
     * This can directly return info if available. Otherwise it shall wait for a provider to supply
     * a valid key. This request shall fail, if no such data is available after 7 seconds.
     */
    final void fetchKey() {
        Log2.info("ApiKeyFetcher", "Starting request");

        String data = configAdapter.GetSamsungApiKey();
        // A key already present is delivered at once, without registering a watcher or scheduling
        // the timeout.
        if (!HelperFunctions.isNullOrEmpty(data)) {
            timer.cancel();
            onKeyReceived(data);
            return;
        }

        SettingsChangeWatcher handler = new SettingsChangeWatcher(this);

        configAdapter.AddSettingsChangeCallback(handler);
        // Fires after 7000 ms; SettingsChangeWatcher cancels the whole timer on success, so this
        // timer cannot take further tasks afterwards.
        timer.schedule(new FetchTimeoutTask(this, handler), 7000);
    }
}
