/*
 * Five transfer event kinds, each of which is also usable as a ConfigMarker.
 */
package app.resources;

public enum TransferEventType implements ConfigMarker {
    DownloadStarted,
    UploadStarted,
    Update,
    Finished,
    Error
}
