/*
 * IntentFilter preset with the battery-changed, power-connected and power-disconnected actions,
 * which also keeps the BatteryObserver it was built with in a final field.
 */
package com.ixnevan.incomingsessionlib.monitor.export;

import android.content.IntentFilter;

import app.resources.BatteryObserver;

public class ObserverBattery$MonitorBattery$1 extends IntentFilter {
    final BatteryObserver batteryMonitor;

    public ObserverBattery$MonitorBattery$1(BatteryObserver batteryObserver) {
        super();
        this.batteryMonitor = batteryObserver;
        this.addAction("android.intent.action.BATTERY_CHANGED");
        this.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        this.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
    }
}
