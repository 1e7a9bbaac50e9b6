/*
 * Numbered module kinds, each tied to a set of license features. A constant's features are stored
 * as set bits in a BitSet, one bit per LicenseFeature value. fromId maps a numeric id back to its
 * constant through the static IntEnumMap lookup.
 */
package app.resources;

import java.util.BitSet;

//------------------------------------------------------------------------------
public enum  ModuleType implements IntKeyed, ConfigMarker
{
    All(-1),
    Undefined(0),
    Screen(1,  /*features:*/ LicenseFeature.RS_Screen_V8, LicenseFeature.RS_Screen_V9, LicenseFeature.RS_Screen_V10),

    Filetransfer(2, /*features:*/ LicenseFeature.RS_Filetransfer),
    Chat(3),
    Clipboard(4),
    Monitoring(5),
    WifiConfiguration(6, /*features:*/ LicenseFeature.RS_Configuration_WLAN),
    MailConfiguration(7, /*features:*/ LicenseFeature.RS_Configuration_EMAIL),
    ExchangeConfiguration(8, /*features:*/ LicenseFeature.RS_Configuration_EMAIL),
    Apps(9, /*features:*/ LicenseFeature.RS_Apps),
    Processes(10, /*features:*/ LicenseFeature.RS_Processes),
    SystemLogs(11, /*features:*/ LicenseFeature.RS_Logfiles),
    Screenshot(12, /*features:*/ LicenseFeature.RS_Screenshot),
    Nudge(13),
    OpenUri(14),
    MobileConfiguration(15, /*features:*/ LicenseFeature.RS_Configuration_FILE),

    SendFile(16),
    Beehive_WebControl(17),

    /**
     * Screen sharing request, bound to the iOS screen sharing feature.
     */
    ScreenShareRequest(18, /*features:*/ LicenseFeature.RS_ScreenSharing_iOS),
    /**
     * The lookup below is created after all constants, because enum constants are initialized
     * before other static fields.
     */
    ;

    // ------------------------------------------------------------------------------
    private static final IntEnumMap<ModuleType> lookup = new IntEnumMap<ModuleType>(ModuleType.class, Undefined);


    // ------------------------------------------------------------------------------
    private final int id;
    /**
     * Stays empty for constants given no features, such as Chat or Undefined.
     */
    private final BitSet features = new BitSet();

    // ------------------------------------------------------------------------------
    ModuleType(final int id, final LicenseFeature... features)
    {
        this.id = id;

        for(LicenseFeature feature : features)
        {
            // The bit index is the feature's value. Screen sets three bits, and MailConfiguration
            // and ExchangeConfiguration set the same bit.
            this.features.set(feature.getValue());
        }
    }

    // ------------------------------------------------------------------------------
    @Override
    public int getValue()
    {
        return id;
    }

    // ------------------------------------------------------------------------------
    public BitSet getFeatures()
    {
        // Returns the constant's own BitSet, not a copy, so a change by one caller is seen by
        // every later caller.
        return features;
    }

    // ------------------------------------------------------------------------------
    public static ModuleType fromId(final int id)
    {
        return lookup.get(id);
    }
}
