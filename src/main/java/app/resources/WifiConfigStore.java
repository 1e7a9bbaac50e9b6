package app.resources;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The configured Wi-Fi networks of the device, read and changed through the {@link WifiManager}.
 * Passwords are written but never read back.
 */
final class WifiConfigStore {
	private static final String TAG = "WifiConfigStore";
	private static final Pattern HEX = Pattern.compile("[0-9A-Fa-f]+");

	private WifiConfigStore() {
	}

	private static WifiManager getWifiManager() {
		final Object service = ContextUtils.getSystemService2(Context.WIFI_SERVICE);
		if (service instanceof WifiManager) {
			return (WifiManager) service;
		}
		Log2.error(TAG, "WifiManager not available");
		return null;
	}

	private static WifiConfiguration findConfiguration(final WifiManager manager, final int id) {
		final List<WifiConfiguration> configurations = manager.getConfiguredNetworks();
		if (configurations != null) {
			for (WifiConfiguration configuration : configurations) {
				if (configuration.networkId == id) {
					return configuration;
				}
			}
		}
		return null;
	}

	/**
	 * @return All configured networks, without passwords, or null if the Wi-Fi service cannot be
	 *         reached.
	 */
	static List<WifiNetwork> getAllNetworks() {
		final WifiManager manager = getWifiManager();
		if (manager == null) {
			return null;
		}
		final List<WifiConfiguration> configurations = manager.getConfiguredNetworks();
		if (configurations == null) {
			return null;
		}
		final List<WifiNetwork> networks = new ArrayList<WifiNetwork>(configurations.size());
		for (WifiConfiguration configuration : configurations) {
			networks.add(new WifiNetwork(configuration.networkId, unquote(configuration.SSID),
					encryptionOf(configuration)));
		}
		return networks;
	}

	/**
	 * Adds and enables a network. It needs an SSID; an encryption other than Open needs a
	 * password.
	 */
	static boolean addNetwork(final WifiNetwork network) {
		final WifiManager manager = getWifiManager();
		if (manager == null || network == null || isEmpty(network.getSsid())) {
			return false;
		}
		final WifiConfiguration configuration = new WifiConfiguration();
		configuration.SSID = quote(network.getSsid());
		if (!applyEncryption(configuration, network.getEncryption(), network.getPassword())) {
			return false;
		}
		final int id = manager.addNetwork(configuration);
		if (id < 0) {
			Log2.warning(TAG, "addNetwork refused for " + network.getSsid());
			return false;
		}
		manager.enableNetwork(id, false);
		return true;
	}

	/**
	 * Changes the network with the given ID: the SSID if one is given, the encryption and password
	 * if an encryption is given.
	 */
	static boolean changeNetwork(final WifiNetwork network) {
		final WifiManager manager = getWifiManager();
		if (manager == null || network == null) {
			return false;
		}
		final WifiConfiguration configuration = findConfiguration(manager, network.getId());
		if (configuration == null) {
			Log2.warning(TAG, "changeNetwork: unknown network id " + network.getId());
			return false;
		}
		if (!isEmpty(network.getSsid())) {
			configuration.SSID = quote(network.getSsid());
		}
		if (network.getEncryption() != null
				&& !applyEncryption(configuration, network.getEncryption(), network.getPassword())) {
			return false;
		}
		return manager.updateNetwork(configuration) >= 0;
	}

	static boolean removeNetwork(final int id) {
		final WifiManager manager = getWifiManager();
		if (manager == null || findConfiguration(manager, id) == null) {
			return false;
		}
		return manager.removeNetwork(id);
	}

	/**
	 * @return The SSID of the network with this ID, or null if there is none.
	 */
	static String getSsidById(final int id) {
		final WifiManager manager = getWifiManager();
		if (manager == null) {
			return null;
		}
		final WifiConfiguration configuration = findConfiguration(manager, id);
		return (configuration == null) ? null : unquote(configuration.SSID);
	}

	/**
	 * @return True if the device is connected through the network with this ID.
	 */
	static boolean isActiveNetwork(final int id) {
		final WifiManager manager = getWifiManager();
		if (manager == null || id < 0) {
			return false;
		}
		final WifiInfo info = manager.getConnectionInfo();
		return info != null && info.getNetworkId() == id;
	}

	private static EncryptionType encryptionOf(final WifiConfiguration configuration) {
		if (configuration.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
			return EncryptionType.WPA_WPA2_PSK;
		}
		if (configuration.wepKeys != null) {
			for (String key : configuration.wepKeys) {
				if (key != null) {
					return EncryptionType.WEP;
				}
			}
		}
		return EncryptionType.Open;
	}

	private static boolean applyEncryption(final WifiConfiguration configuration,
			final EncryptionType encryption, final String password) {
		final EncryptionType type = (encryption == null) ? EncryptionType.Any : encryption;
		configuration.allowedKeyManagement.clear();
		configuration.allowedAuthAlgorithms.clear();
		switch (type) {
			case Open:
				configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				return true;
			case WEP:
				if (isEmpty(password)) {
					Log2.warning(TAG, "WEP network without password");
					return false;
				}
				configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
				configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
				configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
				// 10, 26 or 58 hex digits are a raw key, anything else a passphrase.
				final int length = password.length();
				final boolean rawKey = (length == 10 || length == 26 || length == 58) && HEX.matcher(password).matches();
				configuration.wepKeys[0] = rawKey ? password : quote(password);
				configuration.wepTxKeyIndex = 0;
				return true;
			case WPA_WPA2_PSK:
			case Any:
			default:
				if (isEmpty(password)) {
					if (type == EncryptionType.Any) {
						configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
						return true;
					}
					Log2.warning(TAG, "WPA network without password");
					return false;
				}
				configuration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
				// 64 hex digits are a raw key, anything else a passphrase.
				configuration.preSharedKey = (password.length() == 64 && HEX.matcher(password).matches())
						? password : quote(password);
				return true;
		}
	}

	private static boolean isEmpty(final String text) {
		return text == null || text.length() == 0;
	}

	private static String quote(final String text) {
		return "\"" + text + "\"";
	}

	private static String unquote(final String ssid) {
		if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
			return ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}
}
