/*
 * Runs once per start on an IntentService worker thread. It reads the current push token, saves it
 * through RegistrationUtils, then calls subscribe for three topics: everyone, the language tag and
 * the app version. Each topic has its own preference flag that subscribe checks and sets. A null
 * token ends the run before anything is saved or flagged, so a later start retries all of it.
 */
package com.zalratec.calendar.custompushnotification;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.RegistrationUtils;

/**
 * Stores the push token and subscribes the topics whose *_NEED_TO_SEND_TO_GOOGLE_SERVER flag is
 * not yet set (a token refresh clears them), setting each flag once its topic is subscribed;
 * then stops.
 */
public class MyCloudRegistrationService extends IntentService {

    /**
     * The value written to each flag. Any other stored value, or none, means the topic still has
     * to be subscribed.
     */
    static final String SENT = "1";

    public MyCloudRegistrationService() {
        super("MyCloudRegistrationService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token == null) {
            return;
        }
        RegistrationUtils.saveRegistrationId(this, token);
        subscribe("TOPIC_ALL_NEED_TO_SEND_TO_GOOGLE_SERVER", "all");
        subscribe("LANGUAGE_TOPIC_NEED_TO_SEND_TO_GOOGLE_SERVER", CalendarUtils.getLanguageTag(8));
        subscribe("VERSION_TOPIC_NEED_TO_SEND_TO_GOOGLE_SERVER", "version_" + getAppVersionName());
    }

    private void subscribe(String flag, String topic) {
        AppPreferences preferences = AppPreferences.getInstance(this);
        // SENT.equals is false for a null or any other stored value, so a missing flag counts as
        // not sent.
        if (!SENT.equals(preferences.getString(flag))) {
            RegistrationUtils.registerTopic(null, topic, this);
            // The flag is written as soon as registerTopic returns.
            preferences.putString(flag, SENT);
        }
    }

    private String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure to read the version gives the topic "version_0".
            return "0";
        }
    }
}
