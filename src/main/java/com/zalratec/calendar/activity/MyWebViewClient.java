/*
 * Reports load failures of the articles page to the screen that owns this client and picks the
 * retry message by connectivity. Both messages are posted with runOnUiThread, so the overlay is
 * touched on the main thread.
 */
package com.zalratec.calendar.activity;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalratec.calendar.utils.CalendarUtils;

/**
 * Keeps links inside the articles screen's WebView and, when the main page fails to load, shows
 * the screen's retry overlay: the no-internet text when offline, else the error's description.
 */
class MyWebViewClient extends WebViewClient {

    final ActShowZalraTecArticles activity;

    MyWebViewClient(ActShowZalraTecArticles activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // False lets the WebView load every link itself instead of handing it to another app.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of images or scripts inside the page are ignored.
        if (request.isForMainFrame()) {
            if (CalendarUtils.isOnline(activity)) {
                activity.runOnUiThread(new RetryMessageRunnable(this, String.valueOf(error.getDescription())));
            } else {
                activity.runOnUiThread(new NoInternetRetryRunnable(this));
            }
        }
    }
}
