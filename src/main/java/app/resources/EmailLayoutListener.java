/*
 * One-shot layout callback that wraps the email once the view has a width, then clears the
 * fragment's pending reference and unregisters itself.
 */
package app.resources;

import android.view.ViewTreeObserver;

class EmailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final AssignedFragment fragment;
	final String email;

	EmailLayoutListener(AssignedFragment assignedFragment, String managerEmail) {
		fragment = assignedFragment;
		email = managerEmail;
	}

	@Override
	public void onGlobalLayout() {
		fragment.showEmailWrapped(email);
		fragment.layoutListener = null;
		HelperFunctions.removeGlobalLayoutListener(fragment.managerEmailView, this);
	}
}
