package app.resources;

/**
 * Reacts to each download-completed event. If the handler still holds both a pending target path
 * and a callback, it starts the next queued download; otherwise it clears both fields.
 */
class DownloadCompleteListener implements ResultCallback3
{
    final LocalFileHandler owner;

    DownloadCompleteListener(LocalFileHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(EventType eventType, EventProperties eventProperties)
    {
        if ((owner.pendingPath != null) && (owner.downloadCallback != null)) {
            owner.startDownload(owner.pendingPath, owner.downloadCallback);
        }
        else {
            owner.pendingPath = null;
            owner.downloadCallback = null;
        }
    }
}
