/*
 * Validates the three sign-up fields on click and, only if all of them pass, stores the email,
 * disables the form and asks the view model to create the account. Each field is checked on its
 * own, so every invalid field shows its error after one click.
 */
package app.resources;

import android.view.View;

import com.lotus.connect.R;

class SignUpClickListener implements View.OnClickListener
{
	final HostSignUpFragment fragment;

	SignUpClickListener(HostSignUpFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		// Check email, username & password
		String email = fragment.emailField.getText().toString();
		String username = fragment.usernameField.getText().toString();
		String password = fragment.passwordField.getText().toString();

		boolean emailOk, usernameOk, passwordOk;

		if (HelperFunctions.isNullOrEmpty(email))
		{
			fragment.emailField.setError(fragment.getString(R.string.tv_host_assign_error_no_input));
			emailOk = false;
		}
		else
		{
			// email is non-empty so validate
			emailOk = fragment.viewModel.SetAndValidateEmail(email.trim());
			if (!emailOk)
				fragment.emailField.setError(fragment.getString(R.string.tv_host_sign_up_error_email));
		}

		if (HelperFunctions.isNullOrEmpty(username))
		{
			fragment.usernameField.setError(fragment.getString(R.string.tv_host_assign_error_no_input));
			usernameOk = false;
		}
		else
		{
			usernameOk = fragment.viewModel.SetAndValidateUserName(username.trim());
			if (!usernameOk)
				fragment.usernameField.setError(fragment.getString(R.string.tv_IDS_BUDDY_SERVERERROR_20));
		}

		if (HelperFunctions.isNullOrEmpty(password))
		{
			fragment.passwordField.setError(fragment.getString(R.string.tv_host_assign_error_no_input));
			passwordOk = false;
		}
		else
		{
			passwordOk = fragment.viewModel.SetAndValidatePassword(password.trim());
			if (!passwordOk)
				fragment.passwordField.setError(fragment.getString(R.string.tv_host_sign_up_error_password));
		}

		// pendingEmail is set before the request starts because SignUpCallback reads it on success
		// to prefill the assignment form.
		if (emailOk && usernameOk && passwordOk)
		{
			fragment.pendingEmail = email;
			fragment.setControlsEnabled(false);
			fragment.viewModel.CreateNewAccount(fragment.callback);
		}
	}
}
