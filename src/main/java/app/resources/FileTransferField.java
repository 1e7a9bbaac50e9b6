/*
 * Byte identifiers for the fields carried by file transfer commands. The codes run from 0 to 32,
 * and 12 and 14 are not used.
 */
package app.resources;

public enum FileTransferField
  implements ByteValued
{
  ErrorType(0), SessionId(1), Directory(2), ListOfFiles(3), FileList(4),
  LastError(5), SessionACL(6), Message(7), NumberOfFiles(8), NumberOfBytes(9),
  FileSumFinished(10), FilePath(11), Data(13), Size(15), Offset(16), SkipAllFiles(17),
  FileNumber(18), Ticks(19), ResumeType(20), Version(21), EntityAttributes(22),
  Path(23), ClientPath(24), ServerPath(25), Id(26), OldPath(27), NewPath(28),
  CRC(29), RevertItem(30), IsDirectory(31), WriteTime(32);
  
  private final byte code;
  
  private FileTransferField(int value)
  {
    // Every code is below 128, so the cast keeps each value unchanged.
    code = ((byte)value);
  }
  
  @Override
  public final byte getValue()
  {
    return code;
  }
}
