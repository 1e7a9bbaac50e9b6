/*
 * Shows a progress dialog while a restriction-based assignment runs in CoreServiceClient, and
 * switches the host activity to the assigned view when it succeeds. The fragment registers itself
 * as the service's listener in onResume and clears that registration in onPause. Because the
 * assignment may already be running when the fragment resumes, onResume checks isActive to bring
 * the progress dialog back. onStarted and onResult then keep the dialog in step with the service.
 */
package app.resources;

import android.support.v4.app.FragmentActivity;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lotus.connect.R;
import com.ixnevan.host.ui.HostActivity;

@TargetApi(21)
public class AssignByRestrictionFragment extends BaseFragment implements RestrictionAssignmentCallback {
    /**
     * Created in each onCreateView with the current activity.
     */
    private CoreServiceClient assignmentService;
    private DialogController progressDialog = null;

    public static AssignByRestrictionFragment newInstance() {
        return new AssignByRestrictionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log2.info("AssignByRestrictionFragment", "Creating");
        this.assignmentService = new CoreServiceClient(getActivity());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the progress dialog back if an assignment is already active when the fragment
        // resumes.
        if (this.assignmentService.isActive()) {
            showProgressDialog(true);
        }
        this.assignmentService.addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing null is how the fragment unregisters itself before its dialog is closed.
        this.assignmentService.addListener(null);
        showProgressDialog(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void showProgressDialog(boolean show) {
        if (show) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                Log2.warning("AssignByRestrictionFragment", "Cannot show progress dialog, already detached.");
                return;
            }
            Log2.info("AssignByRestrictionFragment", "Show progress dialog");
            View dialog_content = activity.getLayoutInflater().inflate(R.layout.host_dialog_progress, null);
            this.progressDialog = DialogUtilsHolder.getInstance().getDialog();
            this.progressDialog.setCancelable(false);
            this.progressDialog.setView(dialog_content);
            this.progressDialog.show(activity);
        } else if (this.progressDialog != null) {
            Log2.info("AssignByRestrictionFragment", "Dismiss progress dialog");
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    @Override
    public void onStarted() {
        showProgressDialog(true);
    }

    @Override
    public void onResult(boolean success) {
        showProgressDialog(false);
        // A failed result only hides the dialog. A success is ignored while the fragment is being
        // removed.
        if (success && !isRemoving()) {
            ((HostActivity) getActivity()).showView(AssignmentState2.Assigned);
        }
    }
}
