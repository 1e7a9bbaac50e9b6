/*
 * Holds a back-reference to the interactor and adds no behaviour of its own.
 */
package app.resources;

class SessionStateListener implements StateListener
{
	final SessionEventUiInteractor interactor;

	SessionStateListener(SessionEventUiInteractor interactor)
	{
		this.interactor = interactor;
	}
}
