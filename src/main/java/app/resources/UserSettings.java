package app.resources;

/**
 * Keys of the user-scope settings that keep the account login, each bound to a fixed property name
 * string like the keys of ClientSetting and ConfigSetting.
 */
public enum UserSettings implements SettingKey
{
	P_BUDDY_LOGINFLAGS("BuddyLoginFlags"),
	P_BUDDY_LOGINNAME("BuddyLoginName"),
	P_BUDDY_LOGINTOKENID("BuddyLoginTokenID"),
	P_BUDDY_LOGINTOKEN("BuddyLoginToken");

	private final String propertyName;

	UserSettings(String propertyName)
	{
		this.propertyName = propertyName;
	}

	@Override
	public String getPropertyName()
	{
		return propertyName;
	}
}
