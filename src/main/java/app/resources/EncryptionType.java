package app.resources;

/**
 * The encryption types that can protect a Wi-Fi network.
 */
public enum EncryptionType
{
	/**
	 * Any maps to MWC_ANY and is listed before the concrete types, so fromValue checks it first.
	 */
	Any(WifiConfigKey.MWC_ANY),
	/** No password is necessary to protect the Wi-Fi. */
	Open(WifiConfigKey.MWC_OPEN),
	/**
	 * A WEP password is used to protect the Wi-Fi.
	 */
	WEP(WifiConfigKey.MWC_WEP),

	/**
	 * A WPA/WPA2 pre-shared key is used to protect the Wi-Fi.
	 */
	WPA_WPA2_PSK(WifiConfigKey.MWC_WPA_WPA2_PSK);

	/** The integer value for this encryption type. */
	private final int value;

	/**
	 * Initialize the encryption type with a value.
	 * 
	 * @param wifiConfigKey
	 *            The key whose code becomes the integer value of this type.
	 */
	private EncryptionType(WifiConfigKey wifiConfigKey)
	{
		// The value is copied from the WifiConfigKey code once, when the enum constant is created.
		value = wifiConfigKey.getCode();
	}

	/**
	 * The integer value of the encryption type.
	 * 
	 * @return The value.
	 */
	public final int getValue()
	{
		return value;
	}

	/**
	 * Determines the encryption type based on its value.
	 * 
	 * @param value
	 *            The value to look for.
	 * @return The encryption type belonging to the given value or {@code null} if no type was found.
	 */
	public static EncryptionType fromValue(int value)
	{
		// This is a linear scan in declaration order; if two types shared a code, the one declared
		// first would always be returned.
		for (EncryptionType type : values())
		{
			if (type.getValue() == value)
				return type;
		}

		// An unknown value yields null rather than Any or an exception, so callers must check for
		// null.
		return null;
	}
}
