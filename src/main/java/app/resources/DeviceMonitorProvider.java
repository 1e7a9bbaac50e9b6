package app.resources;

/**
 * Access point of the modules to the device's health monitor (CPU, battery, RAM, Wi-Fi, disks,
 * Bluetooth), which keeps the last value of each type.
 */
final class DeviceMonitorProvider {

	private DeviceMonitorProvider() {
	}

	static DeviceMonitor getDeviceMonitor() {
		return DeviceMonitor.getInstance();
	}
}
