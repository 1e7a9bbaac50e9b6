/*
 * Applies a screen-sharing permission answer for the manager held by the owning callback. When
 * allowed, it starts the screen module and reports the state the module actually reaches, which
 * may differ from started. When denied, it puts the module in error and reports DeniedByUser.
 */
package app.resources;

class PermissionResultTask implements Runnable
{
  final ScreenPermissionCallback owner;
  final boolean allowed;

  PermissionResultTask(ScreenPermissionCallback owner, boolean allowed)
  {
    this.owner = owner;
    this.allowed = allowed;
  }

  @Override
  public void run()
  {
    if (allowed)
    {
      Log2.info("RSServerModuleManager", "User allowed screen sharing");
      final RemoteSupportModule module = owner.manager.getModule(ModuleType.Screen);
      module.setRunState(ModuleRunState.started);
      final ModuleRunState newState = module.getRunState();
      owner.manager.sendScreenState(newState, module.getDenialReason());
    }
    else
    {
      Log2.warning("RSServerModuleManager", "User denied screen sharing!");
      owner.manager.getModule(ModuleType.Screen).setRunState(ModuleRunState.error);
      owner.manager.sendScreenState(ModuleRunState.error, ScreenAccessResult.DeniedByUser);
    }
  }
}
