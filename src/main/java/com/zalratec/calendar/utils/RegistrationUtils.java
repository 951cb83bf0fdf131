package com.zalratec.calendar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * This class stores the push registration id together with the app version,
 * subscribes to topics and reads/writes simple preferences.
 */
public class RegistrationUtils {

    private static final String PROPERTY_REG_ID = "registration_id";

    /**
     * Save the app version/ gcm registration id in preference
     *
     * @param context
     * @param regId
     */
    public static void saveRegistrationId(Context context, String regId) {
        // Stores the id together with the current version code, so getRegistrationId can discard
        // it after an app update. commit() writes synchronously on the calling thread.
        final SharedPreferences prefs = getPrefs(context);
        int appVersion = getAppVersion(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regId);
        editor.putInt("appVersion", appVersion);
        editor.commit();
    }


    /**
     * Return the preference content saved with key
     *
     * @param context
     * @param key
     * @return
     */
    public static String getPreference(Context context, String key) {
        // Reads from the "CalendarPref" file, which is separate from the push registration file
        // used by getPrefs. A missing key yields an empty string.
        SharedPreferences prefs = context.getSharedPreferences("CalendarPref",
                Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * Save the preference in preference
     *
     * @param context
     * @param value
     * @param key
     */
    public static void savePreference(Context context, String value, String key) {
        SharedPreferences prefs = context.getSharedPreferences("CalendarPref",
                Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Getting Language key From Language Code
     *
     * @param language response CODE
     * @return String language key
     */
    public static String getLanguageKey(int language) {

        // Only codes 0 and 1 are mapped; any other code falls back to the English key.
        switch (language) {
            case 0:
                return "CA_RC_ENG";
            case 1:
                return "CA_RC_HI";
            default:
                return "CA_RC_ENG";
        }
    }


    private static void logFailure(String response) {

    }

    /**
     * register topics for sending broadcast messages
     */
    public synchronized static void registerTopic(String senderId, String topicName, Context mContext) {
        // Any exception is caught and logged, so a failed subscription never reaches the caller.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topicName);
        } catch (Exception ex) {
            logFailure(topicName);
            Log.e("Exception", String.valueOf(ex.getMessage()));
        }
    }


    /**
     * Fetch registration Id from preference, if any
     *
     * @param context
     * @return
     */
    public static String getRegistrationId(Context context) {
        final SharedPreferences prefs = getPrefs(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        // A blank or whitespace-only stored id counts as no registration.
        if (registrationId.trim().length() == 0) {
            return "";
        }
        // Check if app was updated; if so, it must clear the registration ID
        // since the existing regID is not guaranteed to work with the new
        // app version.
        int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
        // Integer.MIN_VALUE as the default means an id saved without a version never matches a
        // real version code.
        int currentVersion = getAppVersion(context);
        if (registeredVersion != currentVersion) {
            return "";
        }
        return registrationId;
    }


    // PRIVATE METHOD //

    /**
     * It will return the shared preferences instance
     *
     * @param context
     * @return
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("AstroSageKundliPN",
                Context.MODE_PRIVATE);
    }

    /**
     * @param context
     * @return
     */
    private static int getAppVersion(Context context) {
        // Looks up this app's own package, so the lookup failing is turned into an unchecked
        // exception.
        try {
            PackageInfo packageInfo = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * it will return the android id of the device, or "-1" when it cannot be read
     *
     * @param context
     * @return
     */
    public static String getAndroidId(Context context) {
        // "-1" is returned only when the lookup throws; a null result from the system is returned
        // as is.
        String id = "-1";
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            id = "-1";
        }
        return id;
    }

}
