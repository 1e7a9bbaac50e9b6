package app.resources;

import android.content.Context;

import com.ixnevan.incomingremotecontrolexternallib.addoninfo.AddonDownloadRunnable;

/**
 * Add-ons that are not in the store but are served from the app's own download site: the dialog
 * offers the add-on and its positive button downloads and installs the package. The file is
 * named after the add-on's model name (the last part of its package name), which the add-on entry
 * sets on its vendor type when the entries are built; until then the download is skipped.
 */
enum QsAddonSource implements AddonDialogConfig
{
    AOSP_1,
    AOSP_2,
    AOSP_3,
    AOSP_4,
    AOSP_5,
    AOSP_6,
    AOSP_7,
    AOSP_8,
    AOSP_9,
    AOSP_10,
    AOSP_11,
    AOSP_12,
    AOSP_13,
    AOSP_14,
    LENOVO_B,
    NAUTO,
    GETAC,
    CASIO_A,
    CASIO_B,
    CASIO_C,
    HONEYWELL,
    ODG,
    PRESTIGIO_H,
    SAFRANGROUP,
    SHARP,
    TP_VISION_2016_V3,
    TP_VISION_2016_V4,
    TP_VISION_2017_V1,
    VUZIX
    ;

    private static final String DOWNLOAD_BASE_URL = "https://download.remotesupport.example/download/addon/";
    private static final String FILE_PREFIX = "RemoteSupportQSAddon_";

    /**
     * Set once per process, like the other vendor configs: the constants are shared.
     */
    private volatile String modelName = null;

    @Override
    public int getCaptionResId() { return StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption; }

    @Override
    public CharSequence getMessage(final Context context)
    {
        return context.getResources().getText(StringResourceIds.tv_errorMessage_QS_Addon_Available);
    }

    @Override
    public boolean isClosable() { return false; }

    @Override
    public boolean isPersistent() { return true; }

    @Override
    public boolean hasPositiveButton() { return true; }

    @Override
    public int getPositiveButtonResId() { return StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button; }

    @Override
    public boolean hasNegativeButton() { return false; }

    @Override
    public int getNegativeButtonResId() { return 0; }

    /**
     * Downloads the add-on package named after the model; the download monitor then starts its
     * installation.
     */
    @Override
    public Runnable getPositiveAction()
    {
        return new Runnable()
        {
            @Override
            public void run()
            {
                final String model = modelName;
                if (HelperFunctions.isNullOrEmpty(model))
                {
                    Log2.error("QsAddonSource", "no add-on name for " + name());
                    NotificationHelper.showToastResource(StringResourceIds.tv_errorMessage_Download_failed);
                    return;
                }
                final String fileName = FILE_PREFIX + model + ".apk";
                new AddonDownloadRunnable(DOWNLOAD_BASE_URL + fileName, fileName).run();
            }
        };
    }

    @Override
    public Runnable getNegativeAction() { return null; }

    /**
     * The file on the download site is found by the model name alone.
     */
    @Override
    public void setVendorName(final String vendor)
    {
        // do nothing here
    }

    @Override
    public void setModelName(final String model) { modelName = model; }
}
