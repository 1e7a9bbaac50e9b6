/*
 * Grab method contract initialized with a result callback, reporting activity.
 */
package app.resources;

public interface AsyncGrabMethod
{
  void initialize(ResultCallback2 resultCallback);

  boolean isActive();
}
