/*
 * Error results of a file transfer, as int codes 0 to 12 with NoError at 0, exposed through
 * IntKeyed.
 */
package app.resources;

public enum FileTransferError
  implements IntKeyed
{
  NoError(0), InvalidSessionId(1), OperationDenied(2), ReadDirectory(3),
  FileAlreadyExists(4), InvalidPath(5), NoFiles(6),  ReadDirectoryNoAccess(7),
  ServerError(8), FTisDisabled(9), InvalidResumePosition(10),
  FileSystemError(11), CreateDirectoryFailed(12);
  
  private final int code;
  
  private FileTransferError(int value)
  {
    code = value;
  }
  
  @Override
  public final int getValue()
  {
    return code;
  }
}
