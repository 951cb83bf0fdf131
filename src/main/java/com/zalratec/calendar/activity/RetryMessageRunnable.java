/*
 * When run, puts the stored description text on the retry button over the web view of the client's
 * activity.
 */
package com.zalratec.calendar.activity;

class RetryMessageRunnable implements Runnable {

    final MyWebViewClient client;

    final String description;

    RetryMessageRunnable(MyWebViewClient client, String description) {
        this.client = client;
        this.description = description;
    }

    @Override
    public void run() {
        ActShowZalraTecArticles.showRetryOn(this.client.activity, this.description);
    }
}
