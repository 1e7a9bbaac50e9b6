/*
 * Runs SessionManager.release() on the main thread whenever any message arrives; the message
 * contents are ignored.
 */
package app.resources;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class SessionHandler extends Handler
{

  SessionHandler()
  {
    super(Looper.getMainLooper());
  }

  @Override
  public void handleMessage(final Message msg)
  {
      if(SessionManager.instance != null)
      {
          SessionManager.instance.release();
      }
  }
}
