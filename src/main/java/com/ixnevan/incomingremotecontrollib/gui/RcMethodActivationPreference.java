/*
 * Preference that starts activation of the registry's PermissionRequester and shows whether it is
 * still pending. The requester is fetched only when the preference is attached. Before that, or
 * when the registry returns null, the row stays disabled and its summary is left unchanged.
 */
package com.ixnevan.incomingremotecontrollib.gui;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import app.resources.ActivationPreferenceUpdater;
import app.resources.MethodRegistry;
import app.resources.PermissionRequester;
import app.resources.StringIds;

/**
 *  Preference which shows activation state of permission requester and allows activation via button press
 */
public class RcMethodActivationPreference extends Preference
{
	private PermissionRequester method;

	public RcMethodActivationPreference(Context context)
	{
		super(context);
	}

	public RcMethodActivationPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onAttachedToActivity()
	{
		super.onAttachedToActivity();

		method = MethodRegistry.getPermissionRequester();

		updateSummary();
	}

	@Override
	public boolean isEnabled()
	{
		return super.isEnabled() && method != null && method.isPending();
	}

	@Override
	public boolean isSelectable()
	{
		return isEnabled();
	}

	@Override
	protected void onClick()
	{
		if(!isEnabled())
		{
			return;
		}

		// Disabled before the request so a second tap cannot start another activation; the
		// ActivationPreferenceUpdater receives this preference so it can report back.
		setEnabled(false);
		setShouldDisableView(true);
		method.setPermissionCallback(new ActivationPreferenceUpdater(this));
	}

	/**
	 * Static hook that lets the updater refresh the summary.
	 */
	public static void refreshSummary(final RcMethodActivationPreference preferenceUpdater)
	{
		preferenceUpdater.updateSummary();
	}

	private void updateSummary()
	{
		if(method != null)
		{
			if(method.isPending())
			{
				setSummary(StringIds.tv_pref_method_activation_enabled);
			}
			else
			{
				setSummary(StringIds.tv_pref_method_activation_disabled);
			}
		}
	}
}
