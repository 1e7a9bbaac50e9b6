/*
 * Covers the four Wi-Fi types (enabled, IP, MAC and SSID) and returns a WifiObserver bound to
 * itself from createMonitor, so one observer serves all four.
 */
package app.resources;

class WifiMonitor extends LazyMonitorObserver {
    public WifiMonitor(MonitorDataSink sink) {
        super(sink, new MonitorType[]{
                MonitorType.WifiEnabled,
                MonitorType.WifiIpAddress,
                MonitorType.WifiMacAddress,
                MonitorType.WifiSSID,
        });
    }

    @Override
    protected Monitor createMonitor() {
        return new WifiObserver(this);
    }
}
