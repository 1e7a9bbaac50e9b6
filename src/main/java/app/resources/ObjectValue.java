package app.resources;

/**
 * Holds an enum value (a ConfigMarker), which EventProperties.setEnumValue stores.
 */
public class ObjectValue extends EventPropertyValue
{
	private final ConfigMarker mValue;

	public ObjectValue(ConfigMarker o)
	{
		mValue = o;
	}

	public final ConfigMarker getValue()
	{
		return mValue;
	}
}
