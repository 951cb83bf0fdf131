/*
 * Creates a full-size WebView with JavaScript on and starts loading the URL in the constructor.
 * There is no XML constructor, so the view can only be created in code.
 */
package com.zalratec.calendar.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * A WebView that fills its container and loads the given page, following links in place.
 */
public class UrlWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public UrlWebView(Context context, String url) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser app.
        setWebViewClient(new WebViewClient());
        loadUrl(url);
    }
}
