/*
 * Numeric keys for monitored device values, read through getCode. The thousands digit groups the
 * keys by subsystem: 1 is CPU, 2 battery, 3 RAM, 4 Wi-Fi, 5 disk and 6 Bluetooth, with room for
 * more keys in each group.
 */
package app.resources;

/**
 * Keys of the monitored values like cpu, battery, memory, wifi, disk and bluetooth state.
 */
public enum EventRecord implements CodeHolder
{
	MM_CPUUSAGE(1001),
	MM_CPUFREQUENCY(1002),
	MM_BATTERYLEVEL(2001),
	MM_BATTERYCHARGINGSTATE(2002),
	MM_BATTERYTEMPERATURE(2003),
	MM_RAMUSAGE(3001),
	MM_WIFIENABLED(4001),
	MM_WIFIIPADDRESS(4002),
	MM_WIFISSID(4003),
	MM_WIFIMACADDRESS(4004),
	MM_DISKUSAGEINTERNAL(5001),
	MM_DISKUSAGEEXTERNAL(5002),
	MM_EXTERNALDISKMOUNTED(5003),
	MM_BLUETOOTHENABLED(6001);
	// ------------------------------------------------------------------------------
	private final int value;

	// ------------------------------------------------------------------------------
	EventRecord(final int value)
	{
		this.value = value;
	}

	// ------------------------------------------------------------------------------
	@Override
	public final int getCode()
	{
		return value;
	}
}
