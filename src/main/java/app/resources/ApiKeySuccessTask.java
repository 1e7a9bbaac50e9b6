package app.resources;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Runnable used when reporting a valid api key.
 */
public class ApiKeySuccessTask implements Runnable {

    final RemoteControlApiActivationActivity activity;
    final String apiKey;

    /**
     * @param activity Activity responsible for finishing this operation.
     * @param apiKey   Valid api key to store for the activation.
     */
    public ApiKeySuccessTask(RemoteControlApiActivationActivity activity, String apiKey) {
        this.activity = activity;
        this.apiKey = apiKey;
    }

    @Override
    public void run() {
        // A result arriving while the activity is finishing is dropped.
        if (activity.isFinishing()) {
            Log2.warning("RemoteControlApiActivationActivity", "Got result, but is finishing.");
            return;
        }

        Log2.info("RemoteControlApiActivationActivity", "Got positive result.");
        // The key is stored and the fetcher cleared before activation starts.
        RemoteControlApiActivationActivity.storeApiKey(activity, apiKey);
        RemoteControlApiActivationActivity.storeKeyFetcher(activity, null);
        RemoteControlApiActivationActivity.startActivationFrom(activity);
    }
}
