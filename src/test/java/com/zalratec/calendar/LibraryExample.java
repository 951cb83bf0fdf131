/*
 * Drives the library through plain intents: a startActivityForResult round trip to the disclaimer,
 * and a startService to the magazine service. Robolectric only records these starts. Each step
 * therefore takes the recorded intent from the caller's shadow, builds the target itself and hands
 * any result back by hand. The notification is polled for with real sleeps.
 */
package com.zalratec.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.zalralor.android.R;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.custom.services.MagazineNotificationServiceForHindi;
import com.zalralor.android.ui.ActDisclaimer;
import com.zalratec.calendar.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import calendarserver.CalendarServer;

import java.io.File;
import java.net.BindException;
import java.net.URL;

/**
 * A caller's part of the library com.zalralor.android (README: "Library example"), not a test:
 * asks for the disclaimer and prints its result, then starts the magazine service against the
 * stub calendar server's sample posts and prints the notification it posts after its 30 s wait.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    /** The calling program's screen. */
    public static class Caller extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Runs when receiveResult below delivers the disclaimer's code; the request code and
            // data are not looked at.
            System.out.println("Disclaimer result: " + (resultCode == RESULT_OK ? "RESULT_OK (accepted)" : "RESULT_CANCELED (declined)"));
        }
    }

    @Test
    public void run() throws Exception {
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();
        caller.startActivityForResult(new Intent(caller, ActDisclaimer.class), 1);
        // The start was only recorded, so its intent is taken back to build the disclaimer from
        // it.
        Intent asked = shadowOf(caller).getNextStartedActivity();
        ActDisclaimer disclaimer = Robolectric.buildActivity(ActDisclaimer.class, asked).setup().get();
        disclaimer.findViewById(R.id.btnDisclaimerAccept).performClick();
        // Hands the disclaimer's result code and intent to the caller, whose onActivityResult
        // prints the accepted line.
        shadowOf(caller).receiveResult(asked, shadowOf(disclaimer).getResultCode(), shadowOf(disclaimer).getResultIntent());

        // the device's shared storage, where the service keeps the id of the last notified post
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(BlogConfig.DIRECTORY).getParentFile().mkdirs();
        HttpServer calendarServer = null;
        try {
            // The port comes from AppConstants.SERVER, so the service and this server meet at one
            // address. A BindException leaves whichever server already holds the port to answer.
            calendarServer = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), new File("stubs/content"));
        } catch (BindException alreadyRunning) {
            // a server started by hand already listens there
        }
        caller.startService(new Intent(caller, MagazineNotificationServiceForHindi.class));
        // The service is built from the recorded intent and given one start command with start id
        // 1.
        Robolectric.buildService(MagazineNotificationServiceForHindi.class, shadowOf(caller).getNextStartedService())
                .create().startCommand(0, 1);
        System.out.println("Magazine service started; its check runs after 30 s");
        NotificationManager manager = (NotificationManager) caller.getSystemService(Context.NOTIFICATION_SERVICE);
        // Up to 40 one-second sleeps, stopping at the first notification, which covers the 30 s
        // wait printed above with 10 s to spare.
        for (int second = 0; second < 40 && shadowOf(manager).size() == 0; second++) {
            Thread.sleep(1000);
        }
        // If there is still no notification after the wait, a line naming the feed URL is printed
        // instead.
        if (shadowOf(manager).size() == 0) {
            System.out.println("Magazine notification: none (no new post in " + BlogConfig.HINDI_FEED_URL + ")");
        }
        // Each notification's tap intent supplies the URL extra that gets printed.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            System.out.println("Magazine notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getString(Notification.EXTRA_TEXT)
                    + " (opens " + shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("URL") + ")");
        }
        if (calendarServer != null) {
            calendarServer.stop(0);
        }
    }
}
