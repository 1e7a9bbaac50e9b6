/*
 * Re-reads Wi-Fi state from WifiManager on each connectivity-change broadcast and reports every
 * enabled Wi-Fi type to its owning WifiMonitor, but only when the value differs from the last one
 * sent. The enabled flag is read independently, while IP, MAC and SSID are read only when
 * getConnectionInfo returns a non-null WifiInfo. Reports come only from onBroadcast, since
 * onInitialState is empty. onReset clears the four last values, so the next broadcast sends every
 * enabled type again.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.Locale;

/**
 * Wifi listener class
 */
class WifiObserver extends BroadcastMonitor {

    final WifiMonitor factory;
    /**
     * A null field means nothing has been sent yet for that type, so its next value is dispatched
     * unconditionally.
     */
    private BooleanTypedValue lastWifiEnabled = null;
    private StringTypedValue lastIp = null;
    private StringTypedValue lastMac = null;
    private StringTypedValue lastSsid = null;

    public WifiObserver(WifiMonitor factory){
        // Refreshes are driven by CONNECTIVITY_ACTION broadcasts, not by a timer.
        super(new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        this.factory = factory;
    }

    /**
     * Handles the broadcast
     *
     * @param intent the received intent
     */
    @Override
    protected void onBroadcast(Intent intent) {
        refresh(intent);
    }

    @Override
    protected void onInitialState(Intent intent) {
    }

    @Override
    protected void onReset() {
        lastWifiEnabled = null;
        lastIp = null;
        lastMac = null;
        lastSsid = null;
    }

    private void refresh(Intent intent) {
        Object service = ContextUtils.getSystemService2(Context.WIFI_SERVICE);
        // If the service is missing or is not a WifiManager, a warning is logged and nothing is
        // dispatched.
        if (service instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) service;

            if (factory.isEnabled(MonitorType.WifiEnabled)) {
                BooleanTypedValue enabled = new BooleanTypedValue(wifiManager.isWifiEnabled());
                if (updateValue(MonitorType.WifiEnabled, enabled))
                    factory.dispatch(MonitorType.WifiEnabled, enabled);
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {

                if (factory.isEnabled(MonitorType.WifiIpAddress)) {
                    String address = formatIpAddress(wifiInfo);
                    if (address.equals("0.0.0.0"))
                        address = "";

                    StringTypedValue ip = new StringTypedValue(address);
                    if (updateValue(MonitorType.WifiIpAddress, ip))
                        factory.dispatch(MonitorType.WifiIpAddress, ip);
                }

                if (factory.isEnabled(MonitorType.WifiMacAddress)) {
                    String address = DeviceIdentifier.getMacAddress();
                    // The MAC comes from DeviceIdentifier rather than WifiInfo; a null or empty
                    // result skips the type entirely, leaving lastMac unchanged.
                    if (!HelperFunctions.isNullOrEmpty(address)) {
                        StringTypedValue mac = new StringTypedValue(address);
                        if (updateValue(MonitorType.WifiMacAddress, mac))
                            factory.dispatch(MonitorType.WifiMacAddress, mac);
                    }
                }

                if (factory.isEnabled(MonitorType.WifiSSID)) {
                    String ssid = wifiInfo.getSSID();
                    // A null SSID becomes an empty string; otherwise every double quote is
                    // removed, so "\"MyNet\"" becomes MyNet.
                    if (ssid == null)
                        ssid = "";
                    else ssid = ssid.replaceAll("\"", "");

                    StringTypedValue ssidValue = new StringTypedValue(ssid);
                    if (updateValue(MonitorType.WifiSSID, ssidValue))
                        factory.dispatch(MonitorType.WifiSSID, ssidValue);
                }
            } else Log2.warn("ObserverWifi", "WifiInfo is null");
        } else Log2.warn("ObserverWifi", "WifiService not a WifiManager");
    }

    @SuppressLint("DefaultLocale")
    private String formatIpAddress(WifiInfo wifi) {
        String result = "0.0.0.0";

        if (wifi != null) {
            int ip = wifi.getIpAddress();
            result = String.format(Locale.US, "%d.%d.%d.%d",
                    (ip & 0xff),
                    (ip >> 8 & 0xff),
                    (ip >> 16 & 0xff),
                    (ip >> 24 & 0xff)
            );
        }
        return result;
    }

    /**
     * The value must be the subclass matching the type (BooleanTypedValue for WifiEnabled,
     * StringTypedValue for the others), or the cast throws ClassCastException. An equal value
     * returns false; a new value is stored and returns true; any other type is logged and returns
     * true.
     */
    private boolean updateValue(MonitorType type, TypedValue2 value) {
        boolean unique = true;

        switch (type) {
            case WifiEnabled:
                BooleanTypedValue boolVal = (BooleanTypedValue) value;
                if (lastWifiEnabled != null && lastWifiEnabled.getBoolean() == boolVal.getBoolean())
                    unique = false;
                else
                    lastWifiEnabled = boolVal;
                break;
            case WifiIpAddress:
                StringTypedValue ipVal = (StringTypedValue) value;
                if (lastIp != null && (lastIp.getString().equals(ipVal.getString())))
                    unique = false;
                else
                    lastIp = ipVal;
                break;
            case WifiMacAddress:
                StringTypedValue macVal = (StringTypedValue) value;
                if (lastMac != null && (lastMac.getString().equals(macVal.getString())))
                    unique = false;
                else
                    lastMac = macVal;
                break;
            case WifiSSID:
                StringTypedValue ssidVal = (StringTypedValue) value;
                if (lastSsid != null && (lastSsid.getString().equals(ssidVal.getString())))
                    unique = false;
                else
                    lastSsid = ssidVal;
                break;
            default:
                Log2.error("ObserverWifi", "Unknown enum! " + type.getValue());
                break;
        }
        return unique;
    }
}
