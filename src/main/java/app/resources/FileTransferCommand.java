/*
 * Commands of the file transfer protocol, each stored as one byte. fromCode resolves a received
 * byte through a ByteEnumMap built over all the constants, with FTCmdEmpty passed in alongside the
 * class.
 */
package app.resources;

public enum FileTransferCommand
  implements ByteKeyed
{
  /**
   * Request and reply constants share a code (RequestSession and ReplySession are both 200), so
   * the code alone does not tell a request from its reply.
   */
  FTCmdEmpty(0), RequestSession(200), ReplySession(200), RequestGetContents(201),
  ReplyGetContents(201), RequestOutgoingTransfer(202), RequestIncomingTransfer(203),
  ReplyBeginFileTransfer(204), PublishNewFile(205), RequestNewFile(205), PublishFileChunk(206),
  AcknowledgeFileChunk(206), ReplyFileRecursionStatus(207), PublishNewDirectory(208), ReplyEndFileTransfer(210),
  RequestCreateDirectory(211), ReplyCreateDirectory(211), RequestRename(212), ReplyRename(212),
  RequestDelete(213), ReplyDelete(213), Reset(233), Error(253), Abort(254), EndSession(255);
  
  private static final ByteEnumMap<FileTransferCommand> lookup = new ByteEnumMap<>(FileTransferCommand.class, FTCmdEmpty);
  
  private FileTransferCommand(int value)
  {
    // Codes above 127 wrap in the cast: (byte)200 is -56 and (byte)255 is -1.
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
  
  public static FileTransferCommand fromCode(byte value)
  {
    return lookup.get(value);
  }
  
  private final byte code;
}
