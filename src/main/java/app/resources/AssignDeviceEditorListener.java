/*
 * Lets the keyboard's Done action on the password field submit the credentials the same way the
 * submit button does.
 */
package app.resources;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class AssignDeviceEditorListener implements TextView.OnEditorActionListener {
    final AssignDeviceFragment fragment;

    AssignDeviceEditorListener(AssignDeviceFragment assignDeviceFragment) {
        fragment = assignDeviceFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitCredentials();
            // Returning true marks the Done action as consumed; any other action returns false and
            // gets the default handling.
            return true;
        }
        return false;
    }
}
