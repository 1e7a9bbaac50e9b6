package app.resources;

/**
 * Features of a module.
 */
public enum  ModuleFeature implements CodeHolder
{
	/** No feature. */
	MS_NONE(0),

	/** The module can be controlled. */
	MS_CAN_CONTROL(1),

	/** Screen grabbing has to be expanded first. */
	MS_MUST_EXPAND_SCREEN_GRABBING_FIRST(2);

	// ------------------------------------------------------------------------------
	private final int value;

	// ------------------------------------------------------------------------------
	ModuleFeature(final int value)
	{
		// Codes 0 to 2 are the only ones EnumLookup.fromId resolves for this enum. Any other code
		// throws IllegalArgumentException.
		this.value = value;
	}

	// ------------------------------------------------------------------------------
	@Override
	public final int getCode()
	{
		return value;
	}
}
