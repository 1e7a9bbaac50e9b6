package com.ixnevan.host.helper;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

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

	/**
	 * A random salt and the PBKDF2 hash of the password with it, as "salt:hash" in hex.
	 */
	private static String verifier(String password)
	{
		try
		{
			byte[] salt = new byte[16];
			new SecureRandom().nextBytes(salt);
			byte[] digest = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
			return hex(salt) + ":" + hex(digest);
		}
		catch (GeneralSecurityException e)
		{
			Log2.error("PermanentPasswordHelper", "No PBKDF2: " + e.getMessage());
			return "";
		}
	}

	private static String hex(byte[] bytes)
	{
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes)
			hex.append(String.format("%02x", b));
		return hex.toString();
	}
}
