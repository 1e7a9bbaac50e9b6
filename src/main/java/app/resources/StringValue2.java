/*
 * Event property value that stores its own copy of a string; null input makes the constructor
 * throw.
 */
package app.resources;

public class StringValue2 extends EventPropertyValue
{
	private final String mValue;

	public StringValue2(String s)
	{
		mValue = new String(s);
	}

	public final String getValue()
	{
		return mValue;
	}
}
