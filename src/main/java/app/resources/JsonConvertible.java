package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Something that can give itself as a JSON object.
 */
interface JsonConvertible {
    JSONObject toJson() throws JSONException;
}
