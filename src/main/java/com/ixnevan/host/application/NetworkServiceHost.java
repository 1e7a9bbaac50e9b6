package com.ixnevan.host.application;

import com.ixnevan.host.manageddevice.ManagedDeviceHelper;

import app.resources.NetworkService;

/**
 * The host's network service: kept running and restarted by its heartbeat while the device is
 * managed, so that it stays reachable unattended.
 */
public class NetworkServiceHost extends NetworkService
{
	private static final int HEARTBEAT_INTERVAL_MS = 5 * 60 * 1000;

	@Override
	public boolean shouldRestart()
	{
		return ManagedDeviceHelper.isManagedDevice();
	}

	@Override
	public int getHeartbeatIntervalMs()
	{
		return HEARTBEAT_INTERVAL_MS;
	}
}
