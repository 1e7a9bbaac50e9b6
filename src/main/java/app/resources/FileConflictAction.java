/*
 * Actions to take on a file conflict, each with an int code, plus a reverse lookup from code to
 * constant.
 */
package app.resources;

public enum FileConflictAction
  implements IntKeyed
{
  None(0), Overwrite(1), OverwriteAll(2), Resume(3), ResumeAll(4), Skip(5), SkipAll(6), Error(7);
  
  private final int code;
  
  private FileConflictAction(int value)
  {
    code = value;
  }
  
  @Override
  public final int getValue()
  {
    return code;
  }
  
  // Falls back to None for unknown codes.
  public static FileConflictAction fromCode(int value)
  {
    // values() returns a new array on each call. The codes 0 to 7 are distinct, so the scan
    // matches at most one constant.
    FileConflictAction[] actions = values();
    int length = actions.length;
    for (int i = 0; i < length; i++)
    {
      FileConflictAction action = actions[i];
      if (action.code == value) {
        return action;
      }
    }
    return None;
  }
}
