package app.resources;

import android.content.Context;
import android.net.Uri;

/**
 * Opens the addon's store link, when one can be built.
 */
public final class InstallAddOnTask implements Runnable
{
  final AddonInfo config;
  final Context context;

  public InstallAddOnTask(AddonInfo a_config, Context a_context)
  {
    config = a_config;
    context = a_context;
  }

  @Override
  public void run()
  {
    String url = AddonInfoHelper.getPlayStoreMessage(config);

    // An empty or missing link is logged and nothing is opened.
    if(HelperFunctions.isNullOrEmpty(url))
    {
      Log2.error("InstallAddOnPreference", "onClick(): addon url creation failed");
    }
    else
    {
      HelperFunctions.tryStartViewIntent(context, Uri.parse(url));
    }
  }
}
