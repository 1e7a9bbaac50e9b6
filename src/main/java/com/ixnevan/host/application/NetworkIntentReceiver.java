package com.ixnevan.host.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.resources.Log2;

/**
 * Receives the stop alarm that the network controller schedules and hands it back to the
 * controller, which leaves the foreground state when nothing keeps the network running.
 */
public class NetworkIntentReceiver extends BroadcastReceiver
{
	private static final String ACTION_STOP = "com.ixnevan.host.action.NETWORK_STOP";

	public static Intent createStopIntent(Context context)
	{
		return new Intent(context, NetworkIntentReceiver.class).setAction(ACTION_STOP);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		if (intent == null || !ACTION_STOP.equals(intent.getAction()))
			return;
		Log2.info("NetworkIntentReceiver", "Stop alarm");
		Context application = context.getApplicationContext();
		if (application instanceof HostApplication)
			((HostApplication) application).getNetworkController().reset();
	}
}
