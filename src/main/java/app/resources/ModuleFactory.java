/*
 * Static entry point that builds the screen module, with availability decided by a delegate
 * installed through setFactory. Without a delegate every availability check logs an error and
 * returns false, so setFactory has to run before modules are created. createScreenModule takes the
 * first registered server module that is ready or needs screen grabbing expanded first,
 * initializes it and wraps it with feature flags for control and expand-first.
 */
package app.resources;

import java.util.ArrayList;
import java.util.List;

public final class ModuleFactory
{
  private static ModuleFactoryDelegate factory = null;

  public static void setFactory(ModuleFactoryDelegate factory)
  {
    ModuleFactory.factory = factory;
  }

  public static boolean isAvailable(final ModuleType type)
  {
    if (factory != null)
      return factory.isAvailable(type);
    Log2.error("RSServerModuleFactory", "no factory!");
    return false;
  }

  static ScreenModule createScreenModule(RcMethodStatistics stats)
  {
    ScreenModule screenModule = null;
    if (isAvailable(ModuleType.Screen))
    {
      ServerModule method = findInitializedModule();
      if (method != null)
      {
        List<ModuleFeature> flags = new ArrayList<ModuleFeature>(2);
        if (method.canControl())
          flags.add(ModuleFeature.MS_CAN_CONTROL);
        if (FeatureSupport.requiresExpandFirst(method))
          flags.add(ModuleFeature.MS_MUST_EXPAND_SCREEN_GRABBING_FIRST);
        screenModule = new ScreenModule(method, flags, stats);
      }
    }
    return screenModule;
  }

  public static ServerModule findActiveModule()
  {
    for (ServerModule serverModule : MethodRegistry.getModules())
    {
      if (serverModule.isReady())
        return serverModule;
      // A module that needs expand-first is chosen even if it is not ready.
      if (FeatureSupport.requiresExpandFirst(serverModule))
        return serverModule;
    }
    return null;
  }

  private static ServerModule findInitializedModule()
  {
    ServerModule serverModule = findActiveModule();
    // A failed initialize is only logged; the module is still returned and wrapped.
    if (serverModule != null && !serverModule.initialize())
        Log2.error("RSServerModuleFactory", "method " + serverModule.getName() + " init failed");
    return serverModule;
  }
}
