/*
 * Serves one magazine post from a temporary folder through the stub calendar server, then runs the
 * Hindi magazine service's check directly, twice. The first run must post one notification with
 * the post's title, plain text and link, and must store the post's id. The second run must add
 * nothing. The server listens on the port of AppConstants.SERVER and is stopped in finally, even
 * when an assertion fails.
 */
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
import com.zalralor.android.storage.StorageHelper;
import com.zalratec.calendar.utils.AppConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import calendarserver.CalendarServer;

/**
 * The magazine service against the stub server holding one post: the post is notified once.
 */
@RunWith(RobolectricTestRunner.class)
public class MagazineNotificationTest {

    /**
     * A fresh folder for each test, deleted afterwards; it becomes the server's content root.
     */
    @Rule
    public TemporaryFolder content = new TemporaryFolder();

    /** One start of the service and its check, without waiting out the 30 s timer. */
    private static void runCheck() throws Exception {
        // Clears the service's static writer, so each created service starts from null rather than
        // from one left by an earlier run.
        MagazineNotificationServiceForHindi.settingsWriter = null;
        MagazineNotificationServiceForHindi service =
                Robolectric.buildService(MagazineNotificationServiceForHindi.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        // fetchAndNotify is private, so it is looked up by name and opened with setAccessible;
        // renaming it makes this throw NoSuchMethodException.
        Method check = service.getClass().getDeclaredMethod("fetchAndNotify");
        check.setAccessible(true);
        check.invoke(service);
    }

    @Test
    public void newPostIsNotifiedOnceAndItsIdStored() throws Exception {
        // The stored id lives under BlogConfig.DIRECTORY on external storage, which must read as
        // mounted and must have its parent folder present.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        new File(BlogConfig.DIRECTORY).getParentFile().mkdirs();
        File magazine = content.newFolder("magazine");
        // The file name gives the post id 4711, and its three lines hold the title, the link and
        // the HTML body.
        Files.write(new File(magazine, "4711.txt").toPath(), Arrays.asList("Saturn & you",
                "http://blog.example/saturn", "<p>Saturn&nbsp;moves</p>"), StandardCharsets.UTF_8);
        HttpServer server = CalendarServer.start(new URL(AppConstants.SERVER).getPort(), content.getRoot());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            runCheck();
            assertEquals(1, shadowOf(manager).size());
            Notification notification = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("Saturn & you", notification.extras.getString(Notification.EXTRA_TITLE));
            // The HTML body arrives as plain text: the tags are dropped, and the non-breaking
            // space shows as an ordinary space.
            assertEquals("Saturn moves", notification.extras.getString(Notification.EXTRA_TEXT));
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals("com.zalratec.calendar.activity.ActShowZalraTecArticles", tap.getComponent().getClassName());
            assertEquals("http://blog.example/saturn", tap.getStringExtra("URL"));
            // The notified post's id is kept in the stored blog JSON.
            assertEquals("4711", StorageHelper.getStoredBlogJson().getString("blogid"));

            // Same server and same post: a count still at 1 shows the stored id stopped a second
            // notification.
            runCheck();
            assertEquals(1, shadowOf(manager).size());
        } finally {
            server.stop(0);
        }
    }
}
