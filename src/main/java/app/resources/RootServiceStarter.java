/*
 * Starts the root service client on a new thread each time run is called, so the caller never
 * blocks on the start; the spawned RootServiceStarterThread reads the client field kept here.
 */
package app.resources;

import com.ixnevan.rootservicelib.JniRootServiceClient;

public class RootServiceStarter implements Runnable {

    // Fields ==========================================================================================================

    final JniRootServiceClient  client;

    // Contructors and Destructors ======================================================================================

    private RootServiceStarter(JniRootServiceClient jniRootServiceClient) {
        this.client = jniRootServiceClient;
    }

    public RootServiceStarter(JniRootServiceClient jniRootServiceClient, RelinkLogger relinkLogger) {
        this(jniRootServiceClient);
    }

    // Methods ======================================================================================================

    @Override
    public void run() {
        // A fresh thread per run means two calls can start two threads; the start lock serializes
        // them.
        new RootServiceStarterThread(this).start();
    }
}
