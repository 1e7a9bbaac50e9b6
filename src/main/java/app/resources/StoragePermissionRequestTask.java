/*
 * Runnable that triggers the storage permission request event on the event hub when run.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

class StoragePermissionRequestTask implements Runnable {
    final FileTransferModule module;

    StoragePermissionRequestTask(FileTransferModule m) { module = m; }

    @Override
    public void run() {
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_STORAGE_PERMISSION_REQUEST);
    }
}
