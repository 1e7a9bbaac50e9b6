package app.resources;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Forwards device monitor events for this module either into its buffer or straight to the remote
 * side.
 */
class MonitoringListener implements MonitorListener {

    final MonitoringModule module;

    MonitoringListener(MonitoringModule m) {
        module = m;
    }

    @Override
    public void onMonitorEvent(int monitorId, MonitorType monitorType, TypedValue2 value) {
        // handle events from device monitor

        // only process event if it was generated from this module
        if (monitorId == module.moduleId) {
            JSONObject obj = WifiJson.monitorToJson(monitorType, value);

            if (obj != null) {
                // In buffered mode the buffer must already exist, created in canInitialize, or
                // this throws.
                if (module.buffered) {
                    // if buffered, put json in our queue
                    module.buffer.enqueue(obj);
                } else {
                    // convert received monitor event into json and send it
                    JSONArray jsonArray = WifiJson.objectsToJsonArray(new JSONObject[]{obj});

                    if (jsonArray != null) {
                        module.sendJson(jsonArray);
                    } else {
                        Log2.error("ModuleMonitoring", "Could not create JSON array!");
                    }
                }
            } else {
                Log2.error("ModuleMonitoring", "Could not create JSON object!");
            }
        }
    }
}
