/*
 * Receives a config load result along with the config's file path.
 */
package app.resources;

public interface ConfigCallback {
    void onConfigReady(ConfigLoadResult result, String path);
}
