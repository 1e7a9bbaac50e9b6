/*
 * On any wifi monitor event, sends the full network list, using the monitor key's enum name as the
 * uuid.
 */
package app.resources;

class WifiConfigurationEventListener implements MonitorListener {

	final WifiConfigurationModule wifiModule;

	WifiConfigurationEventListener(WifiConfigurationModule wifiModule) {
		this.wifiModule = wifiModule;
	}

	@Override
	public void onMonitorEvent(int id, MonitorType type, TypedValue2 value) {
		wifiModule.sendConfigurations(WifiConfigKey.MWC_MONITOR_CONFIGURATIONS.name());
	}
}
