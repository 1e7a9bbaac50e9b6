/*
 * Supplies the dialog configurations behind Addon's ASUSA to ASUSQ constants, each offering an
 * addon package to download. Every constant has the same caption, message and positive button and
 * no negative button, and differs only in the download address and file name that createDownloader
 * wraps in an AddonDownloadRunnable inside an AddonLauncher. Pressing the positive button runs
 * that launcher, which opens a web page built from the vendor and model names set through Addon
 * and passes the download runnable along as its success runnable.
 */
package app.resources;

import android.content.Context;

import com.ixnevan.incomingremotecontrolexternallib.addoninfo.AddonDownloadRunnable;

enum AsusAddon implements AddonDialogConfig
{
    /**
     * Not closable, persistent, one positive button and a negative ID of 0, so no second button,
     * with a null successAction; createDownloader runs once during enum initialisation, so each
     * constant owns exactly one launcher.
     */
    ASUS_A
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_9x/RemoteSupportQSAddon_22BFD427-DAB5-42A1-B191-83EBC9EA23EB.apk",
            "RemoteSupportQSAddonAsus.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_B
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_9x/RemoteSupportQSAddon_705EABD9-6D2B-4D5D-963C-F7570869F2DF.apk",
            "RemoteSupportQSAddonAsusB.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_C
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_10x/RemoteSupportQSAddon_A89B0EA8-1CF7-4446-9731-B7660B53369F.apk",
            "RemoteSupportQSAddonAsusC.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_D
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_9x/RemoteSupportQSAddon_72A0B91B-C581-44D0-927C-97B091F6228D.apk",
            "RemoteSupportQSAddonAsusD.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_E
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_10x/RemoteSupportQSAddon_423AF787-61CD-400F-9802-975F6F105847.apk",
            "RemoteSupportQSAddonAsusE.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_F
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_10x/RemoteSupportQSAddon_87afc49f-0bd8-46d9-a287-0c419efeb8d5.apk",
            "RemoteSupportQSAddonAsusF.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_G
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_672dae73-16f1-4e6e-9959-9a06c5a34751.apk",
            "RemoteSupportQSAddonAsusG.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_H
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_10x/RemoteSupportQSAddon_b570d3f4-e117-481e-aa85-fbf68f3fc996.apk",
            "RemoteSupportQSAddonAsusH.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_I
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_8e131cb4-b63b-4a7c-bf23-148dbcc39c73.apk",
            "RemoteSupportQSAddonAsusI.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_J
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_7b6e71c8-5f19-46f7-a725-01f8d348bd7b.apk",
            "RemoteSupportQSAddonAsusJ.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_K
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_6cbd975a-ec92-49e8-b9df-e7c86c45e723.apk",
            "RemoteSupportQSAddonAsusK.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_L
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_58285014-7ed4-4784-b61e-616385175069.apk",
            "RemoteSupportQSAddonAsusL.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_M
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_11x/RemoteSupportQSAddon_276462ac-ad2c-4e20-be24-bc2e8114630f.apk",
            "RemoteSupportQSAddonAsusM.apk"
        ),
        null
    ),

    /**
     * Same settings as ASUS_A; only the address and file name differ.
     */
    ASUS_N
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_12x/RemoteSupportQSAddon_24460123-fa52-4481-bd03-89907c3ccff0.apk",
            "RemoteSupportQSAddonAsusN.apk"
        ),
        null
    ),

    /**
     * Same as ASUS_A apart from the download address and file name.
     */
    ASUS_Q
    (
        StringResourceIds.tv_errorMessage_QS_Addon_Available_Caption,
        StringResourceIds.tv_errorMessage_QS_Addon_Available,
        false,
        true,
        StringResourceIds.tv_errorMessage_QS_AOSP_Pos_Button,
        0,
        createDownloader(
            "https://download.remotesupport.example/download/version_12x/RemoteSupportQSAddon_4f8259bb-fbcf-46fd-b5bd-54e6c82d7bec.apk",
            "RemoteSupportQSAddonAsusQ.apk"
        ),
        null
    )
    ;

    /**
     * Returns the launcher rather than the download runnable, so the positive button opens the web
     * page first, and the download runnable reaches that page only as the success runnable extra.
     */
    @Override
    public Runnable getPositiveAction()
    {
        return getDownloader();
    }

    /**
     * The launcher is stored as given; the setters below write into it, so it must be non-null for
     * every constant, as createDownloader guarantees.
     */
    AsusAddon(
            final int captionResId,
            final int messageResId,
            final boolean closable,
            final boolean persistent,
            final int positiveButtonResId,
            final int negativeButtonResId,
            final AddonLauncher downloader,
            final Runnable successAction
    )
    {
        this.captionResId = captionResId;
        this.messageResId = messageResId;
        this.closable = closable;
        this.persistent = persistent;
        this.positiveButtonResId = positiveButtonResId;
        this.negativeButtonResId = negativeButtonResId;
        this.downloader = downloader;
        this.successAction = successAction;
    }

    /**
     * Wraps the address and file name in an AddonDownloadRunnable and puts it inside a new
     * AddonLauncher, whose vendor and model stay null until set through Addon.
     */
    private static AddonLauncher createDownloader(
            final String uri,
            final String fileName
    )
    {
        return new AddonLauncher(
                    new AddonDownloadRunnable(uri, fileName)
        );
    }

    @Override
    public int getCaptionResId() { return captionResId; }

    @Override
    public CharSequence getMessage(final Context context)
    {
        // Returns null for an ID of 0; for every constant here the ID is the shared message
        // resource, so the text is read from the context's resources.
        return messageResId == 0 ? null : context.getResources().getText(messageResId);
    }

    @Override
    public boolean isClosable() { return closable; }

    @Override
    public boolean isPersistent() { return persistent; }

    /**
     * True for every constant, since each passes the positive-button resource here.
     */
    @Override
    public boolean hasPositiveButton() { return positiveButtonResId > 0; }

    @Override
    public int getPositiveButtonResId() { return positiveButtonResId; }

    /**
     * False for every constant, since each passes 0 here, so AddonSpecialDialog registers no
     * negative listener for them.
     */
    @Override
    public boolean hasNegativeButton() { return negativeButtonResId > 0; }

    @Override
    public int getNegativeButtonResId() { return negativeButtonResId; }

    public AddonLauncher getDownloader() { return downloader; }

    /**
     * Returns successAction, which every constant sets to null, so a negative event would run
     * nothing.
     */
    @Override
    public Runnable getNegativeAction()
    {
        return successAction;
    }

    /**
     * Writes into the constant's single launcher, so the value persists across later show calls
     * and is shared by every caller until it is set again.
     */
    @Override
    public void setVendorName(String vendorName)
    {
        downloader.setVendorName(vendorName);
    }

    @Override
    public void setModelName(String modelName)
    {
        downloader.setModelName(modelName);
    }

    private final int captionResId;
    private final int messageResId;
    private final boolean closable;
    private final boolean persistent;
    private final int positiveButtonResId;
    private final int negativeButtonResId;
    private final AddonLauncher downloader;
    private final Runnable successAction;
}
