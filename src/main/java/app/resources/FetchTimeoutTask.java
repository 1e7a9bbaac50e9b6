package app.resources;

import com.ixnevan.incomingremotecontrollib.swig.SettingsChangeCallback;

import java.util.TimerTask;

/**
 * Task issued when waiting for a config provider to supply key data times out.
 */
class FetchTimeoutTask extends TimerTask {

    final ApiKeyFetcher fetcher;
    final SettingsChangeCallback callback;

    /**
     * @param fetcher  Fetcher responsible for this task.
     * @param callback Callback watching the config adapter for changes.
     */
    FetchTimeoutTask(ApiKeyFetcher fetcher,
                     SettingsChangeCallback callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log2.error("ApiKeyFetcher", "Config provider did not supply data on time");
        // Unregisters the watcher and takes ownership back before reporting failure, matching the
        // success path in SettingsChangeWatcher.
        fetcher.configAdapter.RemoveSettingsChangeCallback(callback);
        callback.swigTakeOwnership();
        // If the key already arrived, the cleared callback makes this failure a no-op.
        fetcher.onRequestFailed();
    }
}
