/*
 * Adds the dialog fragment to the activity's support fragment manager under the tag tvdialog. An
 * IllegalStateException from the commit, as when state is already saved, is logged and the dialog
 * is not shown.
 */
package app.resources;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentActivity;

class ShowDialogRunnable implements Runnable
{
    final TvDialogFragment  dialog;
    final FragmentActivity     activity;

    ShowDialogRunnable(TvDialogFragment dialog, FragmentActivity activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FragmentManager fm = activity.getSupportFragmentManager();
        try
        {
            fm.beginTransaction().add(dialog, "tvdialog").commit();
        }
        catch (IllegalStateException ise)
        {
            Log2.error("TVDialogFragments", "show: " + ise.getMessage());
        }
    }
}
