package app.resources;

import com.ixnevan.incomingremotecontrollib.swig.AndroidExtraConfigurationAdapter;

/**
 * Static holder for the configuration. It may be null until it is set.
 */
public class AddonConfigHolder
{
  private static AndroidExtraConfigurationAdapter addonConfig;

  public static AndroidExtraConfigurationAdapter getAddonConfig()
  {
    return addonConfig;
  }

  public static void setAddonConfig(AndroidExtraConfigurationAdapter a_addonConfig)
  {
    addonConfig = a_addonConfig;
  }
}
