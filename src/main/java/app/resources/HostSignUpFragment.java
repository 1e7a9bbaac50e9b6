/*
 * Fragment holding the account sign-up form: email, username and password fields, plus a button
 * that a progress bar replaces while a request runs. It owns a CreateAccountViewModel from
 * onCreate until onDestroyView; SignUpClickListener validates the fields through it and asks it to
 * create the account. SignUpCallback reports the outcome and reads pendingEmail, which the click
 * listener sets just before the request.
 */
package app.resources;

import android.support.v4.content.ContextCompat;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.lotus.connect.R;
import com.ixnevan.commonviewmodel.swig.ISingleErrorResultCallback;
import com.ixnevan.host.swig.CreateAccountViewModel;

public class HostSignUpFragment extends BaseFragment
{
	// Views
	EditText emailField;
	EditText usernameField;
	EditText passwordField;
	private Button signUpButton;
	private ProgressBar progressBar;

	// Data
	CreateAccountViewModel viewModel;
	String pendingEmail;
	/**
	 * Created once per fragment instance, so every CreateNewAccount call gets this same callback.
	 */
	final ISingleErrorResultCallback callback = new SignUpCallback(this);

	public static HostSignUpFragment newInstance()
	{
		return new HostSignUpFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		viewModel = CreateAccountViewModel.NewInstance();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_host_sign_up, container, false);

		// Find all views
		emailField = (EditText)v.findViewById(R.id.host_signup_fragment_email);
		usernameField = (EditText)v.findViewById(R.id.host_signup_fragment_username);
		passwordField = (EditText)v.findViewById(R.id.host_signup_fragment_password);
		progressBar = (ProgressBar)v.findViewById(R.id.host_sign_up_progress_bar);

		// set progress color to blue
		progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.tv_primary_blue_dark), PorterDuff.Mode.MULTIPLY);

		signUpButton = (Button)v.findViewById(R.id.host_signup_fragment_button_signup);

		// Set listeners
		signUpButton.setOnClickListener(new SignUpClickListener(this));

		return v;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		viewModel = null;
	}

	void setControlsEnabled(boolean enableControls)
	{
		// Check if shutting down
		if (isRemoving() || isDetached())
		{
			Log2.warning("HostSignUpFragment", "Cannot enable assignment: Already stopping.");
			return;
		}

		// show the sign-up button or the progress bar
		if (enableControls)
		{
			signUpButton.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
		}
		else
		{
			signUpButton.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}

		// The fields stay locked while a request is pending, so the entries cannot be edited until
		// the result arrives.
		usernameField.setEnabled(enableControls);
		emailField.setEnabled(enableControls);
		passwordField.setEnabled(enableControls);
	}

	/**
	 * Called after a successful sign-up; SignUpCallback clears the fields before re-enabling them.
	 */
	final void clearFields()
	{
		usernameField.setText("");
		emailField.setText("");
		passwordField.setText("");
	}
}
