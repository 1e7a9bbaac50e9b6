/*
 * Immutable wrapper holding one long as an event property value.
 */
package app.resources;

public class LongValue2 extends EventPropertyValue
{
	private final long mValue;

	public LongValue2(long l)
	{
		mValue = l;
	}

	public final long getValue()
	{
		return mValue;
	}
}
