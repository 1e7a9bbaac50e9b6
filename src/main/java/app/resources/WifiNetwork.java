package app.resources;

/**
 * The settings to identify and connect to a Wi-Fi network.
 */
public class WifiNetwork
{

	/** The network ID. */
	private final int id;
	/** The Wi-Fi SSID name. */
	private final String ssid;
	/** The encryption type. */
	private final EncryptionType encryption;
	/** The Wi-Fi password. */
	private final String password;

	/**
	 * Creates a Wi-Fi configuration without a password based on the ID, SSID and the encryption type.
	 *
	 * @param id
	 *            The network ID.
	 * @param ssid
	 *            The name of the network/SSID.
	 * @param encryption
	 *            The used encryption type.
	 */
	public WifiNetwork(final int id, final String ssid, final EncryptionType encryption)
	{
		// This delegates with a null password; getPassword then returns null, and toString prints
		// '' for it.
		this(id, ssid, encryption, null);
	}

	/**
	 * Creates a Wi-Fi configuration based on the input values.
	 *
	 * @param id
	 *            The network ID.
	 * @param ssid
	 *            The name of the network/SSID.
	 * @param encryption
	 *            The used encryption type.
	 * @param password
	 *            The network password.
	 */
	public WifiNetwork(final int id, final String ssid, final EncryptionType encryption, final String password)
	{
		super();
		this.id = id;
		this.ssid = ssid;
		this.encryption = encryption;
		this.password = password;
	}

	/**
	 * The network ID of the Wi-Fi settings.
	 * 
	 * @return The network ID.
	 */
	public final int getId()
	{
		return id;
	}

	/**
	 * The Wi-Fi SSID name.
	 * 
	 * @return The SSID.
	 */
	public final String getSsid()
	{
		return ssid;
	}

	/**
	 * The encryption type to protect the Wi-Fi.
	 * 
	 * @return The encryption type.
	 */
	public final EncryptionType getEncryption()
	{
		return encryption;
	}

	/**
	 * The password to unlock/connect to the Wi-Fi.
	 * 
	 * @return The password, if set.
	 */
	public final String getPassword()
	{
		return password;
	}

	@Override
	public boolean equals(final Object other)
	{
		// The identity check comes first, so comparing an object with itself never reaches the
		// field checks.
		boolean result = this == other;
		if (result == false)
		{
			// instanceof is false for null, so equals(null) returns false; subclasses of
			// WifiNetwork can still compare as equal.
			if (other instanceof WifiNetwork)
			{
				WifiNetwork wifiNetwork = (WifiNetwork) other;
				result = true;
				// Only id, ssid and encryption are compared; two networks that differ only in
				// password are equal, which matches hashCode, which also leaves the password out.
				if (id != wifiNetwork.id)
				{
					result = false;
				}
				else if (ssid == null && wifiNetwork.ssid != null)
				{
					result = false;
				}
				else if (ssid != null && ssid.equals(wifiNetwork.ssid) == false)
				{
					result = false;
				}
				else if (encryption != wifiNetwork.encryption)
				{
					result = false;
				}
			}
		}

		return result;
	}

	@Override
	public int hashCode()
	{
		// The hash starts at 17 plus the id. For example, with id 5 and a null ssid, it is 22,
		// then 31 * 22 + 0 = 682, and then 31 * 682 plus the hash of the encryption.
		int result = 17 + id;
		result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
		// Unlike ssid, encryption has no null check here, so a null encryption throws a
		// NullPointerException when the hash is computed.
		result = 31 * result + encryption.hashCode();

		return result;
	}

	@Override
	public String toString()
	{
		// An initial capacity of 64 covers a typical line; longer output makes the builder grow.
		final StringBuilder b = new StringBuilder(64);
		b.append("(id=").append(id);
		b.append(", ssid=").append(ssid);
		b.append(", encryption=").append(encryption);
		// A null password is printed as the two characters '' rather than the word null.
		b.append(", pwd=").append(password != null ? password : "''");
		b.append(')');

		return b.toString();
	}
}
