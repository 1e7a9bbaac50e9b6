/*
 * Starts the root service client while holding the client's start lock, then clears its starting
 * flag.
 */
package app.resources;

import com.ixnevan.rootservicelib.JniRootServiceClient;

class RootServiceStarterThread extends Thread {

    // Fields ==========================================================================================================

    final RootServiceStarter            starter;

    // Contructors ======================================================================================================

    RootServiceStarterThread(RootServiceStarter jniRootServiceStarter)
    {
        this.starter = jniRootServiceStarter;
    }

    // Methods ======================================================================================================

    @Override
    public void run()
    {
        synchronized (JniRootServiceClient.getStartLock(this.starter.client))
        {
            JniRootServiceClient.startService(this.starter.client);
            // Clearing the flag after startService returns, still inside the lock, means code that
            // synchronizes on this lock sees it cleared only once the start has finished.
            JniRootServiceClient.setStarting(this.starter.client,false);
        }
    }
}
