/*
 * Dialog button handler that closes the dialog and opens a mail app with the crash-log message
 * built by MailHelper.
 */
package app.resources;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.lotus.connect.R;
import com.ixnevan.host.ui.HostActivity;

public class SendEmailCallback implements DialogEventListener {
    final HostActivity activity;

    public SendEmailCallback(HostActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onDialogEvent(DialogController source) {
        source.dismiss();
        Intent mailIntent = MailHelper.createCrashLogMailIntent(this.activity);
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // mail intent; that case shows a toast instead.
            this.activity.startActivity(mailIntent);
        } catch (ActivityNotFoundException e) {
            NotificationHelper.showToastResource(R.string.tv_sendEmail_ActivityNotFoundException);
        }
    }
}
