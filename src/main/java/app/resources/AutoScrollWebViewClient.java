/*
 * Starts auto-scrolling of the event log: each time a page finishes loading, an AutoScrollRunnable
 * is posted on that WebView to run 200 ms later.
 */
package app.resources;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AutoScrollWebViewClient extends WebViewClient
{

	final EventLogFragment fragment;

	AutoScrollWebViewClient(EventLogFragment eventlogfragment)
	{
		fragment = eventlogfragment;
	}

	@Override
	public void onPageFinished(WebView webview, String s)
	{
		webview.postDelayed(new AutoScrollRunnable(this, webview), 200L);
	}
}
