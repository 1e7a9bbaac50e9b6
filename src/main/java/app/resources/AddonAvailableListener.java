package app.resources;

/**
 * Told when an add-on method has become usable.
 */
public interface AddonAvailableListener
{
  void onAddonAvailable(ServerModule module);
}
