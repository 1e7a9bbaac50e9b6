/*
 * Abstract grab method adding a callback-driven start and a stop.
 */
package app.resources;

public abstract class AbstractGrabMethod implements GrabMethod
{
  public abstract boolean start(CompletionCallback completionCallback);

  public abstract boolean stop();
}
