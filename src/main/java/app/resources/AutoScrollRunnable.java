package app.resources;

import android.webkit.WebView;

class AutoScrollRunnable implements Runnable
{

	final AutoScrollWebViewClient client;
	final WebView webView;

	AutoScrollRunnable(AutoScrollWebViewClient autoscrollwebviewclient, WebView webview)
	{
		client = autoscrollwebviewclient;
		webView = webview;
	}

	@Override
	public void run()
	{
		// Keep scrolling down until the end of the page is reached.
		if(webView.pageDown(true))
		{
			return;
		} else
		{
			webView.postDelayed(this, 200L);
			return;
		}
	}
}
