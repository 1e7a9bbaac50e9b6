package app.resources;

/**
 * Runs the caller's stop action when the grab method completes.
 */
class GrabStopCallback implements CompletionCallback
{
  final ScreenSharingRcMethod owner;
  final ModuleAction request;

  GrabStopCallback(ScreenSharingRcMethod a_owner, ModuleAction a_request)
  {
    owner = a_owner;
    request = a_request;
  }

  @Override
  public void onComplete()
  {
    request.execute();
  }
}
