package app.resources;

import android.os.AsyncTask;

import com.ixnevan.teamviewerlib.network.NativeNetwork;

import java.io.File;
import java.io.IOException;

/**
 * Downloads the configuration of a fetcher into its directory/tvcfg_name in the background and
 * reports the result to the fetcher on the main thread.
 */
class ConfigLoadTask extends AsyncTask<Void, Void, ConfigLoadResult> {
    private final ConfigFetcher fetcher;

    ConfigLoadTask(ConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected ConfigLoadResult doInBackground(Void... params) {
        File target = new File(fetcher.directory, "tvcfg_" + fetcher.configName);
        try {
            return NativeNetwork.downloadConfiguration(fetcher.configName, target)
                    ? ConfigLoadResult.Success : ConfigLoadResult.NotFound;
        } catch (IOException e) {
            Log2.error("ConfigLoadTask", "Downloading configuration failed: " + e.getMessage());
            return ConfigLoadResult.DownloadFailed;
        }
    }

    @Override
    protected void onPostExecute(ConfigLoadResult result) {
        fetcher.notifyCallback(result);
    }
}
