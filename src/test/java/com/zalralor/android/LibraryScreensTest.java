/*
 * Robolectric tests for four library screens: the disclaimer, the internet status screen, the
 * call-us screen and the language chooser. Each test builds a fresh activity and clicks a button
 * found by id. It then checks that the activity finishes, along with its result code, its shown
 * text or the setting it saved.
 */
package com.zalralor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.ui.ActDisclaimer;
import com.zalralor.android.ui.ActInternetOnOffInformation;
import com.zalralor.android.ui.LibActCallUs;
import com.zalralor.android.ui.LibActChooseLanguage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Builds a new disclaimer for every call, so both answers can be tested in one method. The
     * click must finish the activity, and the result code it set is returned.
     */
    private static int disclaimerResult(int button) {
        Activity activity = Robolectric.buildActivity(ActDisclaimer.class).setup().get();
        activity.findViewById(button).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getResultCode();
    }

    @Test
    public void disclaimerAcceptsOrDeclinesAndStoresTheAnswer() {
        assertEquals(Activity.RESULT_OK, disclaimerResult(R.id.btnDisclaimerAccept));
        assertEquals(Activity.RESULT_CANCELED, disclaimerResult(R.id.btnDisclaimerDecline));
        Context app = RuntimeEnvironment.getApplication();
        // After an accept and then a decline, the stored condition reads 1; the -1 is only the
        // default for a missing key.
        assertEquals(1, app.getSharedPreferences("zalralor_prefs", 0).getInt("disclaimer_condition", -1));
    }

    @Test
    public void internetInfoShowsTheStatusAndCloses() {
        // Built with no status extra, so the screen shows the not-working text.
        Activity offline = Robolectric.buildActivity(ActInternetOnOffInformation.class).setup().get();
        assertEquals("internet is not working", ((TextView) offline.findViewById(R.id.tvInternetInfo)).getText().toString());
        // With the status extra set to true, the same screen shows the working text instead.
        Intent online = new Intent().putExtra(BlogConfig.INTERNET_STATUS_KEY, true);
        Activity activity = Robolectric.buildActivity(ActInternetOnOffInformation.class, online).setup().get();
        assertEquals("Internet is working", ((TextView) activity.findViewById(R.id.tvInternetInfo)).getText().toString());
        activity.findViewById(R.id.btnInternetInfoClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callUsCancelCloses() {
        Activity activity = Robolectric.buildActivity(LibActCallUs.class).setup().get();
        activity.findViewById(R.id.btnCallUsCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooseLanguageOkSavesTheChosenLanguage() {
        // A static setting shared by every test in the JVM; the chooser's OK copies it into
        // LANGUAGE_CODE.
        BlogConfig.CHOSEN_LANGUAGE = "ml";
        Activity activity = Robolectric.buildActivity(LibActChooseLanguage.class).setup().get();
        activity.findViewById(R.id.btnChooseLanguageOk).performClick();
        assertEquals("ml", BlogConfig.LANGUAGE_CODE);
        assertTrue(activity.isFinishing());
        // Puts the shared code back to "en" for later tests in the process; this only runs if the
        // asserts above pass, and CHOSEN_LANGUAGE stays "ml".
        BlogConfig.LANGUAGE_CODE = "en";
    }
}
