/*
 * Event callback that opens SessionEventActivity with the qsStoragePermissionRequest extra set to
 * true, ignoring the event type and properties.
 */
package app.resources;

import android.content.Intent;

import com.ixnevan.host.ui.SessionEventActivity;

class StoragePermissionRequester implements ResultCallback3 {
    final SessionEventUiInteractor interactor;

    StoragePermissionRequester(SessionEventUiInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onResult(EventType type, EventProperties eventProps) {
        Log2.info("SessionEventUiInteractor", "Request storagePermission.");

        Intent intent2 = new Intent(ContextUtils.getContext(), SessionEventActivity.class);
        intent2.putExtra("qsStoragePermissionRequest", true);
        // NEW_TASK lets the activity start from a non-Activity context. CLEAR_TOP reuses an
        // existing instance and removes any activities stacked above it.
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ContextUtils.startActivity(intent2);
    }
}
