/*
 * Single-method callback that AbstractGrabMethod.start receives to signal completion.
 */
package app.resources;

public interface CompletionCallback
{
  public void onComplete();
}
