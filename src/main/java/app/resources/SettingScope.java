/*
 * Three setting scopes, each carrying a fixed integer code of 1, 2 or 3 from getValue.
 */
package app.resources;

public enum SettingScope
{
	MACHINE(1), USER(2), CLIENT(3);

	private final int value;

	SettingScope(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}
}
