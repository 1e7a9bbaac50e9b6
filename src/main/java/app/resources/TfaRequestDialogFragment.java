/*
 * Builds a non-cancelable request dialog with a text input, a link and OK/Cancel buttons that time
 * out after 300 seconds, and exposes the entered text. Title, buttons and timeout are set only on
 * first creation, because TvDialogFragment restores them from saved state. The custom view is
 * inflated on every creation.
 */
package app.resources;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.gui.dialogs.DialogID;

//this fragment displays the two-factor-authentification-request-dialog
public class TfaRequestDialogFragment extends TvDialogFragment
{
	public static TfaRequestDialogFragment createTfaRequest()
	{
		TfaRequestDialogFragment newFragment = new TfaRequestDialogFragment();
		DialogID id = DialogListenerHub.getInstance().nextDialogId();
		Bundle args = createArguments(id);
		newFragment.setArguments(args);
		newFragment.dialogId = id;
		return newFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState == null)
		{
			setCancelable(false);
			setTitleRes(ResourceIds.tv_dialog_TFA_request_title);
			setNegativeRes(ResourceIds.tv_cancel);
			setPositiveRes(ResourceIds.tv_ok);
			// 300 s appears as Cancel (05:00) on the negative button, and a Negative event is sent
			// when it runs out.
			setTimeout(300);
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(LayoutResources.dialog_fragment_tfa_request, null);
		view.findViewById(IdResources.dialog_TFA_request_link).setOnClickListener(new TfaLinkClickListener(this));
		EditText textField = (EditText)view.findViewById(IdResources.LineInputText);
		textField.setOnEditorActionListener(new DialogSubmitListener(this));
		setView(view);
	}

	/**
	 * Reads the field from the live dialog, so getDialog() must be non-null. Returns null when the
	 * field or its text is missing.
	 */
	public String getInputText()
	{
		EditText textField = (EditText)getDialog().findViewById(IdResources.LineInputText);
		String input;
		if (textField != null)
		{
			Editable editable = textField.getText();
			input = editable != null ? editable.toString() : null;
		}
		else
		{
			Log2.error("TVDialogTFARequest", "textfield is null!");
			input = null;
		}

		return input;
	}
}
