/*
 * Reports the outcome of a sign-up request to the fragment. On success it confirms with a toast,
 * clears and re-enables the form, and sends the parent to the assignment form. On error it shows
 * the server's message or a generic one and re-enables the form.
 */
package app.resources;

import com.lotus.connect.R;
import com.ixnevan.commonviewmodel.swig.ErrorCode;

class SignUpCallback extends SingleErrorResultCallbackBase
{
	final HostSignUpFragment fragment;

	SignUpCallback(HostSignUpFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onSuccess()
	{
		Log2.info("HostSignUpFragment", "Registration successful!");
		NotificationHelper.showToast(fragment.getString(R.string.tv_successfully_registered));
		fragment.clearFields();
		fragment.setControlsEnabled(true);
		((HostUnassignedFragment)fragment.getParentFragment()).prefillAssignForm(fragment.pendingEmail);
	}

	@Override
	public void onError(ErrorCode errorCode)
	{
		String msg = errorCode.GetErrorMessage();
		Log2.error("HostSignUpFragment", "Error registering: " + msg + " Error code: " + errorCode.GetErrorId());

		// A null or empty message falls back to a generic server-error string.
		if (!HelperFunctions.isNullOrEmpty(msg))
			NotificationHelper.showToast(msg);
		else
			NotificationHelper.showToast(fragment.getString(R.string.tv_IDS_BUDDY_SERVERERROR_1));

		fragment.setControlsEnabled(true);
	}
}
