package app.resources;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON form of the device facts sent in RSCmdDeviceInfo: one object, each fact's key mapped to its
 * value. A later fact with the same key replaces an earlier one.
 */
public final class DeviceInfoJson {

    private DeviceInfoJson() {
    }

    /**
     * @return The object for the facts; an empty object for null or no facts. Facts without a key
     *         are skipped.
     */
    public static JSONObject toJson(List<DeviceInfo> infos) {
        final JSONObject json = new JSONObject();
        if (infos == null) {
            return json;
        }
        for (DeviceInfo info : infos) {
            if (info == null || info.getKey() == null) {
                continue;
            }
            try {
                json.put(info.getKey(), info.getValue() != null ? info.getValue() : JSONObject.NULL);
            } catch (JSONException e) {
                Log2.error("DeviceInfoJson", "toJson: " + e.getMessage());
            }
        }
        return json;
    }
}
