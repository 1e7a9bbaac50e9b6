/*
 * Reads the cookies stored for the web view activity's URL and looks for the download-permission
 * cookie by name. It then finishes the activity with that cookie's value as a boolean result. The
 * result is false when there are no cookies, when the cookie is absent, or when its value is
 * anything other than "true" ignoring case.
 */
package app.resources;

import android.webkit.CookieManager;

import com.ixnevan.incomingremotecontrolexternallib.activity.WebViewActivity;

public class CookieCheckRunnable implements Runnable {

    final WebViewActivity activity;

    public CookieCheckRunnable(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean downloadPermission = false;
        Log2.debug("WebViewActivity", "on about close");

        final CookieManager cookieManager = CookieManager.getInstance();
        final String cookies = cookieManager.getCookie(WebViewActivity.getUrl(activity));
        if (cookies != null) {
            // The cookie string joins pairs with "; ", so each piece is one name=value pair. The
            // first pair with a matching name wins.
            for (String cookieString : cookies.split("; ")) {
                final CookiePair cookie = CookiePair.parse(cookieString);
                if (cookie != null && "AsusDownloadPermission".equals(cookie.getName())) {
                    // Example: "TRUE" gives true, while "1" or "yes" give false.
                    downloadPermission = Boolean.parseBoolean(cookie.getValue());
                    break;
                }
            }
        }

        WebViewActivity.finishWithResult(activity, downloadPermission);
    }
}
