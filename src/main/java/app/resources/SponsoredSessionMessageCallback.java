package app.resources;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lotus.connect.R;
import com.ixnevan.host.application.HostApplication;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.DefaultMessageViewModel;
import com.ixnevan.teamviewerlib.swig.tvviewmodel.MessageDataSignalCallback;

/**
 * Shows an incoming sponsored-session message as a long toast centered on screen. The toast uses a
 * custom layout inflated through the application context, and the message text is placed in its
 * text view. Each message builds a new view and a new toast.
 */
public class SponsoredSessionMessageCallback extends MessageDataSignalCallback
{

    final HostApplication hostApp;

    public SponsoredSessionMessageCallback(HostApplication _hostApp) {
        hostApp = _hostApp;
    }

    @Override
    public void OnMessage(DefaultMessageViewModel message)
    {
        Log2.info("HostApplication", "Show sponsored session toast message.");

        // "layout_inflater" is the system service name for LayoutInflater; the view is inflated
        // without a parent because it becomes the toast's content.
        View toastLayout = ((LayoutInflater)hostApp.getSystemService("layout_inflater")).inflate(R.layout.tv_dialog_sponsored_session, null);
        ((TextView)toastLayout.findViewById(R.id.sponsored_session_message)).setText(message.GetText());

        Toast toast = new Toast(hostApp);
        // Offsets of 0, 0 keep the toast exactly centered.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }
}
