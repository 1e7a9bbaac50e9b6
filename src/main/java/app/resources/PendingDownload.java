package app.resources;

/**
 * Entry in LocalFileHandler's download queue: source, target and the remote name shown when the
 * download starts.
 */
final class PendingDownload {
    String sourcePath;
    String targetPath;
    String remoteName;
}
