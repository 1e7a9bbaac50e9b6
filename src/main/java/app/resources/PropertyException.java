package app.resources;

/**
 * The class PropertyException is used to fire a property exception.
 */
public class PropertyException extends java.lang.Exception
{
	/**
	 * Constructs an instance.
	 */
	public PropertyException()
	{
		super();
	}

	/**
	 * Constructs an instance with message.
	 * 
	 * @param Message
	 *            message of the exception.
	 */
	public PropertyException(String Message)
	{
		super(Message);
	}
}
