package app.resources;

/**
 * Common base type for the values stored in EventProperties. Its constructor is package-private,
 * so only classes in this package can extend it.
 */
public abstract class EventPropertyValue
{
	EventPropertyValue()
	{
	}

	// Just a marker
}
