package app.resources;

public enum FileOperationType
  implements IntKeyed
{
  /**
   * Each operation keeps its full value as its code, so every code is distinct.
   */
  Upload(65280), CreateDir(511), Rename(767), Move(1023), Delete(1279), Download(256);
  
  private final int code;
  
  private FileOperationType(int value)
  {
    // The whole value is kept.
    code = value;
  }
  
  @Override
  public final int getValue()
  {
    return code;
  }
}
