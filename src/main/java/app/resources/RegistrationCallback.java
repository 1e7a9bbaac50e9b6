package app.resources;

/**
 * Callback indicating the completion of the registration.
 */
public interface RegistrationCallback
{
	/**
	 * Called when the registration is complete.
	 */
	public void onResult();
}
