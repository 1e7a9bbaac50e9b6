package app.resources;

public enum FileOperationType
  implements IntKeyed
{
  /**
   * After narrowing, Upload is 0, CreateDir and Rename and Move and Delete are all -1, and
   * Download is 0.
   */
  Upload(65280), CreateDir(511), Rename(767), Move(1023), Delete(1279), Download(256);
  
  private final int code;
  
  private FileOperationType(int value)
  {
    // Only the low byte of each value is kept.
    code = ((byte)value);
  }
  
  @Override
  public final int getValue()
  {
    return code;
  }
}
