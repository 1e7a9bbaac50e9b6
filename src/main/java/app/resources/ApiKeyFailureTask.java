package app.resources;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteControlApiActivationActivity;

/**
 * Fetching a valid api key has failed.
 */
public class ApiKeyFailureTask implements Runnable {

    final RemoteControlApiActivationActivity activity;

    /**
     * @param activity Activation Activity regarding this task.
     */
    public ApiKeyFailureTask(RemoteControlApiActivationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A result arriving while the activity is finishing is dropped.
        if (activity.isFinishing()) {
            Log2.warning("RemoteControlApiActivationActivity", "Got result, but is finishing.");
            return;
        }

        Log2.error("RemoteControlApiActivationActivity", "Api Key fetching failed.");
        // The fetcher is cleared, then activation finishes as failed.
        RemoteControlApiActivationActivity.storeKeyFetcher(activity, null);
        RemoteControlApiActivationActivity.finishActivationFrom(activity, false, true);
    }
}
