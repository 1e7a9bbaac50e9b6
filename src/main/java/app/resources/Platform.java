/*
 * Numeric platform codes with a reverse lookup. fromValue scans the constants in order and returns
 * the first one whose value matches, or undefined when none does: fromValue(5) gives Android,
 * while fromValue(9) and fromValue(0) both give undefined.
 */
package app.resources;

// ------------------------------------------------------------------------------
public enum Platform
{
	undefined (0),
	Windows (1),
	Mac (2),
	Linux (3),
	iOS (4),
	Android (5),
	WinRT (6);


	//
	// ******************************************************
	// PRIVATE FIELDS
	// ******************************************************
	private final int value;

	Platform(final int value)
	{
		this.value = value;
	}

	//
	// ******************************************************
	// PUBLIC GETTER/SETTER
	// ******************************************************
	public final int getValue()
	{
		return value;
	}

	public final static Platform fromValue(int value)
	{
		Platform returnValue = undefined;
		Platform[] values = Platform.values();
		for(Platform aValue: values)
		{
			if( aValue.getValue() == value )
			{
				returnValue = aValue;
				break;
			}
		}

		return returnValue;
	}

}
