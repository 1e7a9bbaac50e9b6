/*
 * Answers a directory-listing request once the file list is ready. On success it packs every
 * entry's bytes into one reply for the destination participant; otherwise it sends a no-access
 * error naming the directory.
 */
package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;

import java.util.List;

class DirectoryListingCallback implements FileListCallback {
    final FileTransferModule module;
    final String directory;

    DirectoryListingCallback(FileTransferModule _module, String _directory) {
        module = _module;
        directory = _directory;
    }

    @Override
    public void onListResult(OperationResult result, List<TVFile> files) {
        if(result == OperationResult.Ok) {

            // Starting empty means a directory with no files still gets a reply, with an empty
            // list and a count of zero.
            byte[] payload = new byte[0];

            // iterate over file entries and build filename list
            for (TVFile file : files) {
                byte[] newBytes = file.getBytes();

                // append bytes
                byte[] combinedBytes = new byte[payload.length + newBytes.length];
                System.arraycopy(payload, 0, combinedBytes, 0, payload.length);
                System.arraycopy(newBytes, 0, combinedBytes, payload.length, newBytes.length);

                payload = combinedBytes;
            }

            ParticipantCommandView reply = ParticipantCommandFactory.createClientParticipantCommand(
                    FileTransferCommand.ReplyGetContents,
                    LegacyParticipantHolder.destinationParticipantId);
            reply.writeString(FileTransferField.Directory, directory);
            reply.writeBytes(FileTransferField.ListOfFiles, payload);
            reply.writeInt(FileTransferField.NumberOfFiles, files.size());

            module.sendTvCommand(reply);
        } else {
            Log2.info("ModuleFiletransfer", "stateRequestDir: access denied");
            module.sendError(FileTransferError.ReadDirectoryNoAccess, 5L, directory);
        }
    }
}
