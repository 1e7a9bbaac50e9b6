package app.resources;

/**
 * Holds a boolean value, which EventProperties.setBool stores.
 */
public class BoolValue extends EventPropertyValue
{
	private final boolean mValue;

	public BoolValue(boolean b)
	{
		mValue = b;
	}

	public final boolean getValue()
	{
		return mValue;
	}
}
