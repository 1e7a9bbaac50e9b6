/*
 * Builds the set of event kinds this provider offers on the current device, then hands out one
 * shared, lazily built monitor per hardware area for any requested monitor type. The constructor
 * fills supportedTypes from fixed entries plus entries gated on the API level and the Bluetooth
 * system feature, then mirrors it into monitorTypes so isSupported can test a MonitorType
 * directly. createObserver builds an area's monitor on its first request and returns that same
 * instance afterward, while getObserver only returns what createObserver has already built. reset
 * calls reset on every built monitor and clears the fields, so the next createObserver builds
 * fresh ones.
 */
package app.resources;

import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

class BasicObserverFactory implements MonitorProvider {
    /**
     * Each monitor field stays null until createObserver builds it and returns to null on reset;
     * one monitor serves every type of its area, e.g. cpuMonitor for both CpuUsage and
     * CpuFrequency.
     */
    private CpuObserver cpuMonitor = null;
    private BatteryObserver batteryMonitor = null;
    private RamUsageMonitor ramMonitor = null;
    private WifiMonitor wifiMonitor = null;
    private BluetoothObserver bluetoothMonitor = null;
    private DiskObserver diskMonitor = null;
    private ExternalDiskMountedMonitor externalDiskMonitor = null;
    /**
     * The capacity of 14 equals the 11 unconditional entries plus the 3 conditional ones when all
     * of them apply.
     */
    private final ArrayList<EventRecord> supportedTypes = new ArrayList<>(14);
    /**
     * Holds the MonitorType counterparts of supportedTypes at the same indexes; it is filled once
     * in the constructor and read only by isSupported.
     */
    private final List<MonitorType> monitorTypes;

    BasicObserverFactory() {
        supportedTypes.add(EventRecord.MM_CPUFREQUENCY);
        supportedTypes.add(EventRecord.MM_BATTERYLEVEL);
        supportedTypes.add(EventRecord.MM_BATTERYCHARGINGSTATE);
        supportedTypes.add(EventRecord.MM_BATTERYTEMPERATURE);
        supportedTypes.add(EventRecord.MM_RAMUSAGE);
        supportedTypes.add(EventRecord.MM_WIFIENABLED);
        supportedTypes.add(EventRecord.MM_WIFIIPADDRESS);
        supportedTypes.add(EventRecord.MM_WIFISSID);
        supportedTypes.add(EventRecord.MM_DISKUSAGEINTERNAL);
        supportedTypes.add(EventRecord.MM_DISKUSAGEEXTERNAL);
        supportedTypes.add(EventRecord.MM_EXTERNALDISKMOUNTED);
        // The API checks are independent: API 23 adds both the CPU-usage and Wi-Fi MAC entries,
        // API 25 adds only CPU usage, and API 26 adds neither.
        if (Build.VERSION.SDK_INT <= 25)
            supportedTypes.add(EventRecord.MM_CPUUSAGE);
        if (Build.VERSION.SDK_INT <= 23)
            supportedTypes.add(EventRecord.MM_WIFIMACADDRESS);
        // Reads the package manager through ContextUtils.getContext(), so a context must be
        // available there before this factory is constructed.
        if (ContextUtils.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            supportedTypes.add(EventRecord.MM_BLUETOOTHENABLED);
        }

        // Conversion goes through each EventRecord's numeric code, so MonitorType.fromValue must
        // recognise every code added above.
        monitorTypes = new ArrayList<>(supportedTypes.size());
        for (int i = 0; i < supportedTypes.size(); ++i)
            monitorTypes.add(MonitorType.fromValue(supportedTypes.get(i).getCode()));
    }

    /**
     * Gets a list of the supported types
     *
     * @return The list of the types that the {@linkplain MonitorProvider} can construct
     */
    @Override
    public ArrayList<EventRecord> getMonitorList() {
        // Returns the field itself, so a caller that edits the list changes what later calls
        // report, but not isSupported, which reads monitorTypes.
        return supportedTypes;
    }

    /**
     * Determines whether the factory can provide a supported monitor
     *
     * @param type type of the observer
     * @return {@code false} if there is no monitor for the type
     */
    @Override
    public boolean isSupported(MonitorType type) {
        return monitorTypes.contains(type);
    }

    /**
     * Returns a monitor.
     *
     * @param type type of the observer
     * @return a {@linkplain Observer} or null if the {@param type} isn't supported
     */
    @Override
    public synchronized Observer getObserver(MonitorType type) {
        LazyMonitorObserver result;

        // Pure lookup: it never constructs a monitor, so it yields null before the matching
        // createObserver call and after reset.
        switch (type) {
            case CpuUsage:
            case CpuFrequency:
                result = cpuMonitor;
                break;
            case BatteryLevel:
            case BatteryChargingState:
            case BatteryTemperature:
                result = batteryMonitor;
                break;
            case RamUsage:
                result = ramMonitor;
                break;
            case WifiEnabled:
            case WifiIpAddress:
            case WifiMacAddress:
            case WifiSSID:
                result = wifiMonitor;
                break;
            case BluetoothEnabled:
                result = bluetoothMonitor;
                break;
            case DiskUsageInternal:
            case DiskUsageExternal:
                result = diskMonitor;
                break;
            case ExternalDiskMounted:
                result = externalDiskMonitor;
                break;
            default:
                // Types without a case are logged and yield null.
                Log2.warn("ObserverFactoryBasic", "MonitorType " + type.name() + " not supported");
                result = null;
        }
        return result;
    }

    /**
     * Creates a monitor.
     *
     * @param type type of the observer
     * @return a {@linkplain Observer} or null if the {@param type} isn't supported
     */
    @Override
    public synchronized Observer createObserver(MonitorType type, MonitorDataSink sink) {
        LazyMonitorObserver result;

        // The sink is used only when the area's monitor is first built. For example,
        // createObserver(BatteryLevel, a) followed by createObserver(BatteryTemperature, b)
        // returns one BatteryObserver tied to a. The switch does not consult isSupported, so a
        // type left out of the list on this device, such as CpuUsage above API 25, still gets its
        // area's monitor.
        switch (type) {
            case CpuUsage:
            case CpuFrequency:
                if(cpuMonitor == null)
                    cpuMonitor = new CpuObserver(sink);
                result = cpuMonitor;
                break;
            case BatteryLevel:
            case BatteryChargingState:
            case BatteryTemperature:
                if(batteryMonitor == null)
                    batteryMonitor = new BatteryObserver(sink);
                result = batteryMonitor;
                break;
            case RamUsage:
                if(ramMonitor == null)
                    ramMonitor = new RamUsageMonitor(sink);
                result = ramMonitor;
                break;
            case WifiEnabled:
            case WifiIpAddress:
            case WifiMacAddress:
            case WifiSSID:
                if(wifiMonitor == null)
                    wifiMonitor = new WifiMonitor(sink);
                result = wifiMonitor;
                break;
            case BluetoothEnabled:
                if(bluetoothMonitor == null)
                    bluetoothMonitor = new BluetoothObserver(sink);
                result = bluetoothMonitor;
                break;
            case DiskUsageInternal:
            case DiskUsageExternal:
                if(diskMonitor == null)
                    diskMonitor = new DiskObserver(sink);
                result = diskMonitor;
                break;
            case ExternalDiskMounted:
                if(externalDiskMonitor == null)
                    externalDiskMonitor = new ExternalDiskMountedMonitor(sink);
                result = externalDiskMonitor;
                break;
            default:
                Log2.warn("ObserverFactoryBasic", "MonitorType " + type.name() + " not supported");
                result = null;
        }
        return result;
    }

    @Override
    public synchronized void reset() {
        // Each monitor's own reset runs before its field is cleared; a later createObserver then
        // builds a new instance with whatever sink it is given.
        if (cpuMonitor != null) cpuMonitor.reset();
        cpuMonitor = null;

        if (batteryMonitor != null) batteryMonitor.reset();
        batteryMonitor = null;

        if (ramMonitor != null) ramMonitor.reset();
        ramMonitor = null;

        if (wifiMonitor != null) wifiMonitor.reset();
        wifiMonitor = null;

        if (bluetoothMonitor != null) bluetoothMonitor.reset();
        bluetoothMonitor = null;

        if (diskMonitor != null) diskMonitor.reset();
        diskMonitor = null;

        if (externalDiskMonitor != null) externalDiskMonitor.reset();
        externalDiskMonitor = null;
    }
}
