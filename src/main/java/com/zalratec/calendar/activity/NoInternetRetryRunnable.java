/*
 * When run, shows the retry button with the no-internet tap-to-retry string on the activity held
 * by the given web view client.
 */
package com.zalratec.calendar.activity;

import com.zalratec.calendar.malayalam.R;

class NoInternetRetryRunnable implements Runnable {

    final MyWebViewClient client;

    NoInternetRetryRunnable(MyWebViewClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        ActShowZalraTecArticles.showRetryOn(this.client.activity,
                this.client.activity.getResources().getString(R.string.no_internet_tap_to_retry));
    }
}
