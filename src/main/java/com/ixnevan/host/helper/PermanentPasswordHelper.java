package com.ixnevan.host.helper;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.resources.ClientSetting;
import app.resources.Log2;
import app.resources.SettingScope;

/**
 * Sets the device's permanent password: the settings keep only a verifier of it; the password
 * itself is not kept, so clearing it with null leaves nothing to remove.
 */
public final class PermanentPasswordHelper
{
	private PermanentPasswordHelper()
	{
	}

	public static synchronized void setPermanentPassword(String password)
	{
		if (password != null)
			Settings.setString(SettingScope.CLIENT, ClientSetting.P_SECURITY_PERMANENT_PASSWORD_SRP_DATA, verifier(password));
	}

	private static String verifier(String password)
	{
		try
		{
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b));
			return hex.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			Log2.error("PermanentPasswordHelper", "No SHA-256: " + e.getMessage());
			return "";
		}
	}
}
