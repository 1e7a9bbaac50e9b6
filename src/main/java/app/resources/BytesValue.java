package app.resources;

/**
 * Holds a byte array, which EventProperties.setBytes stores. The array is kept as given, not copied.
 */
public class BytesValue extends EventPropertyValue
{
	private final byte[] mValue;

	public BytesValue(byte[] b)
	{
		mValue = b;
	}

	public final byte[] getValue()
	{
		return mValue;
	}
}
