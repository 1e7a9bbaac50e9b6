/*
 * Reasons a session closed, as int codes 0 to 8. The constants also include deletion steps such as
 * DeletingFile and DeletionFinished.
 */
package app.resources;

public enum SessionCloseReason
  implements IntKeyed
{
  SocketClosed(0), ServerClosed(1), UserDisconnected(2), Success(3), DeletionStarted(4), DeletionFinished(5), DeletingFile(6), DeletingFolder(7), ServerClosedManually(8);
  
  private final int code;
  
  private SessionCloseReason(int value)
  {
    code = value;
  }
  
  @Override
  public final int getValue()
  {
    return code;
  }
}
