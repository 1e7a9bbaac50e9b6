package app.resources;

/**
 * See {@link AsyncGrabMethod}
 */
public interface ResultCallback2
{
  /**
   * Receives the outcome of an asynchronous start.
   */
  public void onResult(CallbackResult result);
}
