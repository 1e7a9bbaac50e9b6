/*
 * Forwards permission results to a PermissionResultTask on the cached thread pool, keeping the
 * handling off the calling thread.
 */
package app.resources;

class ScreenPermissionCallback implements PermissionCallback
{
  final ServerModuleManager manager;

  ScreenPermissionCallback(ServerModuleManager manager)
  {
    this.manager = manager;
  }

  @Override public void onPermissionResult(boolean allowed)
  {
    // Handle the result on a pooled thread.
    TaskExecutor.CACHEDTHREADPOOL.submit(new PermissionResultTask(this, allowed));
  }
}
