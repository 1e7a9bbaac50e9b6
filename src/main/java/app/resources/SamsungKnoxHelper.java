package app.resources;

import android.content.Context;
import android.os.Build;

import com.ixnevan.incomingremotecontrolsamsunglib.RemoteDesktopClient;

/**
 * Helper class for device and SDK checks.
 */
public final class SamsungKnoxHelper {

    /**
     * Cached result of the SELinux rules check.
     *
     * @see #isSeLinuxAllowed()
     */
    private static TriState2 seLinuxState = TriState2.Unknown;

    /**
     * Checks whether this is a Samsung device on SDK 21 or later whose SELinux rules allow this add-on
     * and whose native remote desktop client is available.
     * This does not check, if the MdmPermissions are already available.
     *
     * @return True, if Samsung Knox remote control is supported.
     */
    public static boolean isSamsungKnoxSupported() {
        // The manufacturer check ignores case; short-circuiting skips the SELinux file read on
        // non-Samsung or pre-21 devices.
        return "samsung".compareToIgnoreCase(Build.MANUFACTURER) == 0 && Build.VERSION.SDK_INT >= 21 && isSeLinuxAllowed() && RemoteDesktopClient.isNativeLoaded();
    }

    /**
     * @return True, on SDK Version 19, meaning KitKat or later.
     */
    public static boolean isKitKatOrLater() {
        // Despite the name, true for SDK 19 and above.
        return Build.VERSION.SDK_INT >= 19;
    }

    /**
     * Checks if this application has the relevant mdm permission granted already.
     *
     * @param context An active application context.
     */
    public static boolean hasMdmPermission(Context context) {
        return HelperFunctions.isPermissionGranted(context, "android.permission.sec.MDM_REMOTE_CONTROL");
    }

    /**
     * Checks whether the SELinux app contexts list this add-on.
     * If the rules file cannot be read, this is assumed to be allowed.
     *
     * @return SELinux allowance state.
     */
    private static boolean isSeLinuxAllowed() {
        // Checked only once per process; later calls use the cached state.
        if (TriState2.Unknown.equals(seLinuxState)) {
            final String filename = "/seapp_contexts";
            String content = HelperFunctions.readFileToString(filename);
            if (null == content) {
                Log2.warning("SamsungKnoxHelper", "Cannot access se linux rules file.");
                // An unreadable rules file counts as allowed, and that answer is cached too.
                seLinuxState = TriState2.Yes;
            } else {
                // Plain substring match on the package name anywhere in the file.
                if (content.contains("com.ixnevan.quicksupport.addon.samsung")) {
                    seLinuxState = TriState2.Yes;
                } else {
                    seLinuxState = TriState2.No;
                }
            }
        }

        return TriState2.Yes.equals(seLinuxState);
    }
}
