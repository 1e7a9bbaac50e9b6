package app.resources;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

/**
 * Hides the web view while a page loads, and reacts to about:close by running the close action on
 * the main executor.
 */
public class CloseAwareWebViewClient extends WebViewClient
{
	private final List<String> allowedUrls;
	private final View loadingView;
	private final Runnable closeAction;
	// we only want to call close once, this is to prevent multiple calls when multiple signals were
	// emitted at the same time
	private boolean aboutCloseHandled = false;

	public CloseAwareWebViewClient(View loadingView, Runnable closeAction,
			List<String> allowedUrls)
	{
		this.loadingView = loadingView;
		this.closeAction = closeAction;
		this.allowedUrls = allowedUrls;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// about:close is never shown, so the loading view stays as it is.
		if ("about:close".equals(url))
		{
			if (!aboutCloseHandled)
			{
				Log2.debug("TVWebViewCLient", "about:close called in oPS");
				aboutCloseHandled = true;
				TaskExecutor.MAIN.submit(closeAction);
			}
		}
		else
		{
			loadingView.setVisibility(View.VISIBLE);
			view.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		loadingView.setVisibility(View.GONE);
		view.setVisibility(View.VISIBLE);
		view.requestFocus();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// about:close can arrive through both this callback and onPageStarted, and the flag lets
		// only the first one submit the close action.
		if (!aboutCloseHandled && "about:close".equals(url))
		{
			Log2.debug("TVWebViewCLient", "about:close called in sOUL");
			aboutCloseHandled = true;
			TaskExecutor.MAIN.submit(closeAction);
		}
		else if (allowedUrls.contains(url) && HelperFunctions.openUrl(url))
		{
			// the url was opened outside, so the web view must not load it itself
			return true;
		}
		// Also reached for about:close and for allowed URLs that openUrl could not open.
		return super.shouldOverrideUrlLoading(view, url);
	}
}
