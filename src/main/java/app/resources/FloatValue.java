/*
 * Immutable wrapper holding one float as an event property value.
 */
package app.resources;

public class FloatValue extends EventPropertyValue
{
	private final float mValue;

	public FloatValue(float f)
	{
		mValue = f;
	}

	public final float getValue()
	{
		return mValue;
	}
}
