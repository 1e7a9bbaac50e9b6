package app.resources;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads what the partner sends as JSON, in the form that {@link WifiJson} writes.
 */
final class JsonParser2 {
	/** The identifier of a network that has none yet (a network to add). */
	static final int NO_ID = -1;

	private JsonParser2() {
	}

	/**
	 * @return The objects of a JSON array, or null if the text is no array of objects.
	 */
	static List<JSONObject> parseArray(final String data) {
		if (data == null) {
			return null;
		}
		try {
			final JSONArray array = new JSONArray(data);
			final List<JSONObject> objects = new ArrayList<JSONObject>(array.length());
			for (int i = 0; i < array.length(); i++) {
				objects.add(array.getJSONObject(i));
			}
			return objects;
		} catch (JSONException e) {
			Log2.error("JsonParser", "parseArray: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Reads a network: identifier, SSID, encryption type and password, each optional, but it
	 * needs an identifier or an SSID, and an encryption type must be a known one.
	 *
	 * @return The network, or null if the object does not describe one.
	 */
	static WifiNetwork parseNetwork(final JSONObject json) {
		if (json == null) {
			return null;
		}
		try {
			final String idKey = WifiJson.key(WifiConfigKey.MWC_IDENTIFIER);
			final String ssidKey = WifiJson.key(WifiConfigKey.MWC_SSID);
			final String encryptionKey = WifiJson.key(WifiConfigKey.MWC_ENCRYPTION_TYPE);
			final String passwordKey = WifiJson.key(WifiConfigKey.MWC_PASSWORD);

			if (!json.has(idKey) && !json.has(ssidKey)) {
				Log2.error("JsonParser", "parseNetwork: neither identifier nor ssid");
				return null;
			}
			final int id = json.has(idKey) ? json.getInt(idKey) : NO_ID;
			final String ssid = json.has(ssidKey) ? json.getString(ssidKey) : null;
			EncryptionType encryption = null;
			if (json.has(encryptionKey)) {
				encryption = EncryptionType.fromValue(json.getInt(encryptionKey));
				if (encryption == null) {
					Log2.error("JsonParser", "parseNetwork: unknown encryption type");
					return null;
				}
			}
			final String password = json.has(passwordKey) ? json.getString(passwordKey) : null;
			return new WifiNetwork(id, ssid, encryption, password);
		} catch (JSONException e) {
			Log2.error("JsonParser", "parseNetwork: " + e.getMessage());
			return null;
		}
	}
}
