package app.resources;

/**
 * Adds the dialog through a fragment transaction, and is meant to run on the UI thread.
 */
class ShowDialogRunnable implements Runnable
{
    final TvDialogFragment  dialog;
    final HostActivity2     activity;

    ShowDialogRunnable(TvDialogFragment dialog, HostActivity2 activity)
    {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void run()
    {
        FragmentManagerBase fm = activity.getSupportFragmentManager();
        try
        {
            // commit throws IllegalStateException after the activity's state has been saved. That
            // is logged and the dialog is not shown.
            fm.beginTransaction().add(dialog, "tvdialog").commit();
        }
        catch (IllegalStateException ise)
        {
            Log2.d("TVDialogFragments", "show: " + ise.getMessage());
        }
    }
}
