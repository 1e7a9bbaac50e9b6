package app.resources;

import com.lotus.connect.R;

import android.Manifest;
import android.os.Environment;

import com.ixnevan.filetransferlib.filetransfer.TVFile;
import com.ixnevan.teamviewerlib.event.EventHub;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

class FileTransferModule extends RemoteSupportModule {

    private static final String TAG2 = "ModuleFiletransfer";

    private String m_sUploadPath = "";
    private FileOperationType m_FileOperationType;
    private long m_lUploadSize = 0;
    private PathInputStream m_DownloadStream = null;
    private PathOutputStream m_UploadStream = null;
    private List<TVFile> m_FileQueue;
    private int m_iFileNumber;
    private TVFile m_activeItem;
    private int m_iProgressLevel;
    private int m_iPackageCount;
    private boolean m_bOverwriteAll;

    public FileTransferModule() {
        super(ModuleType.Filetransfer, 1);
    }

    // Overridden Methods
    @Override
    protected boolean canStart() {
        if (getAccessControls()) {
            SessionManager.getSession().prepareSession();
            return true;
        } else {
            Log2.error(TAG2, "Start not allowed because of access controls");
            setDenialReason(ScreenAccessResult.DeniedByAccessControl);
        }
        return false;
    }

    private boolean getAccessControls() {
        return isAllowed(AccessPermission.FileTransferAccess);
    }

    @Override
    protected boolean canStop() {
        EventHub.getInstance().unregisterEventListener(eventListener);
        ParticipantCommandView pendingCmd = pendingStorageCommand.getAndSet(null);
        if (pendingCmd != null) {
            pendingCmd.release();
        }
        return true;
    }

    @Override
    protected boolean canInitialize() {
        return true;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd) {
        return super.handleCommand(cmd);
    }

    @Override
    public boolean handleTvCommand(ParticipantCommandView cmd) {
        FileTransferCommand commandType = FileTransferCommand.fromCode(cmd.getCommandCode());
        boolean result = false;
        if (commandType == FileTransferCommand.FTCmdEmpty) {
            return false;
        }
        if (!(processDownloadCommand(cmd, commandType) || processUploadCommand(cmd, commandType))) {
            switch (commandType) {
                case Error:
                    result = handleErrorCommand(cmd);
                    break;
                case Abort:
                    result = handleAbortCommand(cmd);
                    break;
                case RequestSession:
                case ReplySession:
                    if (HelperFunctions.isPermissionGranted(ContextUtils.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        result = handleSessionCommand(cmd);
                    } else {
                        Log2.info(TAG2, "Requesting storage permission");
                        result = requestStoragePermission(cmd);
                    }
                    break;
                case RequestRename:
                case ReplyRename:
                    result = handleRenameCommand(cmd);
                    break;
                case RequestCreateDirectory:
                case ReplyCreateDirectory:
                    result =handleCreateDirectoryCommand(cmd);
                    break;
                case EndSession:
                    result = handleEndSessionCommand(cmd);
                    break;
                case RequestGetContents:
                case ReplyGetContents:
                    result = handleGetContentsCommand(cmd);
                    break;
                case RequestDelete:
                case ReplyDelete:
                    result = handleDeleteCommand(cmd);
                    break;
                case RequestIncomingTransfer:
                    result = handleRequestUploadCommand(cmd);
                    break;
                case RequestOutgoingTransfer:
                    result = handleRequestDownloadCommand(cmd);
                    break;
                default:
                    Log2.debug(TAG2, "unexpected TVCommand " + cmd.getCommand());
                    break;
            }
        } else {
            result = true;
        }
        return result;
    }

    private boolean requestStoragePermission(ParticipantCommandView cmd) {
        if (checkSessionId(cmd)) {
            EventHub.getInstance().registerEventListener(eventListener, EventType.EVENT_RS_STORAGE_PERMISSION_RESULT);
            pendingStorageCommand.set(cmd);
            cmd.hold();
            TaskExecutor.MAIN.submit(new StoragePermissionRequestTask(this));
        }
        return true;
    }

    private boolean handleDeleteCommand(ParticipantCommandView cmd) {
        if (checkSessionId(cmd)) {
            StringValue fileListValue = cmd.readString(FileTransferField.FileList);
            String fileList = fileListValue.type > 0 ? fileListValue.payload : "";
            StringValue directoryValue = cmd.readString(FileTransferField.Directory);
            String directory = directoryValue.type > 0 ? directoryValue.payload : "";
            TVFile[] fileNames = buildFileList(directory, fileList);
            if (fileNames == null) {
                Log2.error(TAG2, "no files to delete");
                sendError(FileTransferError.NoFiles, 2, null);
            } else {
                for (TVFile file : fileNames) {
                    ParticipantCommandView fileTransferCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyDelete, LegacyParticipantHolder.destinationParticipantId);
                    fileTransferCommand.writeInt(FileTransferField.Message, SessionCloseReason.DeletionStarted.getValue());
                    sendTvCommand(fileTransferCommand);

                    fileTransferCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyDelete, LegacyParticipantHolder.destinationParticipantId);
                    fileTransferCommand.writeInt(FileTransferField.Message, SessionCloseReason.DeletingFile.getValue());
                    fileTransferCommand.writeString(FileTransferField.FilePath, file.getPath());
                    sendTvCommand(fileTransferCommand);

                    if (!LocalFileHandler.getInstance().deleteFile(file.getPath())) {
                        fileTransferCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
                        fileTransferCommand.writeInt(FileTransferField.Message, FileTransferCommand.ReplyDelete.getValue());
                        sendTvCommand(fileTransferCommand);
                    } else {
                        triggerFormattedInfo(RsInfoLevel.Info, R.string.tv_rs_event_file_deleted, file.getPath());
                        Log2.info(TAG2, "Delete local file \"" + file.getPath() + "\"");
                    }

                    fileTransferCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyDelete, LegacyParticipantHolder.destinationParticipantId);
                    fileTransferCommand.writeInt(FileTransferField.Message, SessionCloseReason.DeletionFinished.getValue());
                    sendTvCommand(fileTransferCommand);
                }
            }
        }
        return true;
    }

    private boolean handleRenameCommand(ParticipantCommandView cmd) {
        if (checkSessionId(cmd)) {
            StringValue directoryValue = cmd.readString(FileTransferField.Directory);
            String directory = directoryValue.type > 0 ? directoryValue.payload : "";
            StringValue oldPathValue = cmd.readString(FileTransferField.OldPath);
            String oldPath = oldPathValue.type > 0 ? oldPathValue.payload : "";
            String newPath = "";
            StringValue newPathValue = cmd.readString(FileTransferField.NewPath);
            if (newPathValue.type > 0) {
                newPath = newPathValue.payload;
            }
            if (!LocalFileHandler.getInstance().renameFile(directory + oldPath, newPath)) {
                sendError(FileTransferError.ServerError, 123, null);
            } else {
                Log2.info(TAG2, "Rename local file \"" + directory + oldPath + "\" to \"" + directory + newPath + "\"");
                ParticipantCommandView renameCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyRename, LegacyParticipantHolder.destinationParticipantId);
                renameCommand.writeString(FileTransferField.Directory, directory);
                renameCommand.writeString(FileTransferField.OldPath, oldPath);
                renameCommand.writeString(FileTransferField.NewPath, newPath);
                sendTvCommand(renameCommand);
            }
        }
        return true;
    }

    private boolean handleCreateDirectoryCommand(ParticipantCommandView cmd) {
        if (!checkSessionId(cmd)) {
            return true;
        }
        StringValue serverPathValue = cmd.readString(FileTransferField.ServerPath);
        if (serverPathValue.type > 0) {
            String directory = serverPathValue.payload;
            if (!LocalFileHandler.getInstance().createDirectory(directory)) {
                Log2.error(TAG2, "creation of directory failed");
                sendError(FileTransferError.CreateDirectoryFailed, 82, directory);
            } else {
                triggerIconInfoText(RsInfoLevel.MajorNews, RsInfoIcon.FileReceived, R.string.tv_rs_event_directory_created, directory);
                Log2.info(TAG2, "Create local folder \"" + directory + "\"");

                ParticipantCommandView replyCmd = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyCreateDirectory, LegacyParticipantHolder.destinationParticipantId);
                replyCmd.writeString(FileTransferField.ServerPath, directory);
                sendTvCommand(replyCmd);
            }
        } else {
            Log2.error(TAG2, "no serverpath set");
            sendError(FileTransferError.InvalidPath, 3, "");
        }
        return true;
    }

    private boolean handleRequestUploadCommand(ParticipantCommandView cmd) {
        if (m_FileOperationType != null) {
            Log2.error(TAG2, "stateRequestFiles: cannot start upload - other operation is running");
            return true;
        }

        String pathToExpand = "";
        StringValue serverPathValue = cmd.readString(FileTransferField.ServerPath);
        if (serverPathValue.type > 0) {
            pathToExpand = serverPathValue.payload;
        }
        // Verify received path.
        boolean bSuccess = LocalFileHandler.getInstance().fileExists(pathToExpand);
        if (bSuccess) {
            m_FileOperationType = FileOperationType.Upload;
            m_bOverwriteAll = false;
            m_sUploadPath = "";
            m_iFileNumber = 0;
            ParticipantCommandView tvCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestOutgoingTransfer, LegacyParticipantHolder.destinationParticipantId);
            sendTvCommand(tvCommand);
        } else {
            sendError(FileTransferError.InvalidPath, 3, pathToExpand);
            Log2.error(TAG2, "stateRequestFiles: path did not exist");
        }
        return true;
    }

    private boolean handleRequestDownloadCommand(ParticipantCommandView cmd) {
        if (m_FileOperationType != null) {
            Log2.error(TAG2, "stateRequestFiles: cannot start download - other operation is running");
        } else {
            StringValue directoryValue = cmd.readString(FileTransferField.Directory);
            String directory = directoryValue.type > 0 ? directoryValue.payload : "";
            // Verify received path.
            boolean bSuccess = LocalFileHandler.getInstance().fileExists(directory);
            if (bSuccess) {
                // build filelist
                StringValue fileListValue = cmd.readString(FileTransferField.FileList);
                String fileList = fileListValue.type > 0 ? fileListValue.payload : "";
                TVFile[] fileNames = buildFileList(directory, fileList);
                if (fileNames == null) {
                    Log2.error(TAG2, "stateRequestFiles: no files to send");
                    sendError(FileTransferError.NoFiles, 2, null);
                } else {
                    m_FileQueue = new ArrayList<>();
                    Collections.addAll(m_FileQueue, fileNames);
                    m_FileOperationType = FileOperationType.Download;
                    m_iFileNumber = 0;
                    ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyBeginFileTransfer, LegacyParticipantHolder.destinationParticipantId);
                    sendTvCommand(ftCommand);
                    List<TVFile> fileList1 = new ArrayList<>();
                    Collections.addAll(fileList1, fileNames);
                    for (int index = 0; index < fileList1.size(); ++index) {
                        TVFile item = fileList1.get(index);
                        if (item.getType() == TVFile.FileType.Directory) {
                            m_FileQueue.remove(item);
                            LocalFileHandler.getInstance().listAllFiles(item.getPath(), m_FileQueue);
                        }
                    }
                    ParticipantCommandView ftCommand2 = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyFileRecursionStatus, LegacyParticipantHolder.destinationParticipantId);
                    ftCommand2.writeBool(FileTransferField.FileSumFinished, false);
                    ftCommand2.writeInt(FileTransferField.NumberOfFiles, m_FileQueue.size());
                    long size = 0;
                    for (int index = 0; index < m_FileQueue.size(); ++index) {
                        size += new File(m_FileQueue.get(index).getPath()).length();
                    }
                    ftCommand2.writeLong(FileTransferField.NumberOfBytes, size);
                    sendTvCommand(ftCommand2);
                    downloadNextFile();
                }
            } else {
                sendError(FileTransferError.InvalidPath, 161, directory);
                Log2.error(TAG2, "stateRequestFiles: path did not exist");
            }
        }
        return true;
    }

    private boolean handleEndSessionCommand(ParticipantCommandView cmd) {
        if (m_UploadStream != null) {
            try {
                fireFileTransferEvent(TransferEventType.Finished, m_UploadStream.getPath());
                m_UploadStream.close();
            } catch (IOException e) {
                Log2.error(TAG2, "stateEndSession(): ReplyEndFileTransfer can't close FileOutputStream");
            }
            m_UploadStream = null;
        }
        if (m_DownloadStream != null) {
            try {
                fireFileTransferEvent(TransferEventType.Finished, m_DownloadStream.getPath());
                m_DownloadStream.close();
            } catch (IOException e) {
                Log2.error(TAG2, "stateEndSession(): ReplyEndFileTransfer can't close FileInputStream");
            }
            m_DownloadStream = null;
        }
        return true;
    }

    private boolean handleErrorCommand(ParticipantCommandView cmd) {
        Log2.info(TAG2, "stateReplyError(): received Error but ignored it");
        return true;
    }

    private boolean handleAbortCommand(ParticipantCommandView cmd) {
        m_FileOperationType = null;
        return true;
    }

    private boolean handleGetContentsCommand(ParticipantCommandView cmd) {
        if (!checkSessionId(cmd)) {
            return true;
        }

        StringValue directoryValue = cmd.readString(FileTransferField.Directory);
        String directory = directoryValue.type > 0 ? directoryValue.payload : "";
        directory = directory.replace('\\', File.separatorChar);
        // An unreadable path is mapped to the storage root whose name matches its first segment
        if (directory.isEmpty() || !new File(directory).canRead()) {
            List<TVFile> roots = LocalFileHandler.getInstance().getStorageRoots();
            String currentVolumeLabel = "";
            if (directory.contains("/")) {
                currentVolumeLabel = directory.substring(0, directory.indexOf("/"));
            }
            directory = "";
            for (TVFile e : roots) {
                if (currentVolumeLabel.equals(e.getName())) {
                    directory = e.getPath() + "/";
                    break;
                }
            }
        } else if (directory.equals("") || directory.equals(Environment.getExternalStorageDirectory().getAbsolutePath()) || directory.equals("/mnt/") || directory.equals("/storage/")) {
            directory = "";
        }
        LocalFileHandler.getInstance().listDirectory(directory, new DirectoryListingCallback(this, directory));
        return true;
    }

    final boolean handleSessionCommand(ParticipantCommandView tvCommand) {
        if (checkSessionId(tvCommand)) {
            IntValue versionValue = tvCommand.readInt(FileTransferField.Version);
            int version = versionValue.type > 0 ? versionValue.value : 0;

            ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplySession, LegacyParticipantHolder.destinationParticipantId);
            ftCommand.writeString(FileTransferField.SessionACL, "download,upload,newfolder,newfile,delete,seek");
            ftCommand.writeInt(FileTransferField.Version, version);
            sendTvCommand(ftCommand);
            return true;
        } else {
            return true;
        }
    }

    private boolean processUploadCommand(ParticipantCommandView tvCommand, FileTransferCommand commandType) {
        if (m_FileOperationType == FileOperationType.Upload) {
            if (!checkSessionId(tvCommand)) {
                return true;
            }
            switch (commandType) {
                // ###################### Upload ###################### //
                case ReplyBeginFileTransfer:
                    Log2.info(TAG2, "processUploadFileTransferCommands(): ReplyBeginFileTransfer");
                    break;
                case Error:
                    Log2.info(TAG2, "processUploadFileTransferCommands(): Error");
                    int typeOfResume = FileConflictAction.None.getValue();
                    IntValue typeOfResumeValue = tvCommand.readInt(FileTransferField.ResumeType);
                    if (typeOfResumeValue.type > 0) {
                        typeOfResume = typeOfResumeValue.value;
                    }
                    if (typeOfResume == FileConflictAction.Overwrite.getValue()) {
                        openUploadFile(m_sUploadPath, true, false, m_lUploadSize);
                    } else if (typeOfResume == FileConflictAction.OverwriteAll.getValue()) {
                        m_bOverwriteAll = true;
                        openUploadFile(m_sUploadPath, m_bOverwriteAll, false, m_lUploadSize);
                    } else if (typeOfResume == FileConflictAction.Resume.getValue()) {
                        openUploadFile(m_sUploadPath, false, true, m_lUploadSize);
                    } else if (typeOfResume == FileConflictAction.Skip.getValue()) {
                        Log2.info(TAG2, "Skip file");
                    } else if (typeOfResume == FileConflictAction.SkipAll.getValue()) {
                        Log2.info(TAG2, "Skip all files");
                    } else {
                        Log2.info(TAG2, "processUploadFileTransferCommands(): unhandled resumetype in Error");
                    }
                    break;
                case ReplyFileRecursionStatus:
                    Log2.info(TAG2, "processUploadFileTransferCommands(): ReplyFileRecursionStatus");
                    break;
                case PublishNewDirectory:
                    createLocalDirectory(tvCommand.readString(FileTransferField.ServerPath).payload);
                    break;
                case PublishFileChunk:
                case AcknowledgeFileChunk:
                    ++m_iPackageCount;
                    if (Math.pow(2, m_iProgressLevel) == m_iPackageCount) {
                        m_iProgressLevel++;
                        Log2.debug(TAG2, "processUploadFileTransferCommands(): PublishFileChunk");
                    }
                    int fileNumber = tvCommand.readInt(FileTransferField.FileNumber).value;
                    byte[] data = tvCommand.readValue(FileTransferField.Data).payload;
                    if (data == null) {
                        data = new byte[0];
                    }
                    writeUploadChunk(data, fileNumber);
                    break;
                case RequestNewFile:
                case PublishNewFile:
                    Log2.info(TAG2, "processUploadFileTransferCommands(): RequestNewFile");
                    m_iProgressLevel = 0;
                    m_iPackageCount = 0;
                    String partFile = tvCommand.readString(FileTransferField.FilePath).payload;
                    m_lUploadSize = tvCommand.readLong(FileTransferField.Size).value;
                    m_sUploadPath = partFile;
                    openUploadFile(partFile, m_bOverwriteAll, false, m_lUploadSize);
                    break;
                case ReplyEndFileTransfer:
                    Log2.info(TAG2, "processUploadFileTransferCommands(): ReplyEndFileTransfer");
                    endUpload();
                    break;
                case Abort:
                    StateFlag abort = tvCommand.readStruct(FileTransferField.SkipAllFiles);
                    if (!(abort.state > 0 && !abort.flag)) {
                        endUpload();
                    }
                    break;
                default:
                    Log2.error(TAG2, "processUploadFileTransferCommands(): Default ID: " + (int) tvCommand.getCommandCode());
                    break;
            }
            return true;
        }
        return false;
    }

    private boolean processDownloadCommand(ParticipantCommandView tvCommand, FileTransferCommand commandType) {
        if (m_FileOperationType == FileOperationType.Download) {
            if (!checkSessionId(tvCommand)) {
                return true;
            }
            switch (commandType) {
                // ###################### Download ###################### //
                case Abort:
                     StateFlag value = tvCommand.readStruct(FileTransferField.SkipAllFiles);
                     boolean bSkipAll = value.state > 0 ? value.flag : false;
                     Log2.debug(TAG2, "processDownloadFileTransferCommands(): Abort received while uploading. Ignored. ");
                     m_FileQueue.remove(0);
                     if (bSkipAll) {
                         endDownload();
                     } else {
                         downloadNextFile();
                     }
                     break;
                case Error:
                     Log2.info(TAG2, "processDownloadFileTransferCommands(): Error");
                     break;
                case PublishFileChunk:
                case AcknowledgeFileChunk:
                    ++m_iPackageCount;
                    if (Math.pow(2, m_iProgressLevel) == m_iPackageCount) {
                        m_iProgressLevel++;
                        Log2.debug(TAG2, "processDownloadFileTransferCommands(): receivedFilePackage");
                    }
                    sendFileChunk(false);
                    break;
                case RequestNewFile:
                case PublishNewFile:
                    Log2.info(TAG2, "processDownloadFileTransferCommands(): replyNewFile");
                    IntValue resumeType = tvCommand.readInt(FileTransferField.ResumeType);
                    boolean bResume;
                    switch (FileConflictAction.fromCode(resumeType.value)) {
                        case SkipAll:
                            endDownload();
                            break;
                        case Overwrite:
                        case OverwriteAll:
                            sendFileChunk(false);
                            break;
                        case Resume:
                        case ResumeAll:
                            int crc32 = tvCommand.readInt(FileTransferField.CRC).value;
                            long position = tvCommand.readLong(FileTransferField.Offset).value;
                            bResume = resumeDownload(crc32, position);
                            if (bResume) {
                                sendFileChunk(false);
                            } else {
                                sendFileChunk(true);
                            }
                            break;
                        default:
                            m_FileQueue.remove(0);
                            downloadNextFile();
                            break;
                    }
                    m_iProgressLevel = 0;
                    m_iPackageCount = 0;
                    break;
                case ReplyEndFileTransfer:
                     Log2.info(TAG2, "processDownloadFileTransferCommands(): replyEndFiletransfer");
                     endDownload();
                     break;
                default:
                     return false;
            }
            return true;
        }
        return false;
    }

    private boolean checkSessionId(ParticipantCommandView tvCommand) {
        IntValue sessionId = tvCommand.readInt(FileTransferField.SessionId);
        boolean bCorrectId = true;
        if (sessionId.type == 0) {
            bCorrectId = false;
            Log2.error(TAG2, "checkSessionId(): no session id");
            sendError(FileTransferError.InvalidSessionId, 0, null);
        } else if (sessionId.value != 1001) {
            bCorrectId = false;
            Log2.error(TAG2, "checkSessionId(): wrong session id");
            sendError(FileTransferError.InvalidSessionId, 0, null);
        }
        return bCorrectId;
    }

    /**
     * Builds a file list of the selected items in one directory.
     *
     * @param directoryName  contains the name of the base directory for the selected items
     * @param selectedPathes contains the list of selected items separated with string separator
     * @return an array of TVFile-objects containing all selected items, or null if nothing is selected
     */
    private TVFile[] buildFileList(String directoryName, String selectedPathes) {
        String[] fileNames = selectedPathes.split("\u0001\u0001", -1);
        TVFile[] files = null;
        if (fileNames != null && fileNames.length >= 2 && !(fileNames.length == 2 && fileNames[0].equals(""))) {
            files = new TVFile[fileNames.length - 1];
            for (int i = 0; i < files.length; ++i) {
                files[i] = new TVFile(fileNames[i], directoryName + fileNames[i]);
            }
        }
        return files;
    }

    /**
     * Sends an error message
     *
     * @param eError the error to transmit
     * @param dwLastError the last error code, not sent if 0
     * @param sParameter contains parameter for the error
     */
    void sendError(FileTransferError eError, long dwLastError, String sParameter) {
        ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
        ftCommand.writeInt(FileTransferField.ErrorType, eError.getValue());
        if (dwLastError != 0) {
            ftCommand.writeInt(FileTransferField.LastError, (int) dwLastError);
        }
        if (sParameter != null) {
            ftCommand.writeString(FileTransferField.ServerPath, sParameter);
        }
        sendTvCommand(ftCommand);

        //trigger event
        fireFileTransferEvent(TransferEventType.Error, sParameter);
    }

    /**
     * creates a local directory
     *
     * @param sDirectory the directory to create
     */
    private void createLocalDirectory(String sDirectory) {
        File folder = new File(sDirectory);
        boolean created = folder.mkdirs();
        if (!created) {
            Log2.error(TAG2, "uploadCreateDir(): creating Dir failed");
            sendError(FileTransferError.CreateDirectoryFailed, 82, folder.getAbsolutePath());
        } else {
            triggerIconInfoText(RsInfoLevel.MajorNews, RsInfoIcon.FileReceived, R.string.tv_rs_event_directory_created, sDirectory);
        }
    }

    /**
     * Creates a new file stream for upload and requests the file from the remote side
     *
     * @param filename  name of new local file
     * @param bOverride set to true, if existing files should be overridden
     * @param bResume , if the process should try to resume
     * @param fileSize  , the size of the file
     */
    private void openUploadFile(String filename, boolean bOverride, boolean bResume, long fileSize) {
        if (m_UploadStream != null) {
            try {
                fireFileTransferEvent(TransferEventType.Finished, m_UploadStream.getPath());
                m_UploadStream.close();
            } catch (IOException e) {
                Log2.error(TAG2, "uploadCreateFile(): Filestream IOException");
            }
            m_UploadStream = null;
        } else {
            Log2.debug(TAG2, "uploadCreateFile(): no Filestream to close");
        }

        File file = new File(filename);
        boolean exists = file.exists();
        if (exists && bResume) {
            try {
                m_UploadStream = new PathOutputStream(file, true);
                ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestNewFile, LegacyParticipantHolder.destinationParticipantId);
                ftCommand.writeLong(FileTransferField.Offset, file.length());
                sendTvCommand(ftCommand);
                fireFileTransferEvent(TransferEventType.UploadStarted, m_UploadStream.getPath(), fileSize, file.length());
            } catch (FileNotFoundException e) {
                Log2.error(TAG2, "uploadCreateFile(): creating file failed");
                sendError(FileTransferError.FileSystemError, 29, file.getAbsolutePath());
            }
        } else if (exists && !bOverride) {
            Log2.error(TAG2, "Upload: Skip identical file " + filename);
            // Create an error object and send it.
            Log2.error(TAG2, "uploadCreateFile(): file already exists");
            ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
            ftCommand.writeInt(FileTransferField.ErrorType, FileTransferError.FileAlreadyExists.getValue());
            ftCommand.writeInt(FileTransferField.ResumeType, FileConflictAction.Skip.getValue());
            ftCommand.writeLong(FileTransferField.Size, file.length());
            ftCommand.writeString(FileTransferField.FilePath, file.getName());
            TVFile tvfile = new TVFile(file);
            ftCommand.writeString(FileTransferField.EntityAttributes, tvfile.getEntityAttributes());
            ftCommand.writeInt(FileTransferField.CRC, 0);
            sendTvCommand(ftCommand);
        } else {
            try {
                m_UploadStream = new PathOutputStream(file, false);
                ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestNewFile, LegacyParticipantHolder.destinationParticipantId);
                ftCommand.writeLong(FileTransferField.Offset, 0L);
                ftCommand.writeLong(FileTransferField.Size, file.length());
                sendTvCommand(ftCommand);
                fireFileTransferEvent(TransferEventType.UploadStarted, m_UploadStream.getPath(), fileSize, 0);
                Log2.info(TAG2, "Upload to \"" + m_sUploadPath + "\" (" + String.format("%.2f", m_lUploadSize / 1024d) + " kB)");
            } catch (FileNotFoundException e) {
                Log2.error(TAG2, "uploadCreateFile(): creating file failed");
                sendError(FileTransferError.FileSystemError, 29, file.getAbsolutePath());
            }
        }
    }

    private void writeUploadChunk(byte[] buffer, int fileNumber) {
        if (m_UploadStream != null && buffer != null) {
            try {
                m_UploadStream.write(buffer);
                ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.AcknowledgeFileChunk, LegacyParticipantHolder.destinationParticipantId);
                ftCommand.writeInt(FileTransferField.FileNumber, fileNumber);
                sendTvCommand(ftCommand);
                fireFileTransferEvent(TransferEventType.Update, m_UploadStream.getPath(), 0, buffer.length);
            } catch (IOException e) {
                Log2.error(TAG2, "uploadWriteBytes(): IOException");
                sendError(FileTransferError.FileSystemError, 14, m_UploadStream.getPath());
            }
        } else {
            sendError(FileTransferError.FileSystemError, 29, null);
        }
    }

    private void endUpload() {
        if (m_UploadStream != null) {
            try {
                fireFileTransferEvent(TransferEventType.Finished, m_UploadStream.getPath());
                m_UploadStream.close();
            } catch (IOException e) {
                Log2.error(TAG2, "uploadEnd(): can't close FileOutputStream");
            }
            m_UploadStream = null;
        }
        m_FileOperationType = null;
    }

    private void downloadNextFile() {
        File file;
        TVFile currentQueueItem;
        boolean bFileInQueue = true;
        boolean bSendFile = false;
        while (!bSendFile && bFileInQueue) {
            if (m_DownloadStream != null) {
                try {
                    fireFileTransferEvent(TransferEventType.Finished, m_DownloadStream.getPath());
                    m_DownloadStream.close();
                } catch (IOException e) {
                    Log2.error(TAG2, "downloadNextFile(): Filestream IOException");
                }
                m_DownloadStream = null;
            } else {
                Log2.info(TAG2, "downloadNextFile(): no Filestream to close");
            }
            if (m_FileQueue.size() == 0) {
                currentQueueItem = null;
                bFileInQueue = false;
            } else {
                currentQueueItem = m_FileQueue.get(0);
            }
            if (bFileInQueue) {
                m_activeItem = currentQueueItem;
                if (currentQueueItem.getType() == TVFile.FileType.File) {
                    file = new File(currentQueueItem.getPath());
                    ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestNewFile, LegacyParticipantHolder.destinationParticipantId);
                    m_iFileNumber++;
                    ftCommand.writeInt(FileTransferField.FileNumber, m_iFileNumber);
                    ftCommand.writeString(FileTransferField.FilePath, currentQueueItem.getPath());
                    byte[] bytes = HelperFunctions.longToLittleEndianBytes(currentQueueItem.getLastModified());
                    ftCommand.writeBytes(FileTransferField.WriteTime, bytes);
                    ftCommand.writeLong(FileTransferField.Size, file.length());
                    sendTvCommand(ftCommand);
                    Log2.info(TAG2, "Download from \"" + currentQueueItem.getPath() + "\"");
                    bSendFile = true;
                } else if (currentQueueItem.getType() == TVFile.FileType.Directory) {
                    triggerFormattedInfo(RsInfoLevel.Info, R.string.tv_rs_event_directory_sent, m_activeItem.getPath());
                    m_iFileNumber++;
                    ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.PublishNewDirectory, LegacyParticipantHolder.destinationParticipantId);
                    ftCommand.writeString(FileTransferField.Directory, currentQueueItem.getPath()); // create Directory
                    ftCommand.writeString(FileTransferField.ServerPath, currentQueueItem.getPath());
                    ftCommand.writeInt(FileTransferField.FileNumber, m_iFileNumber);
                    sendTvCommand(ftCommand);
                    m_FileQueue.remove(0);
                    Log2.info(TAG2, "Download from \"" + m_activeItem.getPath() + "\"");
                } else {
                    Log2.error(TAG2, "downloadNextFile(): selected file is no file or directory");
                    m_FileQueue.remove(0);
                    continue;
                }
            } else {
                Log2.info(TAG2, "downloadNextFile(): no more files to upload");
                endDownload();
            }
        }
    }

    private void sendFileChunk(boolean revert) {
        PathInputStream inStream = m_DownloadStream;
        TVFile currentTVFile = m_activeItem;
        // Open the stream on first use.
        if (inStream == null) {
            if (currentTVFile == null) {
                Log2.error(TAG2, "downloadFileChunk(): Active file is null");
                sendError(FileTransferError.FileSystemError, 2, null);
                m_FileQueue.remove(0);
                downloadNextFile();
                return;
            } else {
                try {
                    inStream = new PathInputStream(currentTVFile.getPath());
                    m_DownloadStream = inStream;
                    fireFileTransferEvent(TransferEventType.DownloadStarted, m_DownloadStream.getPath(), new File(m_DownloadStream.getPath()).length(), 0);
                } catch (FileNotFoundException e) {
                    Log2.error(TAG2, "downloadFileChunk(): File not found");
                    sendError(FileTransferError.InvalidPath, 2, currentTVFile.getPath());
                    m_FileQueue.remove(0);
                    downloadNextFile();
                    return;
                }
            }
        }
        byte[] data = new byte[81920];
        int bytesRead;
        try {
            bytesRead = inStream.read(data, 0, 81920);
            byte[] realdata;
            if (bytesRead != -1) {
                if (bytesRead != 81920) {
                    realdata = new byte[bytesRead < 0 ? 0 : bytesRead];
                    for (int i = 0; i < realdata.length; ++i) {
                        realdata[i] = data[i];
                    }
                } else {
                    realdata = data;
                }
                ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.PublishFileChunk, LegacyParticipantHolder.destinationParticipantId);
                ftCommand.writeInt(FileTransferField.FileNumber, m_iFileNumber);
                ftCommand.writeBytes(FileTransferField.Data, realdata);
                if (revert) {
                    ftCommand.writeBool(FileTransferField.RevertItem, true);
                }
                sendTvCommand(ftCommand);
                fireFileTransferEvent(TransferEventType.Update, m_DownloadStream.getPath(), 0, realdata.length);
            } else {
                Log2.debug(TAG2, "downloadFileChunk(): EOF");
                m_FileQueue.remove(0);
                downloadNextFile();
            }
        } catch (IOException e) {
            Log2.error(TAG2, "downloadFileChunk(): IOException - file will be skipped");
            sendError(FileTransferError.FileSystemError, 29, null);
            m_FileQueue.remove(0);
            downloadNextFile();
        }
    }

    private boolean resumeDownload(int crc32, long startPosition) {
        boolean canResume = false;
        PathInputStream inStream = m_DownloadStream;
        TVFile currentTVFile = m_activeItem;
        long fileSize = 0;
        if (crc32 == 0 || startPosition == 0) {
            Log2.warning(TAG2, "Trying to resume with chk=" + crc32 + ", pos=" + startPosition);
            return canResume;
        }
        // Open the stream on first use.
        if (inStream == null) {
            if (currentTVFile == null) {
                Log2.error(TAG2, "tryDownloadResumeFile(): Active file is null");
                sendError(FileTransferError.FileSystemError, 29, null);
                m_FileQueue.remove(0);
                downloadNextFile();
                return canResume;
            } else {
                File filePointer = new File(currentTVFile.getPath());
                fileSize = filePointer.length();
                if (fileSize < startPosition) {
                    Log2.warning(TAG2, "Don't resume file with length=" + fileSize + " at pos=" + startPosition);
                    return canResume;
                }
                long actualCrc32 = 0;
                try {
                    actualCrc32 = FileUtils2.computePartialCrc32(currentTVFile.getPath(), startPosition);
                } catch (IOException e) {
                    Log2.error(TAG2, "Exception during checksum calculation: " + e.getMessage());
                    return canResume;
                }
                if (actualCrc32 == crc32) {
                    try {
                        m_DownloadStream = new PathInputStream(currentTVFile.getPath());
                        inStream = m_DownloadStream;
                    } catch (FileNotFoundException e) {
                        Log2.error(TAG2, "tryDownloadResumeFile(): File not found");
                        sendError(FileTransferError.InvalidPath, 2, currentTVFile.getPath());
                        m_FileQueue.remove(0);
                        downloadNextFile();
                        return canResume;
                    }
                } else {
                    Log2.info(TAG2, "Don't resume, checksum mismatch for " + actualCrc32 + " and " + crc32);
                    return canResume;
                }
            }
        }

        try {
            fireFileTransferEvent(TransferEventType.DownloadStarted, m_DownloadStream.getPath(), fileSize, startPosition);
            long skipped = inStream.skip(startPosition);
            if (skipped == startPosition) {
                canResume = true;
            } else {
                Log2.error(TAG2, "Mismatch during startPosition skip.");
            }
        } catch (IOException e) {
            Log2.error(TAG2, "Failed to skip " + startPosition + "bytes: " + e.getMessage());
        }
        return canResume;
    }

    /**
     * Ends the download operation
     */
    private void endDownload() {
        ParticipantCommandView ftCommand = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyEndFileTransfer, LegacyParticipantHolder.destinationParticipantId);
        sendTvCommand(ftCommand);
        m_FileOperationType = null;
        if (m_DownloadStream != null) {
            try {
                fireFileTransferEvent(TransferEventType.Finished, m_DownloadStream.getPath());
                m_DownloadStream.close();
            } catch (IOException e) {
                Log2.error(TAG2, "downloadEnd(): m_Filestream IOException");
            }
        }
        m_iFileNumber = 0;
        m_DownloadStream = null;
        m_activeItem = null;
    }

    private void fireFileTransferEvent(TransferEventType aAction, String aFileName) {
        fireFileTransferEvent(aAction, aFileName, 0, 0);
    }

    private void fireFileTransferEvent(TransferEventType aAction, String aFileName, long aOverallSize, long aDataSize) {
        EventProperties ftParams = new EventProperties();
        ftParams.setEnumValue(EventParameter.EP_RS_FILETRANSFER_ACTION, aAction);
        if (aFileName != null) {
            ftParams.setString(EventParameter.EP_RS_FILETRANSFER_FILE, aFileName);
        } else {
            Log2.warning(TAG2, "triggerFTActionEvent: no file: " + aAction);
        }
        ftParams.setLong(EventParameter.EP_RS_FILETRANSFER_OVERALLSIZE, aOverallSize);
        ftParams.setLong(EventParameter.EP_RS_FILETRANSFER_DATASIZE, aDataSize);
        EventHub.getInstance().triggerEvent(EventType.EVENT_RS_FILETRANSFER_ACTION, ftParams);
    }

    AtomicReference<ParticipantCommandView> pendingStorageCommand = new AtomicReference<>();

    private final ResultCallback3 eventListener = new StoragePermissionListener(this);
}
