/*
 * Opens a web page for an addon, built from stored vendor and model names plus the device's brand,
 * model and OS release, and gives the page a success runnable to carry. Both names must be set
 * through the setters before run is called.
 */
package app.resources;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ixnevan.incomingremotecontrolexternallib.activity.WebViewActivity;
import com.ixnevan.incomingremotecontrolexternallib.addoninfo.ParcelableRunnable;

class AddonLauncher implements Runnable
{
    private String vendorName = null;
    private final ParcelableRunnable successRunnable;
    private String modelName = null;

    AddonLauncher(ParcelableRunnable successRunnable)
    {
        this.successRunnable = successRunnable;
    }

    void setVendorName(String vendorName)
    {
        this.vendorName = vendorName;
    }

    void setModelName(String modelName)
    {
        this.modelName = modelName;
    }

    @Override
    public void run()
    {
        // A null or empty name for either value aborts with an error log, and no page opens.
        if (HelperFunctions.isNullOrEmpty(vendorName) || HelperFunctions.isNullOrEmpty(modelName))
        {
            Log2.error("AsusAddonRunnable", "no params!");
            return;
        }

        final String url = buildUrl(
                vendorName,
                modelName,
                Build.BRAND,
                Build.MODEL,
                Build.VERSION.RELEASE
        );

        final Context context = ContextUtils.getContext();
        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("QS_EXTRA_KEY_URL", url);
        intent.putExtra("QS_EXTRA_SUCCESS_RUNNABLE", successRunnable);
        // Needed whenever the context isn't an Activity, since Android starts an activity from any
        // other kind of context only as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Checking for a resolving activity first turns a missing WebViewActivity into a toast
        // instead of an exception from startActivity.
        if (intent.resolveActivity(context.getPackageManager()) == null)
            NotificationHelper.showToastResource(StringResourceIds.tv_sendEmail_ActivityNotFoundException);
        else
            context.startActivity(intent);
    }

    private String buildUrl(String vnr, String modell, String brand, String model, String andoriod)
    {
        // The five values fill the format resource by position: vendor, model name, device brand,
        // device model, OS release.
        return HelperFunctions.getFormattedString(StringResourceIds.tv_url_Addon_ASUS, new Object[]{vnr, modell, brand, model, andoriod});
    }
}
