package app.resources;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * helper class for MonitoringModule
 *
 * <p>Sends the buffered monitor data at a fixed period (in ms, at least {@link #minimumPeriod}).
 *
 * <p>The buffer starts paused. To start, stop, enqueue and flush, use {@link MonitorDataBuffer#start()},
 * {@link MonitorDataBuffer#stop()}, {@link MonitorDataBuffer#enqueue(JSONObject)} and {@link
 * MonitorDataBuffer#flush()}.
 */
class MonitorDataBuffer {

    final MonitoringModule module;
    /**
     * Periods below 200 ms are raised to 200.
     */
    public final long minimumPeriod = 200;
    private final long period;
    private final Timer timer;
    private final TimerTask task;

    // buffer
    private final LinkedList<JSONObject> queue;

    /**
     * Data is only sent while not paused; enqueue keeps collecting even while paused.
     */
    private boolean paused;

    // CTOR begin

    public MonitorDataBuffer(MonitoringModule _module, long _period) {
        module = _module;
        paused = true;
        // don't allow periods which are smaller than 'minimumPeriod'
        period = (_period < minimumPeriod) ? minimumPeriod : _period;
        timer = new Timer();
        queue = new LinkedList<>();
        task = new MonitorFlushTask(this, module);
    }

    // Lifecycle begin

    /**
     * Starts the periodic sending of the buffered data and unpauses the buffer.
     */
    public synchronized void start() {
        // The first flush comes one period after start; a Timer cannot be scheduled again after
        // stop cancels it.
        timer.scheduleAtFixedRate(task, period, period);
        paused = false;
    }

    /**
     * Stops the timer, sends all buffered data and pauses the monitor data buffer.
     */
    public synchronized void stop() {
        // flush before pausing
        task.cancel();
        timer.cancel();
        timer.purge();
        flush();

        // Paused is set after the flush, otherwise the flush would send nothing.
        paused = true;
    }

    // queue begin

    /**
     * Puts the json value into the queue. Queued data is only sent while the buffer is not paused.
     *
     * @param json the json object to send.
     */
    public synchronized void enqueue(JSONObject json) {
        // save json object in local queue
        queue.offer(json);
    }

    /**
     * Sends all buffered monitor data. The buffer will only be flushed, if a) The queue is not
     * paused b) The queue is not empty c) The send operation was successful. (See {@link
     * MonitoringModule#sendJson(JSONArray)}.)
     */
    public synchronized boolean flush() {
        // A failed send keeps the queue intact, so the data is retried on the next flush.
        if (!queue.isEmpty() && !paused) {

            // convert queue to json array
            JSONArray jsonArray = WifiJson.listToJsonArray(queue);

            if (jsonArray != null) {
                // send json array
                if (module.sendJson(jsonArray)) {
                    // if successfully sent, clear queue
                    queue.clear();
                    return true;
                }
            } else {
                Log2.error("ModuleMonitoring", "Could not create JSON array!");
            }
        }
        return false;
    }
}
