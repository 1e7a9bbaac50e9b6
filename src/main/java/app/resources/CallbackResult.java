/*
 * Outcome passed to a ResultCallback2: success, timeout or failure.
 */
package app.resources;

public enum CallbackResult
{
  Success,
  Timeout,
  Failure
}
