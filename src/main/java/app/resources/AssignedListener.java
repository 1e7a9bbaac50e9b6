/*
 * Receives notices of unassignment and owner-name changes from AssignedViewModel through
 * TaskExecutor.MAIN.
 */
package app.resources;

public interface AssignedListener {
	void onUnassigned();

	void onAssignedUpdated();
}
