/*
 * Runnable that inflates the sponsored-session layout, writes its message into that layout's text
 * view, and shows it as a long, screen-centred toast with the layout as its view. Constructing a
 * Toast needs a thread with a Looper, so run this on the main thread.
 */
package app.resources;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class SponsoredSessionToast implements Runnable {

    final String message;
    public SponsoredSessionToast(String msg) {
        this.message = msg;
    }

    @Override
    public void run() {
        LayoutInflater inflater = (LayoutInflater) ContextUtils.getSystemService2(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the layout parameters of the layout's root are not
        // applied.
        View layout = inflater.inflate(LayoutIds2.tv_dialog_sponsored_session, null);

        TextView text = (TextView) layout.findViewById(NotificationIds.sponsored_session_message);
        text.setText(message);

        Toast toast = new Toast(ContextUtils.getContext());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
