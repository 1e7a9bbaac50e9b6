/*
 * Reports that a restriction-started assignment began, and whether it succeeded.
 */
package app.resources;

public interface RestrictionAssignmentCallback {
  void onStarted();
  void onResult(boolean successful);
}
