/*
 * Native entry points for the adapter and settings-callback proxies. Each takes the raw native
 * pointer, usually together with the Java proxy holding it. The static initializer calls
 * swig_module_init when the class is first loaded, which is before any of these natives can be
 * called through the class. SwigDirector_SettingsChangeCallback_OnSettingsChanged is the reverse
 * path, letting native code invoke the Java override.
 */
package com.ixnevan.incomingremotecontrollib.swig;

public class AndroidExtraConfigurationAdapterSWIGJNI
{
	public static final native long AndroidExtraConfigurationAdapter_Create();

	public static final native void AndroidExtraConfigurationAdapter_RegisterForExtra(long jarg1,
		AndroidExtraConfigurationAdapter jarg1_);

	public static final native void AndroidExtraConfigurationAdapter_AddSettingsChangeCallback(long jarg1,
		AndroidExtraConfigurationAdapter jarg1_, long jarg2, SettingsChangeCallback jarg2_);

	public static final native void AndroidExtraConfigurationAdapter_RemoveSettingsChangeCallback(long jarg1,
		AndroidExtraConfigurationAdapter jarg1_, long jarg2, SettingsChangeCallback jarg2_);

	public static final native long AndroidExtraConfigurationAdapter_GetRevocationListMessageRepresentation(
		long jarg1, AndroidExtraConfigurationAdapter jarg1_);

	public static final native String AndroidExtraConfigurationAdapter_GetSamsungApiKey(long jarg1,
		AndroidExtraConfigurationAdapter jarg1_);

	/**
	 * The proxies call these delete_ functions from delete when they own the native memory.
	 */
	public static final native void delete_AndroidExtraConfigurationAdapter(long jarg1);

	public static final native long new_SettingsChangeCallback();

	public static final native void SettingsChangeCallback_OnSettingsChanged(long jarg1, SettingsChangeCallback jarg1_);

	public static final native void SettingsChangeCallback_OnSettingsChangedSwigExplicitSettingsChangeCallback(
		long jarg1, SettingsChangeCallback jarg1_);

	public static final native void delete_SettingsChangeCallback(long jarg1);

	/**
	 * Binds the Java object to its native director; weak_global selects a weak global reference to
	 * that object.
	 */
	public static final native void SettingsChangeCallback_director_connect(SettingsChangeCallback obj, long cptr,
		boolean mem_own, boolean weak_global);

	public static final native void SettingsChangeCallback_change_ownership(SettingsChangeCallback obj, long cptr,
		boolean take_or_release);

	private static final native void swig_module_init();

	static
	{
		swig_module_init();
	}

	public static void SwigDirector_SettingsChangeCallback_OnSettingsChanged(final SettingsChangeCallback jself)
	{
		jself.OnSettingsChanged();
	}
}
