package com.ixnevan.commonresourcelib.preferences;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.Preference;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lotus.connect.R;
import com.ixnevan.teamviewerlib.settings.Settings;

import app.resources.AttractionGuidStore;
import app.resources.AttractionGuidViewModel;
import app.resources.DialogBuilder;
import app.resources.DialogBuilderFactory;
import app.resources.DialogBuilderProvider;
import app.resources.GuidPreferenceAction;
import app.resources.Log2;
import app.resources.MaterialDialogBuilder;
import app.resources.NoOpVersionPreferenceAction;

/**
 * Settings entry that shows the app's version. Tapped three times, it opens a dialog to enter the
 * attraction GUID, which the view model checks and stores.
 */
public class VersionPreference extends Preference
{
	private static final String TAG = "VersionPreference";

	private final AttractionGuidViewModel viewModel = new AttractionGuidViewModel(new AttractionGuidStore());

	public VersionPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	public VersionPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public VersionPreference(Context context)
	{
		super(context);
		init();
	}

	public static AttractionGuidViewModel getViewModel(VersionPreference preference)
	{
		return preference.viewModel;
	}

	private void init()
	{
		setPersistent(false);
		setSummary(getVersionName(getContext()));
	}

	/**
	 * The version name of the installed package; the core's version when the package has none.
	 */
	static String getVersionName(Context context)
	{
		try
		{
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			if (info != null && info.versionName != null && !info.versionName.isEmpty())
				return info.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log2.warning(TAG, "Package not found: " + context.getPackageName());
		}
		return Settings.getInstance().getVersion();
	}

	@Override
	protected void onClick()
	{
		super.onClick();

		if (viewModel.onTap())
			showGuidDialog();
	}

	private void showGuidDialog()
	{
		Context context = getContext();

		EditText guidInput = new EditText(context);
		guidInput.setSingleLine(true);
		guidInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		guidInput.setHint("xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx");
		guidInput.setText(viewModel.getGuid());
		guidInput.setSelection(guidInput.getText().length());

		DialogBuilderFactory factory = DialogBuilderProvider.getFactory();
		DialogBuilder builder = factory != null ? factory.createBuilder(context) : new MaterialDialogBuilder(context);
		builder.setTitle(context.getString(R.string.tv_attraction_guid));
		builder.setCustomView(guidInput, true);
		builder.setPositiveButton(context.getString(R.string.tv_ok), new GuidPreferenceAction(this, guidInput));
		builder.setNegativeButton(context.getString(R.string.tv_cancel), new NoOpVersionPreferenceAction(this));

		Dialog dialog = builder.create();
		dialog.show();
	}
}
