/*
 * Timer task that, on each tick, asks the given MonitorDataBuffer to flush its queued monitor
 * data.
 */
package app.resources;

import java.util.TimerTask;

class MonitorFlushTask extends TimerTask {
    final MonitorDataBuffer buf;
    final MonitoringModule module;

    MonitorFlushTask(MonitorDataBuffer b, MonitoringModule m) {
        buf = b;
        module = m;
    }

    @Override
    public void run() {
        // flush the buffer in regular intervals
        buf.flush();
    }
}
