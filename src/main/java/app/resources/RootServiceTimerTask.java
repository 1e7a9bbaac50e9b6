/*
 * Timer task that, holding the client's timer lock, runs the client's timeout runnable whenever a
 * timeout action is set, and does nothing otherwise.
 */
package app.resources;

import com.ixnevan.rootservicelib.JniRootServiceClient;

import java.util.TimerTask;

public class RootServiceTimerTask extends TimerTask {

    // Fields ==========================================================================================================

    final JniRootServiceClient client;

    // Contructors and Destructors ======================================================================================

    private RootServiceTimerTask(JniRootServiceClient jniRootServiceClient) {
        this.client = jniRootServiceClient;
    }

    public RootServiceTimerTask(JniRootServiceClient jniRootServiceClient, RelinkLogger relinkLogger) {
        this(jniRootServiceClient);
    }

    // Methods ======================================================================================================

    @Override
    public void run() {
        synchronized (JniRootServiceClient.getTimerLock(this.client)) {
            // The check and the run sit in one critical section, so other code synchronizing on
            // the timer lock cannot change the timeout between them.
            if (JniRootServiceClient.getTimeoutAction(this.client) != null) {
                JniRootServiceClient.getTimeoutRunnable(this.client).run();
            }
        }
    }
}
