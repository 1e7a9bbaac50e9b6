package app.resources;

import android.view.InputEvent;

import com.ixnevan.rootservicelib.JniRootServiceClient;

/**
 * Injects input through the root helper service, which runs with the rights to inject into every
 * app.
 */
public class RootEventInjector extends DefaultEventInjector
{
  public RootEventInjector()
  {
    super(new RootEventQueue());
  }

  /**
   * Hands each event to the root service.
   */
  private static final class RootEventQueue extends AbstractEventQueue
  {
    @Override
    public void processEvent(InputEvent ev)
    {
      if (ev == null)
      {
        return;
      }
      if (!JniRootServiceClient.getInstance().injectInputEvent(ev))
      {
        Log2.error("EventQueueRoot", "Failed to inject " + ev);
      }
    }
  }
}
