/*
 * Holds a single static ConfigChangeListener; each set replaces the previous one, and get returns
 * null until set.
 */
package app.resources;

public class ConfigListenerHolder
{
	private static ConfigChangeListener configListener;

	public static void setConfigListener(ConfigChangeListener configListener)
	{
		ConfigListenerHolder.configListener = configListener;
	}

	public static ConfigChangeListener getConfigListener()
	{
		return configListener;
	}
}
