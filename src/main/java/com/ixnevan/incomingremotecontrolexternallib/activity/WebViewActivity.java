/*
 * Shows a web page in a WebView and reports the outcome through a ParcelableRunnable supplied by
 * the caller. The launching Intent must carry both the URL and the runnable, or the activity
 * finishes at once. A client built from the loading view, a load-finished callback and a one-entry
 * URL list handles page loading, and finishWithResult ends the activity, running the runnable only
 * when the result is true.
 */
package com.ixnevan.incomingremotecontrolexternallib.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnevan.incomingremotecontrolexternallib.addoninfo.ParcelableRunnable;

import java.util.Collections;
import java.util.List;

import app.resources.CloseAwareWebViewClient;
import app.resources.CookieCheckRunnable;
import app.resources.LayoutIds;
import app.resources.Log2;
import app.resources.ViewIds;

public class WebViewActivity extends Activity
{
	private static final String TAG = "WebViewActivity";
	private static final List<String> allowedUrls = Collections.singletonList(
			"https://login.acme.example/logon/popup#register");

	private String url = null;
	private ParcelableRunnable successRunnable = null;
	/**
	 * Built once for each activity instance and passed to the web view client as its load-finished
	 * callback.
	 */
	private final Runnable loadFinishedRunnable = new CookieCheckRunnable(this);

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_webview);

		// Setup WebView
		if (savedInstanceState == null)
		{
			// Cookies are cleared only on a fresh start, not when the activity is recreated from
			// saved state. From Lollipop on, the asynchronous API is used with no callback; older
			// releases use the synchronous call.
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
				clearAllCookies();
			else
				clearCookies();
		}

		Intent intent = getIntent();
		if (intent != null)
		{
			Bundle extras = intent.getExtras();
			if (extras != null)
			{
				url = extras.getString("QS_EXTRA_KEY_URL", null);
				successRunnable = extras.getParcelable("QS_EXTRA_SUCCESS_RUNNABLE");
			}
		}

		// Both extras are required, since a true result would otherwise have no runnable to run.
		if ((url != null) && (successRunnable != null))
		{
			Log2.verbose(TAG, "Loading url " + url);

			View loadingView = findViewById(ViewIds.activity_webview_loading);
			WebView webView = (WebView) findViewById(ViewIds.activity_webview_webview);
			WebSettings webViewSettings = webView.getSettings();
			if (webViewSettings != null)
			{
				webViewSettings.setJavaScriptEnabled(true);
			}
			else
			{
				Log2.error(TAG, "no web settings!");
			}

			webView.setWebViewClient(new CloseAwareWebViewClient(loadingView, loadFinishedRunnable, allowedUrls));
			webView.loadUrl(url);
		}
		else
		{
			Log2.error(TAG, "Invalid data!");
			finish();
		}
	}

	public static String getUrl(WebViewActivity activityInstance)
	{
		return activityInstance.url;
	}

	private void clearCookies()
	{
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void clearAllCookies()
	{
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookies(null);
	}

	/**
	 * Static way to end the activity: true runs successRunnable before finishing, false only
	 * finishes.
	 */
	public static void finishWithResult(WebViewActivity activityInstance, boolean result)
	{
		activityInstance.onResult(result);
	}

	private void onResult(boolean result)
	{
		Log2.info(TAG, "Result is " + result);

		if (result)
			successRunnable.run();

		finish();
	}
}
