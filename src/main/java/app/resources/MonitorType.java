package app.resources;

import android.util.SparseArray;

/**
 * Enumeration of all supported monitor types.
 * 
 */
public enum MonitorType {

	/**
	 * Values 1 to 6 are plain numbers; the rest come from the matching EventRecord value, and
	 * fromValue only works if all of them are distinct.
	 */
	AppEvents(1),
	ProcessList(2),
	ServiceList(3),
	SystemLogs(4),
	Screenshot(5),
	WifiConfigs(6),
	
	CpuUsage(EventRecord.MM_CPUUSAGE),
	CpuFrequency(EventRecord.MM_CPUFREQUENCY),
	BatteryLevel(EventRecord.MM_BATTERYLEVEL),
	BatteryChargingState(EventRecord.MM_BATTERYCHARGINGSTATE),
	BatteryTemperature(EventRecord.MM_BATTERYTEMPERATURE),
	RamUsage(            EventRecord.MM_RAMUSAGE),
	WifiEnabled(         EventRecord.MM_WIFIENABLED),
	WifiIpAddress(       EventRecord.MM_WIFIIPADDRESS),
	WifiSSID(            EventRecord.MM_WIFISSID),
	WifiMacAddress(      EventRecord.MM_WIFIMACADDRESS),
	DiskUsageInternal(   EventRecord.MM_DISKUSAGEINTERNAL),
	DiskUsageExternal(   EventRecord.MM_DISKUSAGEEXTERNAL),
	ExternalDiskMounted( EventRecord.MM_EXTERNALDISKMOUNTED),
	BluetoothEnabled(	 EventRecord.MM_BLUETOOTHENABLED),
	;
	
	
	/**
	 * The lookup table used to convert from {@code int} values to {@link MonitorType}.
	 */
	private static final SparseArray<MonitorType> valueLookup = new SparseArray<MonitorType>(MonitorType.values().length);

	/*
	 * Register all values.
	 */
	static {
		for (MonitorType item : MonitorType.values()) {
			// A duplicate value would silently replace the earlier constant in the lookup table.
			valueLookup.put(item.value, item);
		}
	}
	
	
	/**
	 * Returns the {@link MonitorType} associated with a given {@code int} value.
	 * 
	 * @param value	The value to get the associated {@link MonitorType} for.
	 * 
	 * @return The {@link MonitorType} associated with a given {@code int} value.
	 */
	public static MonitorType fromValue(int value) {
		// Returns null for a value with no matching constant.
		return valueLookup.get(value);
	}


	/**
	 * The generic {@code int} value of this {@link MonitorType}.
	 */
	private final int value;

	
	/**
	 * Private constructor.
	 * 
	 * @param value	The generic {@code int} value of this {@link MonitorType}.
	 */
	private MonitorType(final int value) {
		this.value = value;
	}
	
	private MonitorType(final EventRecord value) {
		this.value = value.getCode();
	}

	/**
	 * Returns the generic {@code int} value of this {@link MonitorType}.
	 * @return The generic {@code int} value of this {@link MonitorType}.
	 */
	public int getValue() {
		return this.value;
	}

}
