package app.resources;

/**
 * Outcome of loading a custom configuration by its ID.
 */
public enum ConfigLoadResult {
    Success,
    NotFound,
    DownloadFailed
}
