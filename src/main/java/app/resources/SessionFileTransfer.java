/*
 * Runs the client side of a remote file-transfer session. It answers the partner's capability
 * exchange, opens a transfer session, lists remote directories, downloads files the partner
 * streams in chunks, and uploads queued local files chunk by chunk. Every incoming command enters
 * through onCommand, which handles handshake and housekeeping commands itself, then offers the
 * rest to the download handler, then the upload handler, and finally to a dispatch on the command
 * code. Only one transfer runs at a time, selected by transferDirection, and both directions
 * report progress through one shared FileTransferInfo passed to their callback. Uploads advance
 * only on partner replies, with control passing between uploadNextFile, uploadFileChunk,
 * uploadSkipFile and uploadEnd, while a file conflict blocks the command thread on a dialog.
 */
package app.resources;

import com.ixnevan.filetransferlib.filetransfer.TVFile;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvhelper.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvmodellocator.BackendFactoryAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlist.PListDyngateID;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DyngateViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.PartnerlistViewModelLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class SessionFileTransfer extends AbstractTVSession implements SessionCommandListener {
   /**
    * Pending upload entries keyed by local root path. Each list is consumed from its head, and a
    * root is removed from the map once its list is empty.
    */
   private Map<String, List<TVFile>> uploadQueue;
   /**
    * Monitor that showFileExistsDialog waits on; the answer must be in dialogResult by the time
    * the wait ends.
    */
   private Object lock;
   /**
    * Remote directory that the relative path of each uploaded entry is appended to.
    */
   private String remoteRootPath;
   /**
    * Key into uploadQueue for the entry being uploaded; skip and end-of-file handling remove the
    * head of this key's list.
    */
   private String activeRootPath;
   private FileListCallback2 listener;
   /**
    * Number sent with each uploaded file. uploadNextFile increments it before every
    * RequestNewFile, and the overwrite and resume answers decrement it first, so the same file is
    * requested again under the same number.
    */
   private int fileNumber;
   /**
    * Byte position where the current upload resumed, zero for a fresh start; it is added to end
    * offsets so they describe the whole file.
    */
   private long resumeOffset;
   private TVFile activeFile;
   /**
    * Set once a session request has gone out and cleared when the session ends, so requestSession
    * sends at most one request per session.
    */
   private boolean sessionActive;
   /**
    * chunkLevel and chunkCounter together log chunks at counts 1, 2, 4, 8 and so on; both are
    * reset for each new file.
    */
   private int chunkLevel;
   private int chunkCounter;
   /**
    * Chunks handled for the current file in either direction. It feeds the end-offset arithmetic,
    * and on upload it lets an empty file go out as one empty chunk.
    */
   private int chunkCount;
   /**
    * Open stream of the file being uploaded, or null between files. uploadFileChunk or
    * uploadResumeInit opens it on first use, and uploadNextFile or uploadEnd closes it.
    */
   private FileInputStream uploadStream;
   /**
    * Download, Upload, or null when idle. processDownloadCommand and processUploadCommand act only
    * while it matches their direction, and startDownload refuses to start while it is set.
    */
   private FileOperationType transferDirection;
   /**
    * Progress object shared with the callbacks. Besides totals and offsets, its checksum field
    * holds the bytes done before the current file began, which skip and revert use to restore
    * progress.
    */
   private FileTransferInfo transferMetadata;
   private DownloadCallback downloadCallback;
   private DownloadCallback uploadCallback;
   private PathSeparators osDetector;
   private String partnerName;
   DialogController dialog;
   /**
    * Answer read by showFileExistsDialog after its wait: the upload handler treats 0 as skip, 1 as
    * overwrite and 2 as resume.
    */
   private int dialogResult;
   public DialogEventListener fileExistsOverride;
   public DialogEventListener fileExistsSkip;
   public DialogEventListener fileExistsResume;

   /**
    * Does nothing; the handshake is driven entirely by incoming commands through onCommand.
    */
   @Override
   public void start() {
   }

   /**
    * Sends the request that opens a transfer session, with an empty directory. The sessionActive
    * flag turns repeat calls into no-ops until handleReplySession or handleError clears it.
    */
   private void requestSession() {
      if (!this.sessionActive) {
         this.sessionActive = true;
         ParticipantCommandView cmd = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestSession, LegacyParticipantHolder.destinationParticipantId);
         cmd.writeString(FileTransferField.Directory, "");
         this.sendCommand(cmd, false);
      }

   }

   /**
    * After the base reset, reports the session as ended by the user through handleEvent.
    */
   @Override
   public void onReset() {
      super.onReset();
      this.handleEvent(SessionEndReason.ByUser);
   }

   /**
    * Entry point for every partner command. Info, echo, permission, access-control and
    * session-info commands are handled first. Anything else goes to the download handler, then the
    * upload handler, and reaches the dispatch on the file-transfer code only if both return false.
    * Because the method is synchronized, commands are handled one at a time, and this monitor
    * stays held while showFileExistsDialog waits.
    */
   @Override
   public final synchronized void onCommand(ParticipantCommandView cmd) {
      // Stays 0 when the version is missing, empty or not numeric, and the check below then
      // rejects it.
      int majorVersion = 0;
      TVCommand cmdId = cmd.getCommand();
      if (cmdId == TVCommand.TVCmdInfo) {
         String szVersion = cmd.readString(ClientCapability.Version).payload;
         String szMajorVersion = "0";
         if (szVersion != null) {
            // Only the text before the first dot counts: "15.2.1" gives 15 and "6.0" gives 6. An
            // empty version splits into one empty part, which then fails to parse.
            String[] parts = szVersion.split("\\.");
            if (parts.length > 0) {
               szMajorVersion = parts[0];
            } else {
               Log2.error("SessionFiletransfer", "processCommand(): error getting MajorVersion out of String");
            }
         }

         try {
            majorVersion = Integer.parseInt(szMajorVersion);
         } catch (NumberFormatException e) {
            Log2.error("SessionFiletransfer", "processCommand(): major version could not be parsed");
         }

         // Partners below major version 7 end with a negotiation error event and a toast naming
         // the minimum version.
         if (majorVersion < 7) {
            SessionManager.getInstance().onConnectionEvent(this.controller.sessionId, SessionEvent.ERROR_NEGOTIATE_VERSION);
            Log2.debug("SessionFiletransfer", "processCommand(): version not supported");
            NotificationHelper.showToast(HelperFunctions.getFormattedString(TvStringIds.tv_connectFailedVersion, new Object[]{7}));
         } else {
            String partnerName = null;
            int dyngateID = cmd.readInt(ClientCapability.DyngateID).value;
            // The partner-list display name is looked up only while logged in. Without it, the
            // name falls back to the account display name, then the device name, then the numeric
            // ID as text.
            if (BackendFactoryAndroid.GetBackendRootAndroid().GetAccount().IsLoggedIn()) {
               DyngateViewModel dyngateViewModel = PartnerlistViewModelLocator.GetDyngateViewModel(new PListDyngateID(dyngateID));
               if (dyngateViewModel != null) {
                  partnerName = dyngateViewModel.GetDisplayName();
               }
            }

            if (HelperFunctions.isNullOrEmpty(partnerName)) {
               String deviceName = cmd.readString(ClientCapability.DeviceDisplayName).payload;
               String userName = cmd.readString(ClientCapability.AccountDisplayName).payload;
               if (!HelperFunctions.isNullOrEmpty(userName)) {
                  this.partnerName = userName;
               } else if (!HelperFunctions.isNullOrEmpty(deviceName)) {
                  this.partnerName = deviceName;
               } else {
                  this.partnerName = String.valueOf(dyngateID);
               }
            } else {
               this.partnerName = partnerName;
            }

            // stop() sends this client's own TVCmdInfo, so the local capabilities go out only
            // after the partner's version has been accepted.
            this.stop();
         }
      } else {
         if (cmdId == TVCommand.TVCmdEcho) {
            handleEcho(cmd);
         } else {
            // Permission commands are only logged and never reach the transfer handlers.
            if (cmdId == TVCommand.TVCmd_Permission) {
               Log2.debug("SessionFiletransfer", "received TVCmd_Permission");
               return;
            }

            if (cmdId == TVCommand.TVCmdSendAccessControl) {
               handleAccessControl(cmd);
            } else if (cmdId == TVCommand.TVCmdWindowsSessionInfo) {
               handleWindowsSessionInfo(cmd);
            } else if (!this.processDownloadCommand(cmd) && !this.processUploadCommand(cmd)) {
               byte messageId = cmd.getCommandCode();
               if (messageId == FileTransferCommand.ReplySession.getValue()) {
                  handleReplySession(cmd);
               } else if (messageId == FileTransferCommand.ReplyGetContents.getValue()) {
                  handleReplyGetContents(cmd);
               } else if (messageId == FileTransferCommand.Abort.getValue()) {
                  handleAbort(cmd);
               } else if (messageId == FileTransferCommand.Error.getValue()) {
                  handleError(cmd);
               } else if (messageId == FileTransferCommand.ReplyRename.getValue()) {
                  handleReplyRename(cmd);
               } else if (messageId == FileTransferCommand.ReplyDelete.getValue()) {
                  handleReplyDelete(cmd);
               } else if (messageId == FileTransferCommand.EndSession.getValue()) {
                  handleReplySession(cmd);
               } else {
                  Log2.verbose("SessionFiletransfer", "unexpected TVCommand" + cmdId);
               }
            }
         }
      }

   }

   /**
    * Echoes the packet number back only when the field's type is greater than zero; otherwise no
    * reply is sent.
    */
   private void handleEcho(ParticipantCommandView cmd) {
      IntValue packetNr = cmd.readInt(PacketFields.PacketNr);
      if (packetNr.type > 0) {
         ParticipantCommandView reply = ParticipantCommandFactory.createParticipantCommand(TVCommand.TVCmdEcho, LegacyParticipantHolder.destinationParticipantId);
         reply.writeInt(PacketFields.PacketNr, packetNr.value);
         this.sendCommand(reply, false);
      }

   }

   /**
    * Handles the download commands ReplyBeginFileTransfer, ReplyFileRecursionStatus,
    * PublishNewDirectory, RequestNewFile, PublishFileChunk and ReplyEndFileTransfer. Each one
    * hands the shared metadata to downloadCallback and turns the returned ResultAction into the
    * reply for the partner. Returning true means the command was consumed.
    */
   private boolean processDownloadCommand(ParticipantCommandView cmd) {
      if (this.transferDirection != FileOperationType.Download) {
         return false;
      } else {
         byte messageId = cmd.getCommandCode();
         if (messageId == FileTransferCommand.ReplyBeginFileTransfer.getValue()) {
            Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): ReplyBeginFileTransfer");
            EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_DOWNLOAD_STARTED);
            // Later download steps write into this new object, so they rely on this command having
            // arrived first.
            this.transferMetadata = new FileTransferInfo();
            this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.ReplyBeginFileTransfer, this.transferMetadata);
            return true;
         } else if (messageId == FileTransferCommand.ReplyFileRecursionStatus.getValue()) {
            Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): ReplyFileRecursionStatus");
            // Totals for the whole transfer, with bytesDone restarting at zero. The file count is
            // stored through setFileType.
            int no = cmd.readInt(FileTransferField.NumberOfFiles).value;
            long size = cmd.readLong(FileTransferField.NumberOfBytes).value;
            this.transferMetadata.setFileType(no);
            this.transferMetadata.setTotalBytes(size);
            this.transferMetadata.setBytesDone(0L);
            ResultAction result = this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.ReplyFileRecursionStatus, this.transferMetadata);
            ParticipantCommandView cmdErr;
            // Only Failure produces a reply, a FileSystemError; any other action sends nothing and
            // the partner carries on.
            switch (result) {
               case Failure:
                  cmdErr = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
                  cmdErr.writeInt(FileTransferField.ErrorType, FileTransferError.FileSystemError.getValue());
                  this.sendCommand(cmdErr, false);
                  break;
               default:
                  break;
            }

            return true;
         } else {
            if (messageId == FileTransferCommand.PublishNewDirectory.getValue()) {
               Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): PublishNewDirectory");
               String directoryName = cmd.readString(FileTransferField.Directory).payload;
               this.transferMetadata.setName(directoryName);
               this.transferMetadata.setResumable(true);
               ResultAction result = this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.PublishNewDirectory, this.transferMetadata);
               // On failure the partner gets CreateDirectoryFailed, then an Abort with
               // SkipAllFiles set, which stops the whole download rather than this entry alone.
               switch (result) {
                  case Failure:
                     ParticipantCommandView cmdErr = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
                     cmdErr.writeInt(FileTransferField.ErrorType, FileTransferError.CreateDirectoryFailed.getValue());
                     this.sendCommand(cmdErr, false);
                     ParticipantCommandView cmdAbort = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Abort, LegacyParticipantHolder.destinationParticipantId);
                     cmdAbort.writeBool(FileTransferField.SkipAllFiles, true);
                     this.sendCommand(cmdAbort, false);
                     break;
                  default:
                     break;
               }

               return true;
            }

            if (messageId == FileTransferCommand.RequestNewFile.getValue()) {
               Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): RequestNewFile");
               // Chunk logging restarts for each file.
               this.chunkLevel = 0;
               this.chunkCounter = 0;
               String filename = cmd.readString(FileTransferField.FilePath).payload;
               // The Size field becomes the start offset, which the failure path adds to the
               // progress snapshot.
               long offset = cmd.readLong(FileTransferField.Size).value;
               int fileNumber = cmd.readInt(FileTransferField.FileNumber).value;
               filename = this.osDetector.normalizePath(filename);
               this.transferMetadata.setPriority(fileNumber);
               // Snapshot of the bytes done before this file, kept in the checksum field so that a
               // skip or a revert can restore progress.
               this.transferMetadata.setChecksum(this.transferMetadata.getBytesDone());
               this.transferMetadata.setResumable(false);
               this.transferMetadata.setName(filename);
               this.transferMetadata.setStartOffset(offset);
               // The end offset starts at zero. A positive value left in the metadata after the
               // callback returns selects a resume at that offset.
               this.transferMetadata.setEndOffset(0L);
               this.chunkCount = 0;
               ResultAction result = this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.RequestNewFile, this.transferMetadata);
               switch (result) {
                  case Failure:
                     // A rejected file is counted as fully done: with 500 bytes done before it and
                     // a size of 2000, progress becomes 2500. The Abort without SkipAllFiles skips
                     // only this file.
                     this.transferMetadata.setBytesDone(this.transferMetadata.getStartOffset() + this.transferMetadata.getChecksum());
                     ParticipantCommandView cmdAbort = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Abort, LegacyParticipantHolder.destinationParticipantId);
                     cmdAbort.writeBool(FileTransferField.SkipAllFiles, false);
                     this.sendCommand(cmdAbort, false);
                     break;
                  case Success:
                     ParticipantCommandView cmdReplyRequestNewFile = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestNewFile, LegacyParticipantHolder.destinationParticipantId);
                     cmdReplyRequestNewFile.writeLong(FileTransferField.Offset, this.transferMetadata.getEndOffset());
                     // A resume sends the offset, adds it to progress and attaches a CRC-32 of the
                     // local file named in the metadata, falling back to CRC 0 if reading fails.
                     // Otherwise the reply asks to overwrite from offset zero.
                     if (this.transferMetadata.getEndOffset() > 0L) {
                        cmdReplyRequestNewFile.writeInt(FileTransferField.ResumeType, FileConflictAction.Resume.getValue());
                        this.transferMetadata.setBytesDone(this.transferMetadata.getBytesDone() + this.transferMetadata.getEndOffset());

                        try {
                           long crcValue = FileUtils2.computeCrc32(this.transferMetadata.getName());
                           cmdReplyRequestNewFile.writeInt(FileTransferField.CRC, (int) crcValue);
                        } catch (IOException e) {
                           Log2.error("SessionFiletransfer", "Failed to calculate checksum: " + e.getMessage());
                           cmdReplyRequestNewFile.writeInt(FileTransferField.CRC, 0);
                        }
                     } else {
                        cmdReplyRequestNewFile.writeInt(FileTransferField.ResumeType, FileConflictAction.Overwrite.getValue());
                     }

                     this.sendCommand(cmdReplyRequestNewFile, false);
                     break;
                  default:
                     break;
               }

               return true;
            }

            if (messageId == FileTransferCommand.PublishFileChunk.getValue()) {
               // log only the 1st, 2nd, 4th, 8th, ... chunk of a file
               ++this.chunkCounter;
               if (Math.pow(2.0D, this.chunkLevel) == this.chunkCounter) {
                  ++this.chunkLevel;
                  Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): PublishFileChunk");
               }

               int fileNumber = cmd.readInt(FileTransferField.FileNumber).value;
               byte[] bytes = cmd.readValue(FileTransferField.Data).payload;
               // A chunk without data is treated as empty, so the length arithmetic below still
               // works.
               if (bytes == null) {
                  bytes = new byte[0];
               }

               this.transferMetadata.setPriority(fileNumber);
               boolean isFileRevert = cmd.readStruct(FileTransferField.RevertItem).flag;
               // A revert drops this file's progress back to the snapshot taken at RequestNewFile
               // and resets the end offset to zero.
               if (isFileRevert) {
                  this.transferMetadata.setEndOffset(0L);
                  this.transferMetadata.setBytesDone(this.transferMetadata.getChecksum());
               } else {
                  // The end offset assumes full 81920-byte chunks: it is 81920 after the first
                  // chunk and 245760 after the third, even if the last chunk was shorter.
                  // bytesDone adds the real length instead.
                  this.transferMetadata.setEndOffset((this.chunkCount + 1) * 81920L);
                  this.transferMetadata.setBytesDone(this.transferMetadata.getBytesDone() + bytes.length);
               }

               this.transferMetadata.setData(bytes);
               ++this.chunkCount;
               ResultAction result = this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.PublishFileChunk, this.transferMetadata);
               // Success acknowledges the chunk with its file number, so the partner sends the
               // next one. Failure reports a FileSystemError and then aborts all remaining files.
               switch (result) {
                  case Failure:
                     ParticipantCommandView cmdError = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
                     cmdError.writeInt(FileTransferField.ErrorType, FileTransferError.FileSystemError.getValue());
                     this.sendCommand(cmdError, false);
                     Log2.error("SessionFiletransfer", "processDownloadFileTransferCommands(): writing file failed!");
                     ParticipantCommandView cmdAbort = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Abort, LegacyParticipantHolder.destinationParticipantId);
                     cmdAbort.writeBool(FileTransferField.SkipAllFiles, true);
                     this.sendCommand(cmdAbort, false);
                     break;
                  case Success:
                     ParticipantCommandView cmdAcknowledgeFileChunk = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.AcknowledgeFileChunk, LegacyParticipantHolder.destinationParticipantId);
                     cmdAcknowledgeFileChunk.writeInt(FileTransferField.FileNumber, fileNumber);
                     this.sendCommand(cmdAcknowledgeFileChunk, false);
                     break;
                  default:
                     break;
               }

               return true;
            } else {
               if (messageId == FileTransferCommand.ReplyEndFileTransfer.getValue()) {
                  Log2.debug("SessionFiletransfer", "processDownloadFileTransferCommands(): ReplyEndFileTransfer");
                  // Completion clears the metadata, direction and callback, which frees the
                  // session for the next startDownload.
                  if (this.downloadCallback != null) {
                     this.downloadCallback.onResult(ResultCode.Ok, FileTransferCommand.ReplyEndFileTransfer, this.transferMetadata);
                  }

                  this.transferMetadata = null;
                  this.transferDirection = null;
                  this.downloadCallback = null;
                  EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_DOWNLOAD_COMPLETED);
                  return true;
               }

               // Abort and Error return false without logging so onCommand's generic handlers
               // receive them; any other unmatched code is logged first.
               if (messageId != FileTransferCommand.Abort.getValue() && messageId != FileTransferCommand.Error.getValue()) {
                  Log2.error("SessionFiletransfer", "processDownloadFileTransferCommands(): Default ID: " + messageId);
               }

               return false;
            }
         }
      }
   }

   /**
    * Handles an upload in which the partner paces every step. RequestOutgoingTransfer starts it,
    * each RequestNewFile reply opens the current file, each AcknowledgeFileChunk triggers the next
    * chunk, and Error codes choose between skip, overwrite, resume and abort. Returning true means
    * the command was consumed.
    */
   private boolean processUploadCommand(ParticipantCommandView cmd) {
      if (this.transferDirection != FileOperationType.Upload) {
         return false;
      } else {
         byte messageId = cmd.getCommandCode();
         if (messageId == FileTransferCommand.RequestOutgoingTransfer.getValue()) {
            // File numbering restarts here; uploadNextFile raises it to 1 for the first file.
            this.fileNumber = 0;
            Log2.debug("SessionFiletransfer", "processUploadFileTransferCommands(): requestFiles");
            ParticipantCommandView cmdResponse = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyBeginFileTransfer, LegacyParticipantHolder.destinationParticipantId);
            this.sendCommand(cmdResponse, false);
            this.uploadNextFile();
         } else if (messageId == FileTransferCommand.RequestNewFile.getValue()) {
            Log2.debug("SessionFiletransfer", "processUploadFileTransferCommands(): replyNewFile");
            // A positive offset in the reply asks to continue a partial remote file. If the local
            // file cannot be opened, is shorter than the offset, or cannot be skipped, the file is
            // skipped instead.
            this.resumeOffset = 0L;
            LongValue resumePoint = cmd.readLong(FileTransferField.Offset);
            if (resumePoint.value > 0L) {
               if (!this.uploadResumeInit(resumePoint.value)) {
                  this.uploadSkipFile();
                  return true;
               }

               this.resumeOffset = resumePoint.value;
               if (this.transferMetadata != null) {
                  // Progress jumps by the resumed bytes: 3000 done plus a 1000-byte offset gives
                  // 4000 before the first chunk is sent.
                  this.transferMetadata.setBytesDone(this.transferMetadata.getBytesDone() + this.resumeOffset);
               }
            }

            this.chunkLevel = 0;
            this.chunkCounter = 0;
            // The first chunk goes out at once; every later chunk waits for an acknowledgement.
            this.uploadFileChunk();
         } else if (messageId == FileTransferCommand.AcknowledgeFileChunk.getValue()) {
            // log only the 1st, 2nd, 4th, 8th, ... acknowledged chunk of a file
            ++this.chunkCounter;
            if (Math.pow(2.0D, this.chunkLevel) == this.chunkCounter) {
               ++this.chunkLevel;
               Log2.debug("SessionFiletransfer", "processUploadFileTransferCommands(): receivedFilePackage");
            }

            this.uploadFileChunk();
         } else if (messageId == FileTransferCommand.Abort.getValue()) {
            Log2.debug("SessionFiletransfer", "processUploadFileTransferCommands(): Abort received while uploading. Ignored. ");
         } else {
            if (messageId == FileTransferCommand.Error.getValue()) {
               IntValue iErrorVal = cmd.readInt(FileTransferField.ErrorType);
               int errorCode = iErrorVal.value;
               Log2.error("SessionFiletransfer", "processUploadFileTransferCommands(): Error occured (Code: " + errorCode + ")");
               if (errorCode == FileTransferError.OperationDenied.getValue()) {
                  NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_error_opdenied);
                  this.abortUpload();
                  return true;
               }

               if (errorCode == FileTransferError.CreateDirectoryFailed.getValue()) {
                  NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_error_create_dir_failed);
                  this.abortUpload();
                  return true;
               }

               // A conflict with an existing remote file asks the user. Resume is offered only
               // when the remote copy is shorter than the local one, for example remote 1000 bytes
               // against local 5000. The callback hears about the Error before the dialog blocks
               // this thread.
               if (errorCode == FileTransferError.FileAlreadyExists.getValue()) {
                  File file = new File(this.activeFile.getPath());
                  LongValue fileSize = cmd.readLong(FileTransferField.Size);
                  boolean showResumeDlg = fileSize.value < file.length();
                  this.uploadCallback.onResult(ResultCode.Ok, FileTransferCommand.Error, this.transferMetadata);
                  int result = this.showFileExistsDialog(showResumeDlg);
                  // Answers 0, 1 and 2 map to skip, overwrite and resume; any other value, such as
                  // the one set on interrupt, matches no case and sends nothing.
                  switch (result) {
                     case 0:
                        this.uploadSkipFile();
                        break;
                     case 1:
                        this.sendOverwriteResponse();
                        break;
                     case 2:
                        this.sendResumeResponse();
                        break;
                  }

                  return true;
               }

               if (errorCode == FileTransferError.FileSystemError.getValue()) {
                  NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_error_filesystem);
                  this.uploadSkipFile();
                  return true;
               }
            } else if (messageId == FileTransferCommand.ReplyEndFileTransfer.getValue()) {
               Log2.debug("SessionFiletransfer", "processUploadFileTransferCommands(): replyEndFiletransfer");
               this.uploadEnd();
            }

            // Error codes not handled above end up here with false, so onCommand's handleError
            // shows the matching toast for them.
            return false;
         }

         return true;
      }
   }

   /**
    * Sends the next chunk of the active file, opening its stream on first use. A read of -1 after
    * at least one chunk marks the end: the entry leaves the queue and uploadNextFile continues. A
    * missing file goes through uploadSkipFile, while a read error only drops the entry and moves
    * on.
    */
   private void uploadFileChunk() {
      FileInputStream m_Filestream = this.uploadStream;
      TVFile activeFileReference = this.activeFile;
      if (m_Filestream == null) {
         if (activeFileReference == null) {
            Log2.error("SessionFiletransfer", "uploadFileChunk(): Active file is null");
            this.uploadSkipFile();
            return;
         }

         try {
            m_Filestream = new FileInputStream(activeFileReference.getPath());
            this.uploadStream = m_Filestream;
         } catch (FileNotFoundException e) {
            Log2.error("SessionFiletransfer", "uploadFileChunk(): File not found");
            this.uploadSkipFile();
            return;
         }
      }

      // Chunks are at most 81920 bytes, the same size the download offsets assume.
      byte[] buffer = new byte[81920];

      int bytesRead;
      try {
         bytesRead = m_Filestream.read(buffer, 0, 81920);
         // an empty file is still sent as one empty chunk
         if (bytesRead != -1 || this.chunkCount == 0) {
            byte[] toSend;
            int i;
            // Short reads are copied into an exactly sized array; a read of -1 on an empty file
            // yields a zero-length chunk.
            if (bytesRead != 81920) {
               toSend = new byte[bytesRead >= 0 ? bytesRead : 0];

               for(i = 0; i < toSend.length; ++i) {
                  toSend[i] = buffer[i];
               }
            } else {
               toSend = buffer;
            }

            ParticipantCommandView cmdNewFile = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.PublishFileChunk, LegacyParticipantHolder.destinationParticipantId);
            cmdNewFile.writeInt(FileTransferField.FileNumber, this.fileNumber);
            cmdNewFile.writeBytes(FileTransferField.Data, toSend);
            this.sendCommand(cmdNewFile, false);
            if (this.transferMetadata != null) {
               // The end offset counts from the resume point. Resuming at 0 with two chunks
               // already sent and a 1000-byte third chunk gives 2 × 81920 + 1000 = 164840.
               this.transferMetadata.setEndOffset(this.resumeOffset + this.chunkCount * 81920L + toSend.length);
               this.transferMetadata.setBytesDone(this.transferMetadata.getBytesDone() + toSend.length);
               ++this.chunkCount;
               if (this.uploadCallback != null) {
                  this.uploadCallback.onResult(ResultCode.Ok, FileTransferCommand.PublishFileChunk, this.transferMetadata);
               } else {
                  Log2.error("SessionFiletransfer", "uploadFileChunk : upload callback is null");
               }
            } else {
               Log2.error("SessionFiletransfer", "uploadFileChunk: TransferMetadata is null");
            }
         } else {
            Log2.debug("SessionFiletransfer", "uploadFileChunk(): nothing more to read");
            // End of file removes the head of the active root's list; uploadNextFile then closes
            // the stream before opening the next entry.
            this.uploadQueue.get(this.activeRootPath).remove(0);
            this.uploadNextFile();
         }
      } catch (IOException e) {
         Log2.error("SessionFiletransfer", "uploadFileChunk(): IOException - file will be skipped");
         this.uploadQueue.get(this.activeRootPath).remove(0);
         this.uploadNextFile();
         return;
      }

   }

   /**
    * Finishes an upload. It replies ReplyEndFileTransfer, gives the callback the final metadata,
    * closes any open stream and clears the upload state. The callback runs before the metadata is
    * cleared, so it still sees the totals.
    */
   private void uploadEnd() {
      ParticipantCommandView cmdReplyEndFileTransferResponse = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.ReplyEndFileTransfer, LegacyParticipantHolder.destinationParticipantId);
      this.sendCommand(cmdReplyEndFileTransferResponse, false);
      // Clearing the direction lets a new transfer start and keeps processUploadCommand from
      // handling further commands.
      this.transferDirection = null;
      if (this.uploadCallback != null) {
         this.uploadCallback.onResult(ResultCode.Ok, FileTransferCommand.ReplyEndFileTransfer, this.transferMetadata);
      } else {
         Log2.error("SessionFiletransfer", "uploadEnd: upload callbakc already null");
      }

      if (this.uploadStream != null) {
         try {
            this.uploadStream.close();
         } catch (IOException e) {
            Log2.error("SessionFiletransfer", "uploadEnd(): m_Filestream IOException");
            e.printStackTrace();
         }
      }

      this.uploadStream = null;
      this.activeFile = null;
      this.uploadCallback = null;
      this.transferMetadata = null;
   }

   /**
    * Answers a file conflict with Overwrite. The number is decremented because uploadNextFile
    * increments it again while re-sending RequestNewFile for the same queue head, which was never
    * removed.
    */
   private void sendOverwriteResponse() {
      ParticipantCommandView cmdoverwrite = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
      cmdoverwrite.writeInt(FileTransferField.FileNumber, this.fileNumber);
      cmdoverwrite.writeInt(FileTransferField.ResumeType, FileConflictAction.Overwrite.getValue());
      this.sendCommand(cmdoverwrite, false);
      --this.fileNumber;
      this.uploadNextFile();
   }

   /**
    * Same as the overwrite answer but with Resume. The offset to continue from is then taken from
    * the next RequestNewFile reply, if it is positive.
    */
   private void sendResumeResponse() {
      ParticipantCommandView cmdResume = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Error, LegacyParticipantHolder.destinationParticipantId);
      cmdResume.writeInt(FileTransferField.FileNumber, this.fileNumber);
      cmdResume.writeInt(FileTransferField.ResumeType, FileConflictAction.Resume.getValue());
      this.sendCommand(cmdResume, false);
      --this.fileNumber;
      this.uploadNextFile();
   }

   /**
    * Prepares a resumed upload by skipping offset bytes of the stream, opening the stream first if
    * needed. It fails when there is no active file, the file is shorter than offset, it cannot be
    * opened, or skipping throws. A stream that is already open skips from its current position
    * without the length check.
    */
   private boolean uploadResumeInit(long offset) {
      FileInputStream m_Filestream = this.uploadStream;
      TVFile activeFileReference = this.activeFile;
      boolean result = false;
      if (m_Filestream == null) {
         if (activeFileReference == null) {
            Log2.error("SessionFiletransfer", "uploadResumeFileInit(): Active file is null");
            return false;
         }

         File file = new File(activeFileReference.getPath());
         if (file.length() < offset) {
            return false;
         }

         try {
            m_Filestream = new FileInputStream(activeFileReference.getPath());
            this.uploadStream = m_Filestream;
         } catch (FileNotFoundException e) {
            Log2.error("SessionFiletransfer", "uploadResumeFileInit(): File not found");
            return false;
         }
      }

      try {
         m_Filestream.skip(offset);
         result = true;
      } catch (IOException e) {
         Log2.error("SessionFiletransfer", "uploadResumeFileInit(): Skipping failed.");
      }

      return result;
   }

   /**
    * Picks the next queued entry and announces it to the partner. A file gets a RequestNewFile and
    * then waits for the partner's reply. A directory is announced with PublishNewDirectory,
    * removed, and the method recurses at once. An empty queue ends the upload. Any open stream is
    * closed first, so each file is read from its beginning.
    */
   private void uploadNextFile() {
      if (this.uploadStream != null) {
         try {
            this.uploadStream.close();
         } catch (IOException e) {
            Log2.error("SessionFiletransfer", "uploadNextFile(): Filestream IOException");
         }

         this.uploadStream = null;
      } else {
         Log2.debug("SessionFiletransfer", "uploadNextFile(): no Filestream to close");
      }

      String rootPath = "";
      Object[] keys = null;
      TVFile file = null;
      boolean hasFile = false;

      // drop empty root entries until one with pending files is found
      while((keys = this.uploadQueue.keySet().toArray()) != null && keys.length > 0) {
         rootPath = keys[0].toString();
         List<TVFile> filesToUpload = this.uploadQueue.get(rootPath);
         if (filesToUpload.size() != 0) {
            file = filesToUpload.get(0);
            hasFile = true;
            break;
         }

         this.uploadQueue.remove(keys[0]);
      }

      if (hasFile) {
         this.activeFile = file;
         this.activeRootPath = rootPath;
         // A file stays at the head of its list until it is fully sent or skipped.
         if (file.getType() == TVFile.FileType.File) {
            ParticipantCommandView cmdRequestNewFile = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestNewFile, LegacyParticipantHolder.destinationParticipantId);
            ++this.fileNumber;
            cmdRequestNewFile.writeInt(FileTransferField.FileNumber, this.fileNumber);
            // The remote path is the remote root plus whatever follows the local root: root
            // /sdcard/Pics and file /sdcard/Pics/a/b.jpg give the remote root followed by
            // /a/b.jpg. Each queued path needs text after its root, because element 1 of the split
            // is read.
            String[] pathParts = file.getPath().split(Pattern.quote(this.activeRootPath));
            String relativePath = pathParts[1];
            String remoteFilePath = this.remoteRootPath + relativePath;
            Log2.debug("SessionFiletransfer", "uploading file '" + file.getName() + "' to '" + remoteFilePath + "'");
            cmdRequestNewFile.writeString(FileTransferField.FilePath, remoteFilePath);
            // The write time goes out as little-endian bytes, and the size is the file's current
            // local length.
            cmdRequestNewFile.writeBytes(FileTransferField.WriteTime, HelperFunctions.longToLittleEndianBytes(file.getLastWriteTime()));
            File fileInUser = new File(this.activeFile.getPath());
            cmdRequestNewFile.writeLong(FileTransferField.Size, fileInUser.length());
            this.sendCommand(cmdRequestNewFile, false);
            if (this.transferMetadata != null) {
               this.transferMetadata.setPriority(this.fileNumber);
               this.transferMetadata.setChecksum(this.transferMetadata.getBytesDone());
               this.transferMetadata.setName(this.activeFile.getPath());
               // For uploads the start offset holds the full local length, which uploadSkipFile
               // adds to the snapshot to count a skipped file as done.
               this.transferMetadata.setStartOffset(fileInUser.length());
               this.chunkCount = 0;
               if (this.uploadCallback != null) {
                  this.uploadCallback.onResult(ResultCode.Ok, FileTransferCommand.RequestNewFile, this.transferMetadata);
               } else {
                  Log2.error("SessionFiletransfer", "uploadNextFile : upload callback is null");
               }
            } else {
               Log2.error("SessionFiletransfer", "uploadNextFile: TransferMetadata is null");
            }
         } else if (file.getType() == TVFile.FileType.Directory) {
            ParticipantCommandView cmdNewDirectory = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.PublishNewDirectory, LegacyParticipantHolder.destinationParticipantId);
            String[] pathParts = file.getPath().split(Pattern.quote(this.activeRootPath));
            String relativePath = pathParts[1];
            String remoteFilePath = this.remoteRootPath + relativePath;
            cmdNewDirectory.writeString(FileTransferField.ServerPath, remoteFilePath);
            this.sendCommand(cmdNewDirectory, false);
            if (this.transferMetadata != null) {
               this.transferMetadata.setName(file.getPath());
               if (this.uploadCallback != null) {
                  this.uploadCallback.onResult(ResultCode.Ok, FileTransferCommand.PublishNewDirectory, this.transferMetadata);
               } else {
                  Log2.error("SessionFiletransfer", "uploadNextFile : upload callback is null");
               }
            } else {
               Log2.error("SessionFiletransfer", "uploadNextFile: TransferMetadata is null");
            }

            // Directories need no reply, so the entry is removed immediately and recursion moves
            // on; a run of directories recurses once per entry.
            List<TVFile> filesToUpload = this.uploadQueue.get(rootPath);
            filesToUpload.remove(0);
            this.uploadNextFile();
         } else {
            Log2.error("SessionFiletransfer", "uploadNextFile(): selected file is no file or directory");
            this.uploadSkipFile();
         }
      } else {
         Log2.debug("SessionFiletransfer", "uploadNextFile(): no more files to upload");
         this.uploadEnd();
      }

   }

   /**
    * Skips the current file. It sends an Abort without SkipAllFiles, sets progress as if the file
    * had finished, and removes the head of the active root's list. With 3000 bytes done before a
    * 1200-byte file, progress becomes 4200.
    */
   private void uploadSkipFile() {
      ParticipantCommandView cmdUploadSkip = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Abort, LegacyParticipantHolder.destinationParticipantId);
      cmdUploadSkip.writeBool(FileTransferField.SkipAllFiles, false);
      this.sendCommand(cmdUploadSkip, false);
      if (this.transferMetadata != null) {
         this.transferMetadata.setBytesDone(this.transferMetadata.getStartOffset() + this.transferMetadata.getChecksum());
      } else {
         Log2.error("SessionFiletransfer", "uploadSkipFile: TransferMetadata");
      }

      if (this.uploadQueue != null) {
         List<TVFile> filesToUpload = this.uploadQueue.get(this.activeRootPath);
         filesToUpload.remove(0);
      } else {
         Log2.error("SessionFiletransfer", "uploadSkipFile: no upload map - skip removal");
      }

      this.uploadNextFile();
   }

   /**
    * Stops the whole upload: an Abort with SkipAllFiles, every queued entry dropped, then
    * uploadEnd.
    */
   private void abortUpload() {
      ParticipantCommandView cmdAbort = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.Abort, LegacyParticipantHolder.destinationParticipantId);
      cmdAbort.writeBool(FileTransferField.SkipAllFiles, true);
      this.sendCommand(cmdAbort, false);
      this.uploadQueue.clear();
      this.uploadEnd();
   }

   private void handleReplyDelete(ParticipantCommandView cmd) {
   }

   private void handleReplyRename(ParticipantCommandView cmd) {
   }

   /**
    * Handles an Error that the transfer handlers did not consume. OperationDenied ends the session
    * when idle, or fails the running transfer through its callback; every other code only shows a
    * toast. In every case the directory listener then receives Error with an empty list.
    */
   private void handleError(ParticipantCommandView cmd) {
      int errorCode = cmd.readInt(FileTransferField.ErrorType).value;
      if (errorCode == FileTransferError.OperationDenied.getValue()) {
         Log2.error("SessionFiletransfer", "stateReplyError(): OperationDenied");
         if (this.transferDirection == null) {
            ParticipantCommandView cmdOpDeniedError = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.EndSession, LegacyParticipantHolder.destinationParticipantId);
            this.sendCommand(cmdOpDeniedError, false);
            this.controller.close();
            this.sessionActive = false;
         } else if (this.transferDirection == FileOperationType.Download || this.transferDirection == FileOperationType.Upload) {
            if (this.downloadCallback != null) {
               this.downloadCallback.onResult(ResultCode.Error, null, null);
               this.transferMetadata = null;
               this.transferDirection = null;
               this.downloadCallback = null;
            }

            if (this.uploadCallback != null) {
               this.uploadCallback.onResult(ResultCode.Error, null, null);
               this.uploadEnd();
            }
         }
      } else if (errorCode == FileTransferError.ReadDirectory.getValue()) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_getdir);
         Log2.error("SessionFiletransfer", "stateReplyError(): getDir");
      } else if (errorCode == FileTransferError.InvalidSessionId.getValue()) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_invalsession);
         Log2.error("SessionFiletransfer", "stateReplyError(): InvalidSessionId");
      } else if (errorCode == FileTransferError.ReadDirectoryNoAccess.getValue()) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_getdiraccess);
         Log2.error("SessionFiletransfer", "stateReplyError(): ReadDirectoryNoAccess");
      } else if (errorCode == FileTransferError.FileSystemError.getValue()) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_fserror);
         Log2.error("SessionFiletransfer", "stateReplyError(): FileSystemError");
      } else if (errorCode == FileTransferError.ServerError.getValue()) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_servererror);
         Log2.error("SessionFiletransfer", "stateReplyError(): ServerError");
      } else {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_err_other);
      }

      this.notifyListener(ResultCode.Error, new TVFile[0]);
   }

   /**
    * Does nothing when no listing request is waiting.
    */
   private void notifyListener(ResultCode resultCode, TVFile[] files) {
      if (this.listener != null) {
         this.listener.onListResult(resultCode, files);
      }

   }

   /**
    * Only shows a toast; the transfer state is left as it is.
    */
   private void handleAbort(ParticipantCommandView cmd) {
      NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_session_abort);
   }

   /**
    * Delivers a directory listing to the listener, treating any session id other than 1001 as an
    * error. A non-empty listing clears the listener after delivery, while an empty one leaves it
    * in place.
    */
   private void handleReplyGetContents(ParticipantCommandView cmd) {
      int sessionId = cmd.readInt(FileTransferField.SessionId).value;
      if (sessionId != 1001) {
         Log2.error("SessionFiletransfer", "stateReplyGetDir(): SessionIDs don't match");
         this.notifyListener(ResultCode.Error, new TVFile[0]);
      } else {
         int noFiles = cmd.readInt(FileTransferField.NumberOfFiles).value;
         if (noFiles > 0) {
            String path = cmd.readString(FileTransferField.Directory).payload;
            TVFile[] files = this.parseFileList(path, cmd.readValue(FileTransferField.ListOfFiles).payload, noFiles);
            // An empty directory marks the partner's root listing, which sets the platform used
            // for path separators afterwards.
            if (path.equals("")) {
               // a root listing where every path starts with "/" comes from a Mac partner
               boolean isMac = true;

               for (TVFile file : files) {
                  if (!file.getPath().startsWith("/")) {
                     isMac = false;
                     break;
                  }
               }

               if (isMac) {
                  PathSeparators.getInstance().setPlatform(PlatformType.Mac);
               } else {
                  PathSeparators.getInstance().setPlatform(PlatformType.Windows);
               }
            }

            this.notifyListener(ResultCode.Ok, files);
            this.listener = null;
         } else {
            this.notifyListener(ResultCode.Ok, new TVFile[0]);
         }
      }

   }

   /**
    * ReplySession starts the session unless local access control denies file transfer, in which
    * case EndSession is sent back and the session is marked inactive. EndSession from the partner
    * marks the session closed. Both ending paths clear the listener, so no later listing is
    * delivered.
    */
   private void handleReplySession(ParticipantCommandView cmd) {
      if (cmd.getCommandCode() == FileTransferCommand.ReplySession.getValue()) {
         AccessLevel fileAccess = this.accessControl.getAccess(AccessPermission.FileTransferAccess);
         if (AccessLevel.Denied.equals(fileAccess)) {
            Log2.error("SessionFiletransfer", "Force end session due to access controls.");
            ParticipantCommandView cmdEndSession = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.EndSession, LegacyParticipantHolder.destinationParticipantId);
            this.sendCommand(cmdEndSession, false);
            this.listener = null;
            this.sessionActive = false;
         } else {
            EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_SESSION_STARTED);
            SessionManager.getInstance().onConnectionEvent(this.controller.sessionId, SessionEvent.ACTION_FILETRANSFER_SESSION_STARTED);
            Log2.debug("SessionFiletransfer", "stateReplySesssion(): start session");
         }
      } else if (cmd.getCommandCode() == FileTransferCommand.EndSession.getValue()) {
         EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER);
         Log2.debug("SessionFiletransfer", "stateReplySesssion(): Session ended");
         this.listener = null;
         this.sessionActive = false;
      }

   }

   /**
    * Decodes noFiles fixed-size little-endian records of 11 ints (44 bytes), a 260-char name (520
    * bytes) and a 14-char alternate name (28 bytes), 592 bytes per entry. Only the first int and
    * the name are kept; the other fields are read just to advance the buffer. A buffer shorter
    * than noFiles records throws BufferUnderflowException.
    */
   private TVFile[] parseFileList(String path, byte[] listOfFilesAsBytes, int noFiles) {
      TVFile[] list = new TVFile[noFiles];
      ByteBuffer bbuf = ByteBuffer.wrap(listOfFilesAsBytes);
      bbuf.order(ByteOrder.LITTLE_ENDIAN);
      String root = path;

      for(int i = 0; i < noFiles; ++i) {
         // The attributes are also passed on unchanged into each TVFile.
         int attributes = bbuf.getInt();
         // skip the remaining ten 32-bit header fields of the entry
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         bbuf.getInt();
         char[] cFileName = new char[260];
         boolean readingFinished = false;
         int actualNameSize = 0;

         char[] realfilename;
         int l;
         for(int j = 0; j < 260; ++j) {
            // getChar reads two bytes in the buffer's little-endian order. Characters after the
            // first zero are still consumed, which keeps the next record aligned.
            char c = bbuf.getChar();
            if (c == 0) {
               readingFinished = true;
            }

            if (!readingFinished) {
               ++actualNameSize;
               cFileName[j] = c;
            }
         }

         realfilename = new char[actualNameSize];

         for(l = 0; l < actualNameSize; ++l) {
            realfilename[l] = cFileName[l];
         }

         char[] cAlternateFileName = new char[14];
         readingFinished = false;
         actualNameSize = 0;

         for(l = 0; l < 14; ++l) {
            char c = bbuf.getChar();
            if (c == 0) {
               readingFinished = true;
            }

            if (!readingFinished) {
               ++actualNameSize;
               cAlternateFileName[l] = c;
            }
         }

         TVFile.FileType type = TVFile.FileType.File;
         // Attribute value 16 selects Directory and 33554432 selects Drive; the drive check runs
         // second, so it wins when both bits are set.
         if ((attributes & 16) == 16) {
            type = TVFile.FileType.Directory;
         }

         if ((33554432 & attributes) == 33554432) {
            type = TVFile.FileType.Drive;
         }

         // The separator is appended once to the listed directory: with separator \, directory
         // C:\Users and entry notes.txt give C:\Users\notes.txt. An empty root leaves bare names,
         // as in the top-level listing.
         if (!root.equals("") && !root.endsWith(this.osDetector.getSeparator())) {
            root = root + this.osDetector.getSeparator();
         }

         TVFile file = new TVFile(String.valueOf(realfilename), root + String.valueOf(realfilename), type, TVFile.Source.Remote, attributes);
         list[i] = file;
      }

      return list;
   }

   /**
    * A disconnect is announced as a session closed by the partner, and the controller is closed.
    */
   @Override
   public void onEvent(ConnectionState4 state) {
      if (state == ConnectionState4.Disconnected) {
         Log2.debug("SessionFiletransfer", "Connection was closed.");
         EventHub.getInstance().triggerEvent(EventType.EVENT_FILETRANSFER_SESSION_CLOSED_BY_PARTNER);
         this.controller.close();
      }

   }

   /**
    * Sends this client's capabilities as TVCmdInfo: the ID, device and account names, version,
    * operating system, a statistics flag taken from autoConnect, and the participant identifier.
    * onCommand calls it once the partner's version has been accepted.
    */
   @Override
   public void stop() {
      Settings s = Settings.getInstance();
      Connection sessionProperties = SessionManager.getInstance().getSessionProperties();
      ParticipantCommandView cmdVersion = ParticipantCommandFactory.createParticipantCommand(TVCommand.TVCmdInfo, LegacyParticipantHolder.destinationParticipantId);
      cmdVersion.writeInt(ClientCapability.DyngateID, s.getDyngateId());
      cmdVersion.writeString(ClientCapability.DeviceDisplayName, HelperFunctions.getDeviceDefaultName());
      cmdVersion.writeString(ClientCapability.AccountDisplayName, HelperFunctions.getAccountDisplayName());
      cmdVersion.writeString(ClientCapability.Version, s.getVersion());
      cmdVersion.writeString(ClientCapability.OperatingSystem, s.getOperatingSystem());
      cmdVersion.writeBool(ClientCapability.SendStatistics, sessionProperties.autoConnect);
      ParticipantIdentifier ownIdentifier = this.getStatistics().getMyParticipantIdentifier();
      cmdVersion.writeLong(ClientCapability.ParticipantIdentifier, ownIdentifier.getValue());
      Log2.debug("SessionFiletransfer", "*** own ParticipantIdentifier: " + ownIdentifier.getDynGateID() + " - " + ownIdentifier.getSessionID());
      this.sendCommand(cmdVersion, false);
   }

   /**
    * Session info from the partner marks the connection as established and opens the transfer
    * session.
    */
   private void handleWindowsSessionInfo(ParticipantCommandView cmd) {
      SessionManager.getInstance().onConnectionEvent(this.controller.sessionId, SessionEvent.ACTION_FILETRANSFER_CONNECTION_ESTABLISHED);
      this.requestSession();
   }

   /**
    * Loads the partner's access rules and sends the resulting access state back. A confirmation
    * warning is shown before that reply and a denial warning after it.
    */
   private void handleAccessControl(ParticipantCommandView cmd) {
      this.accessControl.loadFromMessage(cmd);
      if (this.accessControl.getAccess(AccessPermission.FileTransferAccess) == AccessLevel.AfterConfirmation) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_access_confirm);
      }

      this.sendAccessState();
      if (this.accessControl.getAccess(AccessPermission.FileTransferAccess) == AccessLevel.Denied) {
         NotificationHelper.showToastResource(TvStringIds.tv_filetransfer_access_denied);
      }

   }

   private void sendAccessState() {
      ParticipantCommandView cmd = this.accessControl.toMessage();
      this.sendCommand(cmd, false);
   }

   /**
    * Starts a download of the given entries under path. Only one transfer may run at a time: while
    * a direction is set, the callback gets Error with null metadata and nothing is sent. Later
    * progress arrives through processDownloadCommand.
    */
   public void startDownload(String path, String filesOrFoldersStringSeparatedByBell, DownloadCallback _responseReceivedCallback) {
      if (this.transferDirection != null) {
         Log2.error("SessionFiletransfer", "startDownload: cannot start download - other operation is running");
         _responseReceivedCallback.onResult(ResultCode.Error, null, null);
      } else {
         this.downloadCallback = _responseReceivedCallback;
         this.transferDirection = FileOperationType.Download;
         ParticipantCommandView cmdreqoutgoing = ParticipantCommandFactory.createClientParticipantCommand(FileTransferCommand.RequestOutgoingTransfer, LegacyParticipantHolder.destinationParticipantId);
         cmdreqoutgoing.writeString(FileTransferField.Directory, path);
         cmdreqoutgoing.writeString(FileTransferField.FileList, filesOrFoldersStringSeparatedByBell);
         this.sendCommand(cmdreqoutgoing, false);
      }
   }

   /**
    * Shows a modal file-exists dialog and blocks the calling command thread on lock until it is
    * woken. Overwrite and Skip are always offered and Resume only when requested; the event names
    * match the three public listener fields. On interrupt the result becomes 4 and the dialog is
    * dismissed.
    */
   private int showFileExistsDialog(boolean showResumeDlg) {
      DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
      this.dialog = dialogUtils.getDialog();
      this.dialog.setCancelable(false);
      String filename = this.transferMetadata.getName();
      this.dialog.setTitle(LocalFileHandler.getInstance().getFileName(filename));
      this.dialog.setMessageRes(TvStringIds.tv_filetransfer_dialog_file_exists_header);
      this.dialog.setPositiveRes(TvStringIds.tv_filetransfer_dialog_file_exists_override);
      dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("fileExistsOverride", this.dialog.getDialogId(), TVDialogListenerMetaData.Button.Positive));
      this.dialog.setNegativeRes(TvStringIds.tv_filetransfer_dialog_file_exists_skip);
      dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("fileExistsSkip", this.dialog.getDialogId(), TVDialogListenerMetaData.Button.Negative));
      if (showResumeDlg) {
         this.dialog.setNeutralRes(TvStringIds.tv_filetransfer_dialog_file_exists_resume);
         dialogUtils.addDialogEvent3(this, new TVDialogListenerMetaData("fileExistsResume", this.dialog.getDialogId(), TVDialogListenerMetaData.Button.Neutral));
      }

      // The refresher is submitted to the main executor before the wait begins; the wait itself
      // stays on the calling thread.
      TaskExecutor.MAIN.submit(new SessionRefresher(this));
      // block until the dialog answer is delivered
      synchronized(this.lock) {
         try {
            this.lock.wait();
         } catch (InterruptedException e) {
            Log2.error("SessionFiletransfer", "showAskDialogModal(): Interrupt Exception on waiting.");
            this.dialogResult = 4;
            this.dialog.dismiss();
         }

         // The answer is read while lock is still held, after the wait has ended.
         return this.dialogResult;
      }
   }

   /**
    * Builds the session with null arguments and false for the base constructor.
    */
   protected SessionFileTransfer() {
      super(null, null, false);
   }
}
