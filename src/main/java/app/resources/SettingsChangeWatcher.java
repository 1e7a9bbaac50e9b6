package app.resources;

import com.ixnevan.incomingremotecontrollib.swig.SettingsChangeCallback;

/**
 * Callback for watching config setting changes.
 * It removes itself once a key has been supplied.
 */
class SettingsChangeWatcher extends SettingsChangeCallback {

    final ApiKeyFetcher fetcher;

    /**
     * @param fetcher Fetcher responsible for this callback.
     */
    SettingsChangeWatcher(ApiKeyFetcher fetcher) {
        this.fetcher = fetcher;
        // Native code owns this callback while registered; ownership returns to Java once it is
        // removed again.
        swigReleaseOwnership();
    }

    @Override
    public void OnSettingsChanged() {
        Log2.debug("ApiKeyFetcher", "Setting has changed");
        String key = fetcher.configAdapter.GetSamsungApiKey();

        // Empty or null keys keep the watcher registered until the timeout task removes it.
        if (!HelperFunctions.isNullOrEmpty(key)) {
            // Cancelling first stops the timeout task, so no failure follows the delivered key.
            fetcher.timer.cancel();
            fetcher.configAdapter.RemoveSettingsChangeCallback(this);
            swigTakeOwnership();
            ApiKeyFetcher.deliverKey(fetcher, key);
        } else {
            Log2.debug("ApiKeyFetcher", "No key data contained in the config adapter");
        }
    }
}
