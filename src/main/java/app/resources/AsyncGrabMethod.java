package app.resources;

/**
 * A grab method that reports its start result through a callback instead of a return value.
 */
public interface AsyncGrabMethod
{
  void start(ResultCallback2 resultCallback);

  boolean isActive();
}
