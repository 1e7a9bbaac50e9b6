/*
 * The three dialog operations ProgressDialogManager needs: a visibility check, dismissal and
 * cancelability.
 */
package app.resources;

public interface ProgressDialogView
{    
    boolean isShowing();
    void dismiss();
    void setCancelable( boolean aFlag );
}
