package app.resources;

/**
 * Receives download results and folder-entry notices during a file transfer.
 */
public interface DownloadCallback 
{
    ResultAction onResult(ResultCode resultCode, FileTransferCommand command, FileTransferInfo info);
    void onFolderEntered(String folder);
}
