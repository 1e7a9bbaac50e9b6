/*
 * Stores screen-lock and login states as TriState2 values; both start Unknown until their setters
 * are called.
 */
package app.resources;

public class LockState {

    private TriState2 screenLocked = TriState2.Unknown;

    private TriState2 userLoggedIn = TriState2.Unknown;

    public void setScreenLocked(TriState2 screenLocked) {
        this.screenLocked = screenLocked;
    }

    public void setUserLoggedIn(TriState2 userLoggedIn) {
        this.userLoggedIn = userLoggedIn;
    }
}
