package app.resources;

/**
 * Receives new modules from the expander and makes each one the owner's delegate.
 */
class ExpandableMethodListener implements AddonAvailableListener
{
  final ExpandableRcMethod owner;

  ExpandableMethodListener(ExpandableRcMethod owner)
  {
    this.owner = owner;
  }

  @Override
  public void onAddonAvailable(ServerModule module)
  {
    Log2.info("RcMethodExpandableAddon", "New RcMethod: " + module.getName());
    // Every later call on the owner goes to this module.
    owner.setDelegate(module);
  }
}
