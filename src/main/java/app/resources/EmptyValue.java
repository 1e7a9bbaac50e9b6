/*
 * Event property value that holds no data beyond its base type.
 */
package app.resources;

public class EmptyValue extends EventPropertyValue
{
	public EmptyValue()
	{
	}
}
