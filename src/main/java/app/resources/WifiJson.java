package app.resources;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON forms of the data that the session modules send: monitor values, data sets and Wi-Fi
 * networks. Objects are keyed by the decimal code of the key (the monitor type's value, the
 * {@link CodeHolder} code of a data set key or of a {@link WifiConfigKey}).
 */
final class WifiJson {

	private WifiJson() {
	}

	/**
	 * @return {"type": value} for one monitor value, or null if either is missing or the value
	 *         cannot be put into JSON.
	 */
	static JSONObject monitorToJson(final MonitorType type, final TypedValue2 value) {
		if (type == null || value == null) {
			return null;
		}
		try {
			final JSONObject json = new JSONObject();
			json.put(String.valueOf(type.getValue()), toJsonValue(value.getValue()));
			return json;
		} catch (JSONException e) {
			Log2.error("WifiJson", "monitorToJson: " + e.getMessage());
			return null;
		}
	}

	/**
	 * @return The objects as an array, in order; null for a null array.
	 */
	static JSONArray objectsToJsonArray(final JSONObject[] objects) {
		if (objects == null) {
			return null;
		}
		final JSONArray array = new JSONArray();
		for (JSONObject object : objects) {
			array.put(object);
		}
		return array;
	}

	/**
	 * @return The objects as an array, in order; null for a null list.
	 */
	static JSONArray listToJsonArray(final List<JSONObject> objects) {
		if (objects == null) {
			return null;
		}
		final JSONArray array = new JSONArray();
		for (JSONObject object : objects) {
			array.put(object);
		}
		return array;
	}

	/**
	 * The same as {@link #listToJsonArray(List)}.
	 */
	static JSONArray toJsonArray(final List<JSONObject> objects) {
		return listToJsonArray(objects);
	}

	/**
	 * @return {"code": value, ...} for every key with a non-null value.
	 */
	static <E extends CodeHolder> JSONObject mapToJson(final Map<E, Object> values) throws JSONException {
		final JSONObject json = new JSONObject();
		if (values != null) {
			for (Map.Entry<E, Object> entry : values.entrySet()) {
				if (entry.getKey() != null && entry.getValue() != null) {
					json.put(String.valueOf(entry.getKey().getCode()), toJsonValue(entry.getValue()));
				}
			}
		}
		return json;
	}

	/**
	 * @return The network's identifier, SSID and encryption type, or null for a null network. The
	 *         password is never sent.
	 */
	static JSONObject toJsonObject(final WifiNetwork network) {
		if (network == null) {
			return null;
		}
		try {
			final JSONObject json = new JSONObject();
			json.put(key(WifiConfigKey.MWC_IDENTIFIER), network.getId());
			if (network.getSsid() != null) {
				json.put(key(WifiConfigKey.MWC_SSID), network.getSsid());
			}
			if (network.getEncryption() != null) {
				json.put(key(WifiConfigKey.MWC_ENCRYPTION_TYPE), network.getEncryption().getValue());
			}
			return json;
		} catch (JSONException e) {
			Log2.error("WifiJson", "toJsonObject: " + e.getMessage());
			return null;
		}
	}

	static String key(final CodeHolder key) {
		return String.valueOf(key.getCode());
	}

	/**
	 * Arrays and collections become JSON arrays, codes of enums their code, JSON and numbers,
	 * booleans and strings stay; anything else becomes its text.
	 */
	private static Object toJsonValue(final Object value) throws JSONException {
		if (value == null) {
			return JSONObject.NULL;
		}
		if (value instanceof JSONObject || value instanceof JSONArray || value instanceof String
				|| value instanceof Boolean || value instanceof Character) {
			return value;
		}
		if (value instanceof Number) {
			// JSON has no NaN or infinity; such a reading counts as missing.
			final double number = ((Number) value).doubleValue();
			return (Double.isNaN(number) || Double.isInfinite(number)) ? JSONObject.NULL : value;
		}
		if (value instanceof JsonConvertible) {
			return ((JsonConvertible) value).toJson();
		}
		if (value instanceof CodeHolder) {
			return ((CodeHolder) value).getCode();
		}
		if (value.getClass().isArray()) {
			final JSONArray array = new JSONArray();
			final int length = Array.getLength(value);
			for (int i = 0; i < length; i++) {
				array.put(toJsonValue(Array.get(value, i)));
			}
			return array;
		}
		if (value instanceof Collection) {
			final JSONArray array = new JSONArray();
			for (Object item : (Collection<?>) value) {
				array.put(toJsonValue(item));
			}
			return array;
		}
		return value.toString();
	}
}
