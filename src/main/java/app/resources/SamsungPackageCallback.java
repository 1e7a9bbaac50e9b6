/*
 * Dialog button handler that closes the dialog and, if the package with a fixed name is installed,
 * asks the host activity to uninstall it. When that package is absent, it only closes the dialog.
 */
package app.resources;

import com.ixnevan.host.ui.HostActivity;

public class SamsungPackageCallback implements DialogEventListener {
    final HostActivity activity;

    public SamsungPackageCallback(HostActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onDialogEvent(DialogController source) {
        source.dismiss();
        if (HostActivity.checkPackageInstalled(this.activity, "com.ixnevan.host.samsung")) {
            HostActivity.uninstallPackageFor(this.activity, "com.ixnevan.host.samsung");
        }
    }
}
