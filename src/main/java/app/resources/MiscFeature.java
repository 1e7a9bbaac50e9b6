/*
 * Codes for optional platform features, read through getCode. MC_NONE is 0x00 and extended
 * clipboard support is 0x01, and EnumLookup.fromId can map either code back to its constant.
 */
package app.resources;

/**
 * Miscellaneous features of a platform.
 */
public enum MiscFeature implements CodeHolder
{
    /**
     * No feature.
     */
	MC_NONE(0x00),
    /**
     * Extended clipboard support.
     */
	MC_EXTENDED_CLIPBOARD(0x01);

	// ------------------------------------------------------------------------------
	private final int value;

	// ------------------------------------------------------------------------------
	MiscFeature(final int value)
	{
		this.value = value;
	}

	// ------------------------------------------------------------------------------
	@Override
	public final int getCode()
	{
		return value;
	}
}
