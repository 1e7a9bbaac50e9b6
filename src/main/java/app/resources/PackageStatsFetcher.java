package app.resources;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.os.Process;

import java.lang.reflect.Method;

/**
 * Asks the package manager for the code, data and cache size of one package and waits for the
 * answer, which {@link StatsCallback} delivers on a binder thread. An answer is kept in the
 * module's cache, so each package is asked for once per session.
 */
class PackageStatsFetcher {
    /** How long one request may take before the sizes are left out. */
    static final long TIMEOUT_MS = 2000;

    final ModuleApps module;
    private final String packageName;

    /** Filled by the callback; guarded by this. */
    PackageStats stats = null;
    /** Set by the callback, also when the request failed; guarded by this. */
    boolean statsReady = false;

    PackageStatsFetcher(ModuleApps module, String packageName) {
        this.module = module;
        this.packageName = packageName;
    }

    /**
     * @return The sizes of the package, or null if the platform does not give them (the request
     *         is a hidden API) or gave no answer within {@link #TIMEOUT_MS}.
     */
    PackageStats fetch(PackageManager packageManager) {
        final PackageStats cached = module.cache.get(packageName);
        if (cached != null) {
            return cached;
        }
        if (!request(packageManager)) {
            return null;
        }

        final long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        synchronized (this) {
            while (!statsReady) {
                final long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    Log2.warning("ModuleApps", "no package stats for " + packageName + " in time");
                    return null;
                }
                try {
                    wait(remaining);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
            }
            return stats;
        }
    }

    private boolean request(PackageManager packageManager) {
        final StatsCallback callback = new StatsCallback(this, packageName);
        try {
            final Method method = packageManager.getClass().getMethod("getPackageSizeInfo",
                    String.class, IPackageStatsObserver.class);
            method.invoke(packageManager, packageName, callback);
            return true;
        } catch (NoSuchMethodException e) {
            // Later platforms only have the per-user variant.
        } catch (Exception e) {
            Log2.warning("ModuleApps", "getPackageSizeInfo failed: " + e);
            return false;
        }
        try {
            final Method method = packageManager.getClass().getMethod("getPackageSizeInfoAsUser",
                    String.class, int.class, IPackageStatsObserver.class);
            method.invoke(packageManager, packageName, Process.myUid() / 100000, callback);
            return true;
        } catch (Exception e) {
            Log2.debug("ModuleApps", "package sizes not available: " + e);
            return false;
        }
    }
}
