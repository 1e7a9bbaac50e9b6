/*
 * Forwards clicks on the submit button to the fragment's submitCredentials, which checks the input
 * before any assignment starts.
 */
package app.resources;

import android.view.View;

class AssignDeviceClickListener implements View.OnClickListener {
    final AssignDeviceFragment fragment;

    AssignDeviceClickListener(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.submitCredentials();
    }
}
