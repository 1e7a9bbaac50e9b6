package app.resources;

/**
 * The keys of the values that make up a Wi-Fi configuration.
 */
public enum ConfigKey
{
	/**
	 * Unknown is the fallback key, and it maps to MWC_NONE.
	 */
	Unknown(WifiConfigKey.MWC_NONE),
	/** The Wi-Fi name. */
	SSID(WifiConfigKey.MWC_SSID),
	/** The encryption used to protect the Wi-Fi network. */
	EncryptionType(WifiConfigKey.MWC_ENCRYPTION_TYPE),
	/** The password used to protect the Wi-Fi network. */
	Password(WifiConfigKey.MWC_PASSWORD),

	/** The ID of the Wi-Fi. */
	ID(WifiConfigKey.MWC_IDENTIFIER);

	/** The integer value for this config key. */
	private final int value;

	/**
	 * Initialize the settings key with a value.
	 * 
	 * @param wifiConfigKey
	 *            The key whose code becomes the integer value of this key.
	 */
	private ConfigKey(final WifiConfigKey wifiConfigKey)
	{
		// Each key keeps the code of its WifiConfigKey entry, so two keys built from the same
		// WifiConfigKey entry would share one value.
		value = wifiConfigKey.getCode();
	}
}
