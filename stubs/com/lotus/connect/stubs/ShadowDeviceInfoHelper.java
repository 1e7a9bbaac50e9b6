// Stands in for the native core's host name lookup behind DeviceInfoHelper (a Robolectric shadow of
// its native method).
package com.lotus.connect.stubs;

import android.os.Build;

import com.ixnevan.teamviewerlib.settings.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's host name as the platform names an unnamed device: "android-" and a hex id that
 * stays the same for this installation.
 */
@Implements(className = "com.ixnevan.teamviewerlib.helper.DeviceInfoHelper")
public class ShadowDeviceInfoHelper {

    @Implementation
    protected static String jniGetHostname() {
        int ic = Settings.getInstance().getInstallationCounter();
        String model = Build.MODEL == null ? "" : Build.MODEL;
        long id = ((long) ic << 16) ^ model.hashCode();
        return "android-" + Long.toHexString(id & 0xFFFFFFFFFFFFL);
    }
}
