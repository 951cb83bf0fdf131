package com.zalralor.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.custom.services.MagazineNotificationServiceForHindi;
import com.zalralor.android.export.SettingsFileWriter;
import com.zalralor.android.storage.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MagazineNotificationTest {

    /** One 30 s timer run of the service, without the wait. */
    private static void runCheck(String feedUrl, NotificationManager manager) throws Exception {
        MagazineNotificationServiceForHindi service =
                Robolectric.buildService(MagazineNotificationServiceForHindi.class).create().get();
        MagazineNotificationServiceForHindi.notificationState = new SettingsFileWriter();
        Field url = service.getClass().getField("feedUrl");
        url.setAccessible(true);
        url.set(service, feedUrl);
        Field notifications = service.getClass().getDeclaredField("notificationManager");
        notifications.setAccessible(true);
        notifications.set(service, manager);
        Method check = service.getClass().getDeclaredMethod("fetchAndNotify");
        check.setAccessible(true);
        check.invoke(service);
    }

    @Test
    public void newPostIsNotifiedOnceAndItsIdStored() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(BlogConfig.DIRECTORY).getParentFile().mkdirs();
        HttpServer server = FeedServer.start(FeedServer.rss("<item><title>Saturn &amp; you</title>"
                + "<link>http://blog.example/saturn</link><description>&lt;p&gt;Saturn&amp;nbsp;moves&lt;/p&gt;</description>"
                + "<guid>tag:blog.example,2025:post-4711</guid></item>"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            String url = FeedServer.url(server, "/feed/magazine");
            runCheck(url, manager);
            assertEquals(1, shadowOf(manager).size());
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("Saturn & you", notification.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Saturn moves", notification.extras.getString(Notification.EXTRA_TEXT));
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("com.zalratec.calendar.activity.ActShowZalraTecArticles", tap.getComponent().getClassName());
            assertEquals("http://blog.example/saturn", tap.getStringExtra("URL"));
            assertEquals("4711", StorageHelper.getStoredBlogJson().getString("blogid"));

            runCheck(url, manager);
            assertEquals(1, shadowOf(manager).size());
        } finally {
            server.stop(0);
        }
    }
}
