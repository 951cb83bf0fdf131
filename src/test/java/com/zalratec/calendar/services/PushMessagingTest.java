/*
 * Robolectric tests that call the Firebase messaging and instance-ID services directly and read
 * the results back through shadows: the notification manager's posted notifications, the intents
 * saved in their pending intents, and the application's queue of started services. The message
 * test builds every case through one helper that clears the manager, delivers a data map and
 * returns the single posted notification. The token test runs the registration service by hand on
 * the intent the refresh started, because the shadowed application only records that intent. It
 * then calls onTokenRefresh a second time to check the reset.
 */
package com.zalratec.calendar.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.zalratec.calendar.activity.ActWebView;
import com.zalratec.calendar.activity.HomeActivity;
import com.zalratec.calendar.custompushnotification.MyCloudRegistrationService;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.RegistrationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message becomes a notification whose tap opens its link; a token refresh stores the
 * token and marks its topics sent, and the next refresh clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest {

    /**
     * Fills every key the service reads, so each case varies only the link and extradata; ntid is
     * the same "0" for every call.
     */
    private static Notification deliver(String link, String extradata) {
        Map<String, String> data = new HashMap<>();
        data.put("message", "Ekadashi tomorrow");
        data.put("title", "Vrat");
        data.put("link", link);
        data.put("extradata", extradata);
        data.put("ntid", "0");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first lets the size check below count only this delivery, since the same
        // manager persists across calls within one test.
        manager.cancelAll();
        Robolectric.buildService(CalendarFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", data));
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void messageWithLinkOpensItsPageAndOneWithoutOpensHome() {
        Notification withLink = deliver("https://m2.calendar.example/ekadashi.asp", "");
        assertEquals("Vrat", withLink.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ekadashi tomorrow", withLink.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is the one the pending intent was built from, so its component and
        // extras show what a tap would open.
        Intent tap = shadowOf(withLink.contentIntent).getSavedIntent();
        assertEquals(ActWebView.class.getName(), tap.getComponent().getClassName());
        assertEquals("https://m2.calendar.example/ekadashi.asp", tap.getStringExtra("url"));
        // A later message with another link must leave the earlier notification's tap target
        // unchanged, so each notification keeps its own url.
        deliver("https://m2.calendar.example/purnima.asp", "");
        assertEquals("https://m2.calendar.example/ekadashi.asp",
                shadowOf(withLink.contentIntent).getSavedIntent().getStringExtra("url"));

        // An empty link must fall back to HomeActivity. The image URL points at the loopback
        // address, so no outside host is contacted, and the helper still requires exactly one
        // notification to be posted.
        Notification picture = deliver("", "{\"imgurl\":\"http://127.0.0.1:9/none.png\"}");
        assertEquals(HomeActivity.class.getName(),
                shadowOf(picture.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tokenRefreshStoresTheTokenAndMarksTheTopicsSent() {
        CalendarFirebaseInstanceIDService idService = Robolectric.buildService(CalendarFirebaseInstanceIDService.class).create().get();
        idService.onTokenRefresh();
        // onTokenRefresh is expected to hand the work to MyCloudRegistrationService through
        // startService rather than doing it inline.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyCloudRegistrationService.class.getName(), started.getComponent().getClassName());

        // Calls onHandleIntent directly on the started intent, since Robolectric queues the start
        // without running the service.
        Robolectric.buildIntentService(MyCloudRegistrationService.class, started).create().get().onHandleIntent(started);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), RegistrationUtils.getRegistrationId(RuntimeEnvironment.getApplication()));
        AppPreferences preferences = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Each flag's stored "1" marks that topic as still to be sent to the server.
        String[] flags = {"TOPIC_ALL", "LANGUAGE_TOPIC", "VERSION_TOPIC"};
        for (String flag : flags) {
            assertEquals("1", preferences.getString(flag + "_NEED_TO_SEND_TO_GOOGLE_SERVER"));
        }

        // The registration service is not run again here, so the cleared id and flags below must
        // come from the refresh itself.
        idService.onTokenRefresh();
        assertEquals("", RegistrationUtils.getRegistrationId(RuntimeEnvironment.getApplication()));
        for (String flag : flags) {
            assertEquals("", preferences.getString(flag + "_NEED_TO_SEND_TO_GOOGLE_SERVER"));
        }
    }
}
