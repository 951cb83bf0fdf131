/*
 * Runs when the Firebase registration token is refreshed. It logs the new token, clears three
 * topic preference values and the stored registration id, and then starts
 * MyCloudRegistrationService.
 */
package com.zalratec.calendar.services;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.zalratec.calendar.custompushnotification.MyCloudRegistrationService;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.RegistrationUtils;

public class CalendarFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = CalendarFirebaseInstanceIDService.class.getSimpleName();

    @SuppressLint("LongLogTag")
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        // getToken can return null while a token is still being generated. Here the value is only
        // logged.
        String fcmRegistrationTokenString = FirebaseInstanceId.getInstance().getToken();
        Log.i(TAG, "FCMRegistrationToken: " + fcmRegistrationTokenString);

        try {
            // The three topic entries and the saved registration id are emptied before the service
            // is started. Any exception in this block is only logged, and when that happens the
            // service may not start.
            AppPreferences.getInstance(this).putString("TOPIC_ALL_NEED_TO_SEND_TO_GOOGLE_SERVER", "");
            AppPreferences.getInstance(this).putString("LANGUAGE_TOPIC_NEED_TO_SEND_TO_GOOGLE_SERVER", "");
            AppPreferences.getInstance(this).putString("VERSION_TOPIC_NEED_TO_SEND_TO_GOOGLE_SERVER", "");
            RegistrationUtils.saveRegistrationId(getApplicationContext(), "");
            Intent intent = new Intent(this, MyCloudRegistrationService.class);
            startService(intent);
        } catch (Exception ex) {
            Log.e("Exception", ex.getMessage());
        }
    }
}
