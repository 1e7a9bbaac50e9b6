/*
 * Immutable wrapper holding one int as an event property value.
 */
package app.resources;

public class IntValue2 extends EventPropertyValue
{
	private final int mValue;

	public IntValue2(int i)
	{
		mValue = i;
	}

	public final int getValue()
	{
		return mValue;
	}
}
