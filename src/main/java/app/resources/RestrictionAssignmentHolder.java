/*
 * Lazily creates one RestrictionAssignmentManager. Only the first call's context is used, and
 * later contexts are ignored.
 */
package app.resources;

import android.content.Context;

public final class RestrictionAssignmentHolder {
  private static RestrictionAssignmentManager instance = null;

  public static synchronized RestrictionAssignmentManager getInstance(Context context) {
    if (instance == null) {
      instance = new RestrictionAssignmentManager(context);
    }
    return instance;
  }
}
