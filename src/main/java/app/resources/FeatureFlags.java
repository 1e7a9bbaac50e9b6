/*
 * Feature switch whose isEnabled check is hard-wired to return false on every call.
 */
package app.resources;

public final class FeatureFlags
{
	public static boolean isEnabled()
	{
		return false;
	}
}
