/*
 * Relays the show event to the owning fragment, passing the Dialog captured at construction so the
 * fragment can start its timeout.
 */
package app.resources;

import android.app.Dialog;
import android.content.DialogInterface;

class DialogShowListener implements DialogInterface.OnShowListener
{
    final TvDialogFragment fragment;
    final Dialog           dialog;

    DialogShowListener(TvDialogFragment fragment, Dialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog)
    {
        fragment.onDialogShown(this.dialog);
    }
}
