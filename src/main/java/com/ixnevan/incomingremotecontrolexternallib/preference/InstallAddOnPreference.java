/*
 * Preference whose click runs an install or configure task for the add-on that AddonInfoHelper
 * reports. The add-on state is read only in the constructors, which also pick the click action
 * from it. isEnabled and isSelectable both follow canInstall, so the row is inert when no add-on
 * info exists or the add-on is already installed.
 */
package com.ixnevan.incomingremotecontrolexternallib.preference;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import app.resources.Addon;
import app.resources.AddonInfo;
import app.resources.AddonInfoHelper;
import app.resources.ActionPreference;
import app.resources.ConfigureDialogTask;
import app.resources.InstallAddOnTask;

/**
 *  Preference which shows status of installable RC method (add-on app) and allows installation via button press
 */
public class InstallAddOnPreference extends ActionPreference
{
	private AddonInfo addOnState;

	public InstallAddOnPreference(Context context)
	{
		super(context);
		updateState();
	}

	public InstallAddOnPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		updateState();
	}

	public InstallAddOnPreference(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		updateState();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public InstallAddOnPreference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
		updateState();
	}

	/**
	 * If the add-on is permitted, the click installs it. Otherwise, if it names a vendor type, the
	 * click opens a configure dialog for that vendor. With null info, or neither case, no click
	 * action is set.
	 */
	private void updateState()
	{
		addOnState = AddonInfoHelper.getInstalledAddon();
		
		if(addOnState != null)
		{
			if(addOnState.isPermitted())
			{
				setClickAction(createInstallRunnable(getContext(), addOnState));
			}
			else if(addOnState.hasVendorType())
			{
				setClickAction(createDownloadRunnable(getContext(), addOnState));
			}
		}
	}

	@Override
	public boolean isEnabled()
	{
		return canInstall();
	}

	@Override
	public boolean isSelectable()
	{
		return canInstall();
	}

	/**
	 * False when the info is missing or the add-on is already installed.
	 */
	private boolean canInstall()
	{
		return !(addOnState == null || AddonInfoHelper.isAddonInstalled(addOnState));
	}

	private static Runnable createInstallRunnable(Context context, AddonInfo addOnState)
	{
		return new InstallAddOnTask(addOnState, context);
	}

	private static Runnable createDownloadRunnable(Context context, AddonInfo addOnState)
	{
		Addon vendor = addOnState.getVendorType();
		return new ConfigureDialogTask(vendor, context);
	}
}
