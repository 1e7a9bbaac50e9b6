/*
 * Receives package size statistics and hands them to a waiting PackageStatsFetcher, caching
 * successful results by package name.
 */
package app.resources;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

class StatsCallback extends IPackageStatsObserver.Stub {
    final PackageStatsFetcher owner;
    final String packageName;

    StatsCallback(PackageStatsFetcher ps, String pn) {
        owner = ps;
        packageName = pn;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException
    {
        // Holding the owner's monitor is required for notify, and it guards stats and statsReady
        // for the waiting thread.
        synchronized(owner)
        {
            if (succeeded)
            {
                owner.stats = stats;
                owner.module.cache.put(packageName, owner.stats);
            }
            else
                Log2.warning("ModuleApps", "onGetStatsCompleted failed: " + stats);
            // This is set even on failure, so the waiting thread still wakes.
            owner.statsReady = true;
            owner.notify();
        }
    }
}
