/*
 * Shows the screen for a device already assigned to a manager account. It displays the manager's
 * name and email, a three-page info pager, the current connection state, and a menu to open
 * settings or remove the assignment. An AssignedViewModel created in onCreate feeds it through two
 * listener roles, set in onResume and cleared in onPause. The fragment itself receives
 * connection-state changes, while AssignedViewModelListener receives unassignment and owner-name
 * updates. When the device is not managed, the fragment asks HostActivity for the unassigned view,
 * and wrapping the email needs a measured width, so that step may wait for a layout pass.
 */
package app.resources;

import android.support.v7.widget.PopupMenu;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lotus.connect.R;
import com.ixnevan.commonresourcelib.gui.TVPageIndicator;
import com.ixnevan.host.ui.HostActivity;
import com.ixnevan.host.ui.SettingsActivity;
import com.ixnevan.incomingremotecontrollib.gui.widgets.ConnectionStateView;
import com.ixnevan.teamviewerlib.gui.dialogs.TVDialogListenerMetaData;

public class AssignedFragment extends BaseFragment implements PopupMenu.OnMenuItemClickListener, ConnectionStateListener2 {
	/**
	 * Package-visible so RemoveAssignmentCallback can call removeAssignment on it.
	 */
	AssignedViewModel viewModel;
	private TextView managerNameView;
	/**
	 * Package-visible because EmailLayoutListener unregisters itself from this view's tree
	 * observer.
	 */
	TextView managerEmailView;
	private TextView explanationView;
	private ConnectionStateView connectionStateView;
    /**
     * Holds the one pending EmailLayoutListener, if any; it is replaced when a newer email must
     * wait for layout and set to null once that listener has run.
     */
    ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * The positive dialog event registered in showRemoveAssignmentDialog refers to this field by
     * its name.
     */
    public final DialogEventListener removeAssignmentDialogPositive = new RemoveAssignmentCallback(this);

    private final AssignedListener viewModelCallback = new AssignedViewModelListener(this);

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets the fragment take part in the options menu, whose settings and remove-assignment
		// items onOptionsItemSelected handles.
		setHasOptionsMenu(true);

        // Created only when absent, so an existing view model is kept rather than replaced.
        if (viewModel == null) {
            viewModel = new AssignedViewModel();
        }
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_host_assigned, container, false);

		connectionStateView = (ConnectionStateView) view.findViewById(R.id.host_assigned_connection_state);
		// The indicator starts as ready until the view model reports a connection state.
		connectionStateView.setState(1, getString(R.string.tv_qs_state_ready));

		managerNameView = (TextView) view.findViewById(R.id.host_assigned_manager_name);
        managerEmailView = (TextView) view.findViewById(R.id.host_assigned_manager_email);
		explanationView = (TextView) view.findViewById(R.id.host_assigned_explanation);

        ImageButton moreButton = (ImageButton) view.findViewById(R.id.host_assigned_more_button);
        moreButton.setOnClickListener(new AssignedMoreClickListener(this));

		// configure pager
		TVPageIndicator pageIndicator = (TVPageIndicator) view.findViewById(R.id.host_assigned_page_indicator);
		AssignedPagerAdapter topPagerAdapter = new AssignedPagerAdapter(getActivity());
		ViewPager viewPager = (ViewPager) view.findViewById(R.id.host_assigned_pager);
		viewPager.setAdapter(topPagerAdapter);

		// Keeps the page indicator in step with the page the user swipes to.
		viewPager.addOnPageChangeListener(new AssignedPageChangeListener(this, pageIndicator));

		return view;
	}

	@Override
    public void onResume() {
        super.onResume();

        // The first call uses the ConnectionStateListener2 overload, which also registers the
        // managed-device and owner-name settings listeners; the second sets the AssignedListener
        // that receives unassignment and owner updates.
        viewModel.setListener(this);
        viewModel.setListener(viewModelCallback);

        // Checked on every resume because no listener is set while paused, so an unassignment
        // during that time would otherwise go unnoticed.
        boolean managed = viewModel.computeInitialState();
        if (!managed) {
            Log2.warning("HostAssignedFragment", "onResume: Device is not assigned to an account.");
            showUnassignedView();
        } else {
            refreshManagerInfo();
        }
    }

    @Override
    public void onPause() {
        viewModel.clearListener();
        // The cast selects the AssignedListener overload; a bare null would be ambiguous between
        // the two setListener methods.
        viewModel.setListener((AssignedListener) null);

        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the settings and remove-assignment items and false for any other item,
        // leaving those to other handlers.
        boolean handled = true;

        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(getActivity(), SettingsActivity.class);
            startActivity(intent);
        } else if (item.getItemId() == R.id.action_remove_assignment) {
            showRemoveAssignmentDialog();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The popup menu holds the same items as the options menu.
        return onOptionsItemSelected(item);
    }

	void showMoreMenu(View anchor) {
        // The popup inflates menu_assigned and routes clicks back through onMenuItemClick, so they
        // get the same handling as the options menu.
        PopupMenu popup = new PopupMenu(getActivity(), anchor);
        popup.setOnMenuItemClickListener(this);
        popup.getMenuInflater().inflate(R.menu.menu_assigned, popup.getMenu());
        popup.show();
    }

    private void showRemoveAssignmentDialog() {
        DialogUtils dialogUtils = DialogUtilsHolder.getInstance();
        DialogController dialog = dialogUtils.getDialog();

        dialog.setCancelable(true);
        dialog.setTitle(getString(R.string.tv_host_remove_assignment_dialog_title));
        dialog.setMessage(getString(R.string.tv_host_remove_assignment_dialog_message));
        dialog.setNegativeText(getString(R.string.tv_cancel));
        dialog.setPositiveText(getString(R.string.tv_host_remove_assignment_dialog_positive));

        // The positive button is tied to the removeAssignmentDialogPositive field by name; cancel
        // uses the standard negative event and never calls removeAssignment.
        dialogUtils.addDialogEvent3(this,
                new TVDialogListenerMetaData("removeAssignmentDialogPositive", dialog.getDialogId(),
                        TVDialogListenerMetaData.Button.Positive));
        dialogUtils.addStandardNegativeEvent(dialog.getDialogId());

        dialog.show(getActivity());
    }

    final void refreshManagerInfo() {
        String managerName = viewModel.getOwningManagerName();

        // A missing or empty name is replaced by a placeholder, which is also used in the
        // explanation text so that text never reads with a blank name.
        if (managerName == null || managerName.isEmpty()) {
            managerName = getString(R.string.tv_host_assigned_manager_unknown);
            managerNameView.setText(managerName);
            explanationView.setText(HelperFunctions.getFormattedString(
                    R.string.tv_host_assigned_explanation, managerName));
        } else {
            managerNameView.setText(managerName);
            explanationView.setText(HelperFunctions.getFormattedString(
                    R.string.tv_host_assigned_explanation, managerName));
        }

        String managerEmail = viewModel.getManagerEmail();
        showManagerEmail(managerEmail);
    }

    private void showManagerEmail(String managerEmail) {
        // Null addresses and addresses without '@' are shown unchanged. Otherwise wrapping needs
        // the view's width, which is zero before the first layout, so the work is deferred until a
        // layout pass.
        if (managerEmail == null || managerEmail.indexOf('@') == -1) {
            managerEmailView.setText(managerEmail);
        } else if (managerEmailView.getWidth() > 0) {
            // ready to perform measurement
            showEmailWrapped(managerEmail);
        } else {
            // not ready to perform measurement, schedule for later
            showEmailAfterLayout(managerEmail);
        }
    }

	void showEmailWrapped(String managerEmail) {
		int atPos = managerEmail.indexOf('@');
		if (atPos == -1) {
			// no atPos at all; put the whole string in as-is
			managerEmailView.setText(managerEmail);
		} else {
			// break before '@' only if the whole address doesn't fit on one line but the part before '@' does
			String unamePart = managerEmail.substring(0, atPos);
			// Usable width is the view width minus the total left and right padding; breakText
			// returns how many leading characters of the full address fit on one line at that
			// width.
			int vwidth = managerEmailView.getWidth() - (managerEmailView.getTotalPaddingLeft() + managerEmailView.getTotalPaddingRight());
			int charSize = managerEmailView.getPaint().breakText(managerEmail, true, vwidth, null);
			// Example: a 30-character address with '@' at index 12, where 20 characters fit, makes
			// both flags true, so a newline goes before '@'. If 40 characters fit there is no
			// break, and if '@' sat at index 25 the name part alone would not fit, so again there
			// is no break.
			boolean amount = managerEmail.length() > charSize;
			boolean unamelen = unamePart.length() < charSize;
			StringBuilder displayEmail;
			if (amount && unamelen) {
				// break line before '@'
				displayEmail = new StringBuilder(managerEmail).insert(atPos, '\n');
			} else {
				// put the email in as-is
				displayEmail = new StringBuilder(managerEmail);
			}
			managerEmailView.setText(displayEmail.toString());
		}
	}

	private void showEmailAfterLayout(String managerEmail) {
		// Unregistering the previous pending listener keeps only the latest email queued, so an
		// older address cannot overwrite a newer one when layout completes.
		ViewTreeObserver.OnGlobalLayoutListener oldListener = layoutListener;
		layoutListener = new EmailLayoutListener(this, managerEmail);
		if (oldListener != null) {
			HelperFunctions.removeGlobalLayoutListener(managerEmailView, oldListener);
		}
		managerEmailView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
	}

    final void showUnassignedView() {
        // A leaving fragment does not switch the activity's view; the call only logs and returns.
        if (isRemoving() || isDetached()) {
            Log2.warning("HostAssignedFragment", "Device unassign: Cannot change to unassigned view. Already stopping");
            return;
        }

        HostActivity parentActivity = (HostActivity) getActivity();
        parentActivity.showView(AssignmentState2.Unassigned);
    }

    @Override
    public void onStateChanged(ConnectionState state) {
        // State updates are dropped while the fragment is removing or detached.
        if (isRemoving() || isDetached()) {
            return;
        }

        switch (state) {
            case Disconnected:
                connectionStateView.setState(3, getString(R.string.tv_qs_state_not_ready));
                break;
            case Waiting:
                connectionStateView.setState(1, getString(R.string.tv_qs_state_ready));
                break;
            case Connecting:
                connectionStateView.setState(2, getString(R.string.tv_qs_state_activating));
                break;
            case IncomingConnection:
                connectionStateView.setState(2, getString(R.string.tv_qs_state_incoming));
                break;
            case WaitForAuthentication:
                connectionStateView.setState(2, getString(R.string.tv_qs_state_waitforauth));
                break;
            case AuthRejected:
                // The rejected and incompatible-version states use setStateAndHold with true,
                // unlike the other states, which use setState.
                connectionStateView.setStateAndHold(3, getString(R.string.tv_qs_state_rejected), true);
                break;
            case IncompatibleVersion:
                connectionStateView.setStateAndHold(3, getString(R.string.tv_IDS_STATUS_INCOMPATIBLE), true);
                break;
            case Running:
                // Running shows the partner's display name from the current session, or "-" when
                // no session properties are available.
                Connection connection = SessionManager.getInstance().getSessionProperties();
                String partnerName = (connection != null) ? connection.getDisplayName() : "-";
                connectionStateView.setState(1, HelperFunctions.getFormattedString(R.string.tv_qs_state_running, partnerName));
                break;
            // Any other state leaves the indicator as it was.
            default:
                break;
        }
    }
}
