package app.resources;

import android.text.TextUtils;

import com.ixnevan.teamviewerlib.settings.Settings;

import java.util.UUID;

/**
 * Reads and writes the attraction GUID in machine settings.
 */
public class AttractionGuidStore
{
	public String getGuid()
	{
		return Settings.getString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID);
	}

	/**
	 * Sets attraction guid in settings
	 *
	 * @param guid GUID
	 * @return Returns true if guid changed.
	 * @throws IllegalArgumentException if GUID is not well-formatted.
	 */
	public boolean setGuid(String guid) throws IllegalArgumentException
	{
		String currentGuid = getGuid();

		// check if GUID must be changed
		String guidFixed;
		// Empty or null input resets the GUID to an empty string instead of failing.
		if (TextUtils.isEmpty(guid))
			guidFixed = "";
		else
			guidFixed = UUID.fromString(guid.toLowerCase()).toString(); // UUID.fromString throws IllegalArgumentException
		// An unchanged value skips the save, which avoids a needless OnlineStateProvider restart.
		final boolean guidChanged = !guidFixed.equals(currentGuid);

		if (guidChanged)
		{
			saveGuid(guidFixed);
			return true;
		}

		return false;
	}

	private void saveGuid(final String guid)
	{
		if (TextUtils.isEmpty(guid))
			Log2.info("AttractionGuidUiModel", "Reset attraction guid");
		else
			Log2.info("AttractionGuidUiModel", "Set attraction guid to " + guid);

		Settings.setString(SettingScope.MACHINE, ConfigSetting.P_MID_ATTRACTION_GUID, guid);
		// A restart is needed so the online state picks up the new GUID.
		OnlineStateProvider.restart();
	}
}
