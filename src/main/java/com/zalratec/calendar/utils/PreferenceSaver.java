/*
 * Forwards eventName to CalendarUtils.logFcmEvent under the FCM event category, with an empty
 * third argument.
 */
package com.zalratec.calendar.utils;

import android.content.Context;

public class PreferenceSaver {

    public static void savePreference(Context context, String eventName) {
        CalendarUtils.logFcmEvent(eventName, AppConstants.FCM_EVENT_CATEGORY, "");

    }
}
