package app.resources;

/**
 * Methods to check conditions are fulfilled
 */
public final class Preconditions
{
	/**
	 * Ensures a certain condition is true
	 * 
	 * @param shouldBeTrue Condition to check
	 * @param failMessage  Failure message to print if condition is not fulfilled
	 */
	public static void ensure(boolean shouldBeTrue, String failMessage)
	{
		if (!shouldBeTrue)
			fail(failMessage);
	}

	/**
	 * Ensures a certain condition is false
	 * 
	 * @param shouldBeFalse Condition to check
	 */
	public static void ensureFalse(boolean shouldBeFalse)
	{
		ensureFalse(shouldBeFalse, null);
	}

	/**
	 * Ensures a certain condition is false
	 * 
	 * @param shouldBeFalse Condition to check
	 * @param failMessage   Failure message to print if condition is not fulfilled
	 */
	public static void ensureFalse(boolean shouldBeFalse, String failMessage)
	{
		ensure(!shouldBeFalse, failMessage);
	}

	/**
	 * Always fails with an AssertionError
	 * 
	 * @param failMessage Failure message
	 */
	public static void fail(String failMessage)
	{
		// A null message falls back to a generic text.
		final String message = failMessage != null ? failMessage : "Assertion failed!";
		throw new AssertionError(message);
	}
}
