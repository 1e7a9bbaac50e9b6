/*
 * One-shot handler for a storage permission result: it takes the module's pending command, runs it
 * if permission was granted or sends an OperationDenied error if not, then unregisters itself.
 */
package app.resources;

import com.ixnevan.teamviewerlib.event.EventHub;

class StoragePermissionListener implements ResultCallback3 {
    final FileTransferModule module;

    StoragePermissionListener(FileTransferModule m) {module = m;}

    @Override
    public void onResult(EventType type, EventProperties properties) {
        // take the pending command atomically
        ParticipantCommandView pendingCommand = module.pendingStorageCommand.getAndSet(null);
        // Because getAndSet clears the slot, a second result finds null and only logs.
        if (pendingCommand != null) {
            boolean hasPermission = properties.getBool(EventParameter.EP_RS_STORAGE_PERMISSION_REQUEST_RESULT);
            if (hasPermission) {
                module.handleSessionCommand(pendingCommand);
            } else {
                module.sendError(FileTransferError.OperationDenied, 0L, null);
            }

            // The command is released after either branch, once it is no longer needed.
            pendingCommand.release();
        } else {
            Log2.warning("ModuleFiletransfer", "Cannot reply to session request after permission result.");
        }

        EventHub.getInstance().unregisterEventListener(this);
    }
}
