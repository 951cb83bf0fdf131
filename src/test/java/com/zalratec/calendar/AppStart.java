/*
 * Follows one chain of screens. The launch intent gives the first activity, and each screen's next
 * started intent gives the next, until a screen starts none. Native graphics mode makes Canvas
 * drawing produce real pixels, which screenshot needs to write each screen's PNG.
 */
package com.zalratec.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.zalratec.calendar.utils.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import calendarserver.CalendarServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.net.URL;
import java.time.Duration;

/**
 * The host's part of a start (README: "Start the app"), not a test: starts the stub calendar
 * server at the address the app reads (calendar.server), launches the manifest's launcher
 * activity under Robolectric, lets each screen hand over to the next for a few seconds, and for
 * each screen reports its class and saves a picture of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        URL server = new URL(AppConstants.SERVER);
        HttpServer calendarServer = null;
        try {
            // The stub content path is resolved against the working directory.
            calendarServer = CalendarServer.start(server.getPort(), new File("stubs/content"));
        } catch (BindException alreadyRunning) {
            // a server started by hand already listens there
        }
        System.out.println("Calendar server: " + server);
        // This is null when the manifest has no launcher activity, and then the loop never runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (intent != null) {
            // The class named in the intent is loaded by reflection and must be an Activity, else
            // asSubclass throws ClassCastException. The intent is passed in so the screen sees its
            // extras.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Half a second of simulated main-looper time lets posted layout and loading work run
            // before the picture is taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("Showing: " + activity.getClass().getSimpleName() + " (screenshot "
                    + screenshot(activity) + ")");
            // Three more seconds of looper time let messages posted with a delay up to that long
            // start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // Only the first activity this screen started is followed; a screen that starts
            // nothing within the wait ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Only a server this run started is stopped; one that was already listening is left up.
        if (calendarServer != null) {
            calendarServer.stop(0);
        }
    }

    private static String screenshot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view that has not been laid out has width or height 0, and createBitmap then throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named by simple class name, so a screen shown twice keeps only its last
        // picture.
        File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
