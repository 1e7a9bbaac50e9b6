/*
 * Displays the app's log in a WebView loaded from Log2.getLogUrl, with zoom controls on and
 * JavaScript off. A floating button mails the log through EmailLogClickListener.
 * AutoScrollWebViewClient is attached so that each finished load starts auto-scrolling.
 */
package app.resources;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class EventLogFragment extends Fragment
{
	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(LayoutResources.fragment_event_log,
				container, false);
		FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(IdResources.fab);
		fab.setOnClickListener(new EmailLogClickListener(this));

		webView = (WebView) rootView.findViewById(IdResources.event_log);

		// Without the web view the fragment still returns its layout, with only the mail button
		// working.
		if (webView == null)
		{
			Log2.error("EventLogFragment", "no web view found.");
		} else
		{
			WebSettings webSettings = webView.getSettings();
			if (webSettings != null)
			{
				webSettings.setBuiltInZoomControls(true);
				webSettings.setJavaScriptEnabled(false);
			} else
			{
				Log2.error("EventLogFragment", "no web settings found.");
			}
			webView.invokeZoomPicker();
			String url = Log2.getLogUrl(getActivity());
			webView.loadUrl(url);
			webView.setWebViewClient(new AutoScrollWebViewClient(this));
		}
		return rootView;
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// webView is set only if this instance built its view earlier, so a re-attach reloads to
		// show entries written since then.
		if (null != webView)
		{
			webView.reload();
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Cleared so that a later onAttach does not reload a destroyed view.
		webView = null;
	}
}
