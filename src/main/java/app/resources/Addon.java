/*
 * Enumerates the addon cases the app can present, each bound to one AddonDialogConfig that every
 * getter here forwards to. The configs come from QsAddonSource, from the AsusAddon enum or from
 * AddonDialogConfigs factories. Callers read the caption, message, buttons and actions from a
 * constant, set vendor and model names when a launcher needs them, and then call show, which
 * passes the constant to the shared AddonSpecialDialog so the button listeners can find it later.
 */
package app.resources;

import android.content.Context;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

/**
 * Enumeration of available Addons
 *
 */
public enum Addon
{
    /**
     * NONE's factory passes only zeros and nulls, so both has-button checks return false and show
     * registers no listener for it.
     */
    NONE(AddonDialogConfigs.createNone()),
    AOSP1(QsAddonSource.AOSP_1),
    AOSP2(QsAddonSource.AOSP_2),
    AOSP3(QsAddonSource.AOSP_3),
    AOSP4(QsAddonSource.AOSP_4),
    AOSP5(QsAddonSource.AOSP_5),
    AOSP6(QsAddonSource.AOSP_6),
    AOSP7(QsAddonSource.AOSP_7),
    AOSP8(QsAddonSource.AOSP_8),
    AOSP9(QsAddonSource.AOSP_9),
    AOSP10(QsAddonSource.AOSP_10),
    AOSP11(QsAddonSource.AOSP_11),
    AOSP12(QsAddonSource.AOSP_12),
    AOSP13(QsAddonSource.AOSP_13),
    AOSP14(QsAddonSource.AOSP_14),
    ASUSA(AsusAddon.ASUS_A),
    ASUSB(AsusAddon.ASUS_B),
    ASUSC(AsusAddon.ASUS_C),
    ASUSD(AsusAddon.ASUS_D),
    ASUSE(AsusAddon.ASUS_E),
    ASUSF(AsusAddon.ASUS_F),
    ASUSG(AsusAddon.ASUS_G),
    ASUSH(AsusAddon.ASUS_H),
    ASUSI(AsusAddon.ASUS_I),
    ASUSJ(AsusAddon.ASUS_J),
    ASUSK(AsusAddon.ASUS_K),
    ASUSL(AsusAddon.ASUS_L),
    ASUSM(AsusAddon.ASUS_M),
    ASUSN(AsusAddon.ASUS_N),
    ASUSQ(AsusAddon.ASUS_Q),
    LENOVO(QsAddonSource.LENOVO_B),
    NAUTO(QsAddonSource.NAUTO),
    GETAC(QsAddonSource.GETAC),
    CASIOA(QsAddonSource.CASIO_A),
    CASIOB(QsAddonSource.CASIO_B),
    CASIOC(QsAddonSource.CASIO_C),
    HONEYWELL(QsAddonSource.HONEYWELL),
    ODG(QsAddonSource.ODG),
    POSIFLEX(AddonDialogConfigs.createPosiflex()),
    PRESTIGIOH(QsAddonSource.PRESTIGIO_H),
    SAFRANGROUP(QsAddonSource.SAFRANGROUP),
    SHARP(QsAddonSource.SHARP),
    TOMTOM(AddonDialogConfigs.createTomTom()),
    TPVISION2016V3(QsAddonSource.TP_VISION_2016_V3),
    TPVISION2016V4(QsAddonSource.TP_VISION_2016_V4),
    TPVISION2017V1(QsAddonSource.TP_VISION_2017_V1),
    TRIMBLE(AddonDialogConfigs.createTrimble()),
    VUZIX(QsAddonSource.VUZIX)
    ;

    /**
     * Set once when the enum initialises; enum constants live for the whole process, so state kept
     * inside a config, such as an AsusAddon launcher's vendor and model, is shared by every caller
     * of that constant.
     */
    private final AddonDialogConfig config;

    Addon(final AddonDialogConfig config)
    {
        this.config = config;
    }

    /**
     * Only launcher-backed configs keep the value, and for AddonDialogConfigImpl constants such as
     * NONE or TOMTOM the call does nothing; for an AsusAddon constant both names must be non-empty
     * before the positive action runs, or the launcher logs an error and returns.
     */
    final void setVendorName(final String vendor)
    {
        config.setVendorName(vendor);
    }

    final void setModelName(final String model)
    {
        config.setModelName(model);
    }

    public final int getCaptionResId()
    {
        return config.getCaptionResId();
    }

    public final CharSequence getMessage(final Context context)
    {
        return config.getMessage(context);
    }

    public final boolean isClosable()
    {
        return config.isClosable();
    }

    public final boolean isPersistent()
    {
        return config.isPersistent();
    }

    public final boolean hasPositiveButton()
    {
        return config.hasPositiveButton();
    }

    public final int getPositiveButtonResId()
    {
        return config.getPositiveButtonResId();
    }

    public final boolean hasNegativeButton()
    {
        return config.hasNegativeButton();
    }

    public final int getNegativeButtonResId()
    {
        return config.getNegativeButtonResId();
    }

    public final Runnable getPositiveAction()
    {
        return config.getPositiveAction();
    }

    public final Runnable getNegativeAction()
    {
        return config.getNegativeAction();
    }

    /**
     * Records this constant as the pending addon and registers listeners for the buttons it has; a
     * later show call replaces it.
     */
    public final void show(final DialogID dialogID)
    {
        AddonSpecialDialog.getInstance().show(this, dialogID);
    }
}
