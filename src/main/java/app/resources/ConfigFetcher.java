/*
 * Starts a ConfigLoadTask that holds this fetcher, and notifyCallback passes the task's result to
 * the callback set here, together with the config's file path.
 */
package app.resources;

import java.io.File;

public class ConfigFetcher {
    final String configName;
    final String directory;
    private ConfigCallback callback;

    public ConfigFetcher(String configName, String directory) {
        this.configName = configName;
        this.directory = directory;
    }

    public void setCallback(ConfigCallback callback) {
        this.callback = callback;
    }

    public void load() {
        new ConfigLoadTask(this).execute();
    }

    void notifyCallback(ConfigLoadResult result) {
        if (callback != null) {
            // The path is the directory, the platform separator, then the tvcfg_ prefix and the
            // config name; with no callback set the result is dropped.
            callback.onConfigReady(result, directory + File.separatorChar + "tvcfg_" + configName);
        }
    }
}
