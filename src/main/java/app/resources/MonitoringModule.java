/*
 * Streams device-monitor readings to the remote side as JSON arrays. Starting subscribes a
 * listener to each requested monitor under this module's id. Readings either go out at once or, in
 * buffered mode, collect in a MonitorDataBuffer that is started here and flushed periodically.
 * Stopping removes the subscriptions and stops the buffer, which sends what is left. A remote
 * request can also fetch the last value of every monitor in one array.
 */
package app.resources;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

class MonitoringModule extends RemoteSupportModule<EventRecord> {

    /// identifies this module's listeners at the device monitor
    final int moduleId = this.hashCode();
    /// policy via constructor
    final boolean buffered;
    /// optional buffer, created during initialization
    MonitorDataBuffer buffer = null;
    /// listener
    private MonitorListener listener = new MonitoringListener(this);

    // rs command handling

    boolean sendJson(JSONArray array) {
        // Returns false for a null array or a null string; otherwise it returns the result of
        // sending one RSCmdMonitorData command on this module's stream.
        boolean retval = false;

        if (array != null) {
            String json = array.toString();

            if (json == null) {
                Log2.error("ModuleMonitoring", "Could not create JSON string from array!");
            } else {
                MeetingCommandWithType cmd =
                        MeetingCommandWithTypeFactory.create(RemoteSupportCommandType.RSCmdMonitorData);
                cmd.writeString(DataFields.data, json);
                retval = sendRsCommand(cmd, getStreamType());
            }
        }

        return retval;
    }

    // ------------------------------------------------------------------
    // Ctor begin

    public MonitoringModule(boolean _buffered) {
        // The device monitor's list of monitors is passed as the available features.
        super(
                ModuleType.Monitoring,
                3L,
                DeviceMonitorProvider.getDeviceMonitor().getMonitorList(),
                EventRecord.class);
        buffered = _buffered;
    }

    public MonitoringModule() {
        this(false);
    }

    // ------------------------------------------------------------------
    // Lifecycle begin

    @Override
    protected boolean canInitialize() {
        registerStream(StreamType.StreamType_RS_Monitoring);

        // The buffer exists only in buffered mode and stays paused until canStart starts it; 500
        // is above the buffer's 200 ms minimum, so it is used as the period unchanged.
        if (buffered) {
            // create buffer, if monitoring mode is applied
            buffer = new MonitorDataBuffer(this, 500L);

            // note: buffer is now in paused mode
        }
        return true;
    }

    @Override
    protected boolean canStart() {
        boolean success = false;

        // check if we requested a buffered mode
        if (buffered) {
            // buffer was created during initialization
            if (buffer == null) {
                Log2.error("ModuleMonitoring", "could not start: buffer is null");
                return success;
            }

            // enable buffer
            buffer.start();
        }

        // add all requested monitors
        if (currentFeatures != null && currentFeatures.size() > 0) {
            DeviceMonitor monitor = DeviceMonitorProvider.getDeviceMonitor();

            // Each feature code is mapped to a MonitorType and subscribed; a failed subscription
            // is only logged, and start still succeeds once the loop ends.
            for (int i = 0; i < currentFeatures.size(); ++i) {
                int monitorId = currentFeatures.get(i).getCode();

                if (!monitor
                        .addListener(MonitorType.fromValue(monitorId), moduleId, listener)) {
                    Log2.warning("ModuleMonitoring", "Could not subscribe to monitor " + monitorId);
                }
            }

            success = true;
        } else {
            // With no requested features, start returns false, even if the buffer was already
            // started above.
            Log2.warning("ModuleMonitoring", "could not subscribe monitors - no monitors selected");
        }

        return success;
    }

    @Override
    protected boolean canStop() {
        // remove listeners
        DeviceMonitorProvider.getDeviceMonitor().removeListenersById(moduleId);

        // make sure to flush data before stopping
        if (buffered) {
            // Listeners are already removed here, so the final flush in buffer.stop sends the last
            // queued readings and no new ones follow; a missing buffer makes stop fail.
            if (buffer == null) {
                Log2.error("ModuleMonitoring", "could not stop: buffer is null");
                return false;
            }
            // stop and flush buffer
            buffer.stop();
        }
        return true;
    }

    // ------------------------------------------------------------------
    // Dispatching begin

    @Override
    public boolean handleTvCommand(ParticipantCommandView cmd) {
        // No TV commands are handled here beyond the base class.
        boolean handled = super.handleTvCommand(cmd);
        if (handled) return handled;

        return handled;
    }

    @Override
    public boolean handleCommand(MeetingCommandWithType cmd) {
        boolean handled = super.handleCommand(cmd);
        if (handled) return handled;

        handled = true;
        // handle other rs commands here
        switch (cmd.getType()) {
            // This request is answered directly through sendJson, bypassing the buffer even in
            // buffered mode.
            case RSCmdRequestAllLastMonitorData:
                sendAllLastMonitorData();
                break;

            default:
                handled = false;
                break;
        }

        return handled;
    }

    // ------------------------------------------------------------------
    // Handling RSCommands begin

    private void sendAllLastMonitorData() {
        Map<MonitorType, TypedValue2> lastValues = DeviceMonitorProvider.getDeviceMonitor().getLastData2();

        // convert all values to json objects
        List<JSONObject> data = new LinkedList<>();
        for (MonitorType t : lastValues.keySet()) {
            // Values that fail conversion are logged and skipped, so the array may hold fewer
            // entries than lastValues.
            JSONObject obj = WifiJson.monitorToJson(t, lastValues.get(t));
            if (obj != null) {
                data.add(obj);
            } else {
                Log2.error("ModuleMonitoring", "Could not create JSONObject!");
            }
        }

        // convert list to json array
        JSONArray jsonArray = WifiJson.listToJsonArray(data);
        if (jsonArray != null) {
            sendJson(jsonArray);
        } else {
            Log2.error("ModuleMonitoring", "Could not create JSON array!");
        }
    }
}
