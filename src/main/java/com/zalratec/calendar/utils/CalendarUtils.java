/*
 * Static helpers for the calendar app, covering several jobs. They move Place and date data
 * between objects, Bundles, SharedPreferences and Gson JSON. They format coordinates, times and
 * dates, run the location permission flow, build share and launch intents, and send analytics
 * events. The largest part caches horoscope text for the twelve signs, position 0 (Aries) to 11
 * (Pisces), in a SharedPreferences file chosen by language number and period. Each horoscope
 * getter compares a stamp stored in that file (date, week number, month or year) with the current
 * one. Only when they differ and isOnline is true does it fetch all twelve signs and commit them
 * with the new stamp; it then reads the requested position back from the file. Login, plan, saved
 * kundli data and horoscope flags share the "KundliPref_new" file, which the shortcut filter and
 * permission checks read, and fetchJsonArray makes a blocking HTTP request.
 */
package com.zalratec.calendar.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.horoscope.HoroscopeFetcher;
import com.zalralor.android.horoscope.HoroscopeItem;
import com.zalralor.android.horoscope.HoroscopeLoader;
import com.zalratec.calendar.activity.ActAboutUs;
import com.zalratec.calendar.activity.ActFeedback;
import com.zalratec.calendar.activity.HomeActivity;
import com.zalratec.calendar.application.CalendarApplication;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarDate;
import com.zalratec.calendar.model.KundliStore;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.model.PlaceData;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

// Language numbers used throughout: 0 English, 1 Hindi, 2 Tamil, 4 Kannada, 5 Telugu,
// 6 Bengali, 7 Gujarati, 8 Malayalam, 9 Marathi.
public class CalendarUtils {

    static int[] sIndexValues = {7, 20, 6, 10, 7, 18, 16, 19, 17};
    static String sEmpty = "";
    static String sLogTag = "CUtils-MyCloudRegistr";

    /**
     * Runs the web-service lookup for the given city and returns the rashi number, or -1 when the
     * lookup or parsing fails. The request is blocking because it goes through fetchJsonArray, so
     * this must run on a worker thread.
     */
    public static int findRashiNo(String city){
        return CalendarUtils.fetchRashiNo(city);
    }

    /**
     * Loads the requested Roboto font and switches the app locale.
     */
    public static Typeface applyFont(Context context, int font_language, String selectedFont) {
        // Stays null unless selectedFont is exactly "Regular" or "Medium"; the comparison is
        // case-sensitive, so "regular" yields a null Typeface. A null selectedFont throws
        // NullPointerException before any locale change takes place.
        Typeface typeface = null;
        if (selectedFont.equals("Regular")){
            typeface = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Regular.ttf");
        }else if (selectedFont.equals("Medium")){
            typeface = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Medium.ttf");
        }
        Locale locale;
        // this app always uses language number 8
        switch (8) {
            case 0:
                locale = new Locale("en");
                break;
            case 1:
                locale = new Locale("hi");
                break;
            case 2:
                locale = new Locale("ta");
                break;
            case 4:
                locale = new Locale("kn");
                break;
            case 5:
                locale = new Locale("te");
                break;
            case 6:
                locale = new Locale("bn");
                break;
            case 7:
                locale = new Locale("gu");
                break;
            case 8:
                locale = new Locale("ml");
                break;
            case 9:
                locale = new Locale("mr");
                break;
            default:
                locale = new Locale("hi");
        }
        // set default language for app
        Locale.setDefault(locale);
        // A fresh Configuration is used and only its locale is set before it is applied with the
        // current display metrics. String lookups through this context's Resources then resolve
        // for the chosen locale. Locale.setDefault above also changes default-locale formatting
        // elsewhere, for example the month names in formatDate, which builds its SimpleDateFormat
        // without a Locale.
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        return typeface;
    }

    /**
     * Copies every Place field into a Bundle under fixed keys that bundleToPlace reads back, so
     * the two key lists must stay in step. Ids travel as ints and everything else as strings. The
     * numeric time-zone offset is converted with String.valueOf, so 5.5F travels as "5.5".
     */
    public static Bundle placeToBundle(Place place) {
        Bundle b = new Bundle();
        b.putInt("CITY_ID", place.getCityId());
        b.putInt("COUNTRY_ID", place.getCountryId());
        b.putInt("TIMEZONE_ID", place.getTimeZoneId());
        b.putString("CITY_NAME", place.getCityName());
        b.putString("COUNTRY_NAME", place.getCountryName());
        b.putString("LONG_DEG", place.getLongDeg());
        b.putString("LONG_MIN", place.getLongMin());
        b.putString("LONG_SEC", place.getLongSec());
        b.putString("LONG_DIR", place.getLongDir());
        b.putString("LAT_DEG", place.getLatDeg());
        b.putString("LAT_MIN", place.getLatMin());
        b.putString("LAT_SEC", place.getLatSec());
        b.putString("LAT_DIR", place.getLatDir());
        b.putString("TIMEZONE_NAME", place.getTimeZoneName());
        b.putString("TIMEZONE_VALUE", String
                .valueOf(place.getTimeZoneValue()));
        // String.valueOf turns a null latitude, longitude or zone into the four-letter text "null"
        // rather than a missing entry, and bundleToPlace then restores that text.
        b.putString("LATITUDE", String.valueOf(place.getLatitude()));
        b.putString("LONGITUDE", String.valueOf(place.getLongitude()));
        b.putString("TIMEZONE", String.valueOf(place.getTimeZone()));
        b.putString("TIMEZONESTRING",
                String.valueOf(place.getTimeZoneString()));
        b.putString("STATE_NAME", place.getState());
        return (b);
    } // *** End of function placeToBundle

    /**
     * Find the number of Rashi by calling webservice
     */
    private static int fetchRashiNo(String city){
        // fetchJsonArray returns null on any network, read or parse failure, which gives -1.
        JSONArray jsonArray = CalendarUtils.fetchJsonArray(AppConstants.URL_RASHI_LOOKUP + Uri.encode(city));
        int rashiNo = -1;
        if (jsonArray == null)
            return rashiNo;
        // Only the last array entry decides the result: each entry either sets rashiNo to its
        // parsed RashiNo or falls through to the reset to -1. For example, entries "5" then "Not
        // Found" give -1, entries "Not Found" then "7" give 7, and an empty array gives -1.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                String result = jsonArray.getJSONObject(i).getString("RashiNo");
                if (!result.equalsIgnoreCase("Not Found")){
                    try {
                        // Integer.valueOf throws NumberFormatException for text such as "5a" or
                        // "". That exception is swallowed, and the entry then counts as not found
                        // through the reset below.
                        rashiNo = Integer.valueOf(result);
                        continue;
                    }catch (Exception e){

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            rashiNo = -1;
        }
        return rashiNo;
    }

    /**
     * Inverse of placeToBundle. A missing int key reads as 0 and a missing string key reads as
     * null. TIMEZONE_VALUE must be present and numeric, because the conversion below throws
     * otherwise.
     */
    public static Place bundleToPlace(Bundle b) {
        Place place = new Place();
        place.setCityId(b.getInt("CITY_ID"));
        place.setTimeZoneId(b.getInt("TIMEZONE_ID"));
        place.setCityName(b.getString("CITY_NAME"));
        place.setLongDeg(b.getString("LONG_DEG"));
        place.setLongMin(b.getString("LONG_MIN"));
        place.setLongSec(b.getString("LONG_SEC"));
        place.setLongDir(b.getString("LONG_DIR"));
        place.setLatDeg(b.getString("LAT_DEG"));
        place.setLatMin(b.getString("LAT_MIN"));
        place.setLatSec(b.getString("LAT_SEC"));
        place.setLatDir(b.getString("LAT_DIR"));
        place.setTimeZoneName(b.getString("TIMEZONE_NAME"));
        // Float.valueOf throws NumberFormatException for text such as "abc" or "null", and
        // NullPointerException when the key is absent. So a Bundle not built by placeToBundle can
        // make this method fail.
        place.setTimeZoneValue(Float.valueOf(b
                .getString("TIMEZONE_VALUE")));
        place.setLatitude(b.getString("LATITUDE"));
        place.setLongitude(b.getString("LONGITUDE"));
        place.setTimeZone(b.getString("TIMEZONE"));
        place.setTimeZoneString(b.getString("TIMEZONESTRING"));
        place.setCountryName(b.getString("COUNTRY_NAME"));
        place.setState(b.getString("STATE_NAME"));
        place.setCountryId(b.getInt("COUNTRY_ID"));
        return (place);
    }

    /**
     * Turns decimal degrees into "DD:MM:SS" text by truncating, not rounding. Example with
     * 28.63576: degrees 28, minutes 0.63576 × 60 = 38.1456 → 38, seconds 0.1456 × 60 = 8.736 → 8,
     * giving "28:38:08". A negative value carries its sign into each part, so -5.5 gives
     * "-5:-30:00".
     */
    public static String formatCoordinate(double value, int type) {
        int temp = (int) value;
        String strDeg = String.valueOf(temp);
        // Single-digit degrees get a leading zero, so 7 becomes "07". Three-digit longitudes such
        // as 120 stay unchanged.
        switch (strDeg.trim().length()) {
            case 0:
                strDeg = "00" + strDeg;
                break;
            case 1:
                strDeg = "0" + strDeg;
                break;
        }

        strDeg += ":";
        // Minutes come from the fractional part of the original value, and seconds from the
        // fractional part of the minutes. Because of floating-point error, a value that should
        // give exactly 60 seconds can come out as 59.
        double minDouble = (value - temp) * 60.0;
        temp = (int) minDouble;
        String strMin = String.valueOf(temp);
        strDeg = strMin.trim().length() < 2 ? strDeg + "0" + strMin : strDeg
                + strMin;
        strDeg += ":";
        minDouble = (minDouble - temp) * 60.0;
        temp = (int) minDouble;
        String strSec = String.valueOf(temp);
        strDeg = strSec.trim().length() < 2 ? strDeg + "0" + strSec
                : strDeg + strSec;
        return strDeg;
    } // *** End of function formatCoordinate

    /**
     * Pads only values below 10 with a single zero: 7 → "07", 10 → "10", 100 → "100". A negative
     * number also gets the zero, so -3 becomes "0-3".
     */
    public static String padTwoDigits(int num) {
        if (num >= 10)
            return String.valueOf(num);
        else
            return "0" + String.valueOf(num);
    }

    /**
     * For language 1 only, replaces the English zero and one forms held in AppConstants with their
     * Hindi forms. Every other language code returns the text unchanged. With code 1, a null text
     * throws NullPointerException.
     */
    public static String fixLanguageText(int languageCode, String text) {
        String hindiText = text;
        // compute fixes in hindi language only
        if (languageCode == 1) {
            // convert the text
            hindiText = hindiText.replace(AppConstants.ZERO_IN_ENGLISH,
                    AppConstants.ZERO_IN_HINDI);
            hindiText = hindiText.replace(AppConstants.ONE_IN_ENGLISH,
                    AppConstants.ONE_IN_HINDI);
        }
        return hindiText;
    }

    /**
     * Same replacements as fixLanguageText with the parameters in the other order. The text is
     * returned as it came for any code but 1.
     */
    public static String fixTextForLanguage(String text, int languageCode) {
        // compute fixes in hindi language only
        return languageCode == 1 ? text.replace(AppConstants.ZERO_IN_ENGLISH, AppConstants.ZERO_IN_HINDI)
                .replace(AppConstants.ONE_IN_ENGLISH, AppConstants.ONE_IN_HINDI) : text;
    }

    /**
     * The pattern gives a two-digit day, a short month name in the default locale and a four-digit
     * year, joined by dashes. A null date makes format throw; the exception is printed and the
     * method returns null.
     */
    public static String formatDate(Date datetime) {
        DateFormat dateFormatNeeded = new SimpleDateFormat("dd-MMM-yyyy");
        String convertedDate = null;
        try {
            convertedDate = dateFormatNeeded.format(datetime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertedDate;
    } // *** End of function formatDate

    /**
     * Filters out the drawable icons of disabled shortcut items.
     *
     * @param context
     * @param sortElement {@link TypedArray}
     * @param sortOrder   {@link Integer}
     * @return ArrayList<Drawable>
     */
    public static ArrayList<Drawable> filterDrawables(Activity context, TypedArray sortElement,
                                                      Integer[] sortOrder) {

        // Icons are added in sortElement order and skipped when needsPermission is true, so every
        // skipped item shifts the indexes of all later icons down by one.
        ArrayList<Drawable> icons = new ArrayList<Drawable>();
        int removeElement = 0;
        int iProfileIndex = 0;
        for (int i = 0; i < sortElement.length(); i++) {
            // removeElement and iProfileIndex are positions in the filtered icons list, which
            // always keeps items 151 and 157. sortOrder must have at least sortElement.length()
            // entries.
            if (!needsPermission(sortOrder[i], context)) {
                // sortElement and sortOrder are read at the same index, so they must list the
                // items in the same order.
                icons.add(sortElement.getDrawable(i));
            }
            // Read after the add, so this is the index of item 151's icon inside the filtered
            // list. Example, logged out, sortOrder {114, 151, 157}: 114 is skipped, 151 lands at
            // index 0 (removeElement 0), and 157 lands at index 1 (iProfileIndex 1).
            if (sortOrder[i] == 151) {
                removeElement = icons.size() - 1;
            }
            if (sortOrder[i] == 157) {
                iProfileIndex = icons.size() - 1;
            }
        }

        // Only for an activity whose class simple name is ActAppModule: the icon of item 151 is
        // removed first. That removal moves every later icon left by one, so iProfileIndex drops
        // by one, which holds only when 157 comes after 151 in sortOrder. Continuing the example:
        // icons become [157], iProfileIndex becomes 0, and while logged out that icon is removed
        // too, leaving an empty list.
        if (context.getClass().getSimpleName().equals("ActAppModule")) {
            icons.remove(removeElement);
            iProfileIndex = iProfileIndex - 1;
            if (!isLoggedInFlag(context)) {
                icons.remove(iProfileIndex);
            }
        }
        return icons;
    }

    /**
     * Moves every entry of the given preferences file into the language's "extra" file and then
     * empties the source. getNextYearHoroscope calls it, so stored next-year data ends up in the
     * file that getYearlyHoroscope reads. Codes other than 0, 1, 2 and 4–9 leave sp null;
     * sp.edit() then throws, the outer catch logs the error and nothing is moved.
     */
    public static void migratePreferences(int languageCode, Context context, SharedPreferences sharedPreferences) {
        try {
            SharedPreferences sp = null;
            if (languageCode == 0) {
                sp = context.getSharedPreferences(AppConstants.PREFS_ENGLISH_EXTRA, 0);
            } else if (languageCode == 1) {
                sp = context.getSharedPreferences(AppConstants.PREFS_HINDI_EXTRA, 0);
            } else if (languageCode == 2) {
                sp = context.getSharedPreferences(AppConstants.PREFS_TAMIL_EXTRA, 0);
            } else if (languageCode == 4) {
                sp = context.getSharedPreferences(AppConstants.PREFS_KANNADA_EXTRA, 0);
            } else if (languageCode == 5) {
                sp = context.getSharedPreferences(AppConstants.PREFS_TELUGU_EXTRA, 0);
            } else if (languageCode == 6) {
                sp = context.getSharedPreferences(AppConstants.PREFS_BENGALI_EXTRA, 0);
            } else if (languageCode == 7) {
                sp = context.getSharedPreferences(AppConstants.PREFS_GUJARATI_EXTRA, 0);
            } else if (languageCode == 8) {
                sp = context.getSharedPreferences(AppConstants.PREFS_MALAYALAM_EXTRA, 0);
            } else if (languageCode == 9) {
                sp = context.getSharedPreferences(AppConstants.PREFS_MARATHI_EXTRA, 0);
            }

            // ARIES_TITLE is written by saveSignSummaries, saveSignTitles and saveSignDetails, so
            // it shows that the source holds sign data. Because the source is cleared after
            // copying, a second call finds no ARIES_TITLE and does nothing.
            String s = sharedPreferences.getString("ARIES_TITLE", null);
            // migrate only while the old prefs data still exists
            if (s != null) {
                // An Editor always applies clear before the puts in the same commit, whatever
                // their order. The target therefore ends up holding exactly the source entries
                // plus the year stamp.
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                Map<String, ?> allEntries = sharedPreferences.getAll();
                // Each value is written again with the setter matching its runtime type, so
                // booleans, floats, ints, longs and strings keep their types in the target file.
                for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                    Object object = entry.getValue();
                    String key = entry.getKey();
                    if (object instanceof String) {
                        editor.putString(key, (String) object);
                    } else if (object instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) object);
                    } else if (object instanceof Float) {
                        editor.putFloat(key, (Float) object);
                    } else if (object instanceof Integer) {
                        editor.putInt(key, (Integer) object);
                    } else if (object instanceof Long) {
                        editor.putLong(key, (Long) object);
                    }
                }

                // Stamps the target with the current four-digit year, the key and format
                // getYearlyHoroscope compares. The migrated data then counts as this year's and is
                // not fetched again during this year.
                editor.putString("YEARLYHOROSCOPEKEY", CalendarUtils.getCurrentYear());
                editor.commit();
                // The source is cleared only after the target commit has run. This clearing is
                // also what stops a later call from migrating the same data again.
                SharedPreferences.Editor ed = sharedPreferences.edit();
                ed.clear();
                ed.commit();
            }
        } catch (Exception ex) {
            Log.e("Exception", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Hide a virtual keyboard from given activity
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        // When no view has focus, getCurrentFocus returns null. The resulting NullPointerException
        // is swallowed, so the call then does nothing.
        try {
            // Get virtual keyboard service
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hide keyboard
            imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {
            // Ignore
        }
    }

    /**
     * Opens the system details screen for this app's own package. The result returns to the
     * activity's onActivityResult with requestCode, which requestLocationPermission passes through
     * unchanged from its caller.
     */
    public static void openAppSettings(Activity activity, int requestCode) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(i, requestCode);
    }

    /**
     * This will clear layout and remove all views from layout.
     *
     * @param activity
     * @param layout
     */
    public static void clearLayout(Activity activity, LinearLayout layout) {
        // Does nothing when either argument is null. The activity is only checked for null; the
        // views are removed from the layout itself.
        if (activity != null && layout != null) {
            try {
                layout.removeAllViews();
            } catch (Exception ex) {
                // Ignore
            }
        }
    }

    /**
     * Writes a subset of the Place fields to the "KundliPref" file, which differs from
     * "KundliPref_new" used by saveKundliPlace and the other saved-kundli helpers. Seconds, the
     * decimal latitude and longitude, the country and the state are not written here.
     */
    public static void savePlaceToPrefs(Activity activity, Place placeObj) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("KundliPref", 0);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("CityId", placeObj.getCityId());
        editor.putString("CityName", placeObj.getCityName());
        editor.putString("LatDeg", placeObj.getLatDeg());
        editor.putString("LatMin", placeObj.getLatMin());
        editor.putString("LongDeg", placeObj.getLongDeg());
        editor.putString("LongMin", placeObj.getLongMin());
        editor.putString("LatDir", placeObj.getLatDir());
        editor.putString("LongDir", placeObj.getLongDir());
        editor.putString("TimeZoneName", placeObj.getTimeZoneName());
        // The float offset and int id are stored as text, so 5.5 is stored as "5.5" and an id of
        // -1 as "-1". Readers must parse them back from strings.
        editor.putString("TimeZoneValue", String.valueOf(placeObj.getTimeZoneValue()));
        editor.putString("TimeZoneID", String.valueOf(placeObj.getTimeZoneId()));
        editor.putString("TimeZoneString", String.valueOf(placeObj.getTimeZoneString()));
        editor.commit();
    }

    /**
     * Sends eventName as the label of the general analytics event through logFcmEvent, which
     * normalizes it first. Any exception thrown while logging is written to the log and then
     * dropped, so analytics can never break the calling screen.
     */
    public static void logAnalytics(Activity activity, String category, String eventName, String label) {
        try {
            logFcmEvent(eventName, AppConstants.ANALYTICS_EVENT_GENERAL, "");
        } catch (Exception ex) {
            Log.e("log ", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Logs the given horoscope selections to analytics and clears the saved list.
     *
     * @param activity
     */
    public static void saveHoroscopeSelections(Activity activity, ArrayList<String> arrayComp) {
        // Each stored selection string maps to a group and item pair. "0"–"3" are the main group's
        // first to fourth items and "4"–"7" the alternate group's. "10", "9" and "8" are the extra
        // group's first, second and third items.
        try {
            for (int i = 0; i < arrayComp.size(); i++) {
                String horoscopeScreen;
                String item;
                if (arrayComp.get(i).equals("0")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_MAIN;
                    item = AppConstants.HOROSCOPE_ITEM_FIRST;
                } else if (arrayComp.get(i).equals("1")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_MAIN;
                    item = AppConstants.HOROSCOPE_ITEM_SECOND;
                } else if (arrayComp.get(i).equals("2")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_MAIN;
                    item = AppConstants.HOROSCOPE_ITEM_THIRD;
                } else if (arrayComp.get(i).equals("3")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_MAIN;
                    item = AppConstants.HOROSCOPE_ITEM_FOURTH;
                } else if (arrayComp.get(i).equals("4")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_ALTERNATE;
                    item = AppConstants.HOROSCOPE_ITEM_FIRST;
                } else if (arrayComp.get(i).equals("5")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_ALTERNATE;
                    item = AppConstants.HOROSCOPE_ITEM_SECOND;
                } else if (arrayComp.get(i).equals("6")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_ALTERNATE;
                    item = AppConstants.HOROSCOPE_ITEM_THIRD;
                } else if (arrayComp.get(i).equals("7")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_ALTERNATE;
                    item = AppConstants.HOROSCOPE_ITEM_FOURTH;
                } else if (arrayComp.get(i).equals("10")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_EXTRA;
                    item = AppConstants.HOROSCOPE_EXTRA_ITEM_FIRST;
                } else if (arrayComp.get(i).equals("9")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_EXTRA;
                    item = AppConstants.HOROSCOPE_EXTRA_ITEM_SECOND;
                } else if (arrayComp.get(i).equals("8")) {
                    horoscopeScreen = AppConstants.HOROSCOPE_GROUP_EXTRA;
                    item = AppConstants.HOROSCOPE_EXTRA_ITEM_THIRD;
                } else {
                    // Any string outside "0"–"10" is skipped without an event, and the loop goes
                    // on with the next entry.
                    continue;
                }
                logAnalyticsEvent(activity, horoscopeScreen, item, null);
            }
            // Empties the caller's list in place, then stores the empty list as the JSON text "[]"
            // under "saveHoroscopeCount". A later loadStringList call then returns an empty list,
            // so each selection is logged only once.
            arrayComp.clear();
            saveStringListPref(activity, arrayComp, "saveHoroscopeCount");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reaches private fields by reflection: the dialog's mDatePicker and, on newer platforms, that
     * picker's mDelegate. It then hides the day, month and year EditTexts inside the spinners.
     * Field names differ across platform versions, so a missing field throws and the method stops
     * at that point; fields already handled stay changed.
     */
    public static void styleDatePickerFields(DatePickerDialog dialog) {
        try {
            Field datePickerField = dialog.getClass().getDeclaredField("mDatePicker");
            datePickerField.setAccessible(true);
            Object object = datePickerField.get(dialog);
            Field mMonthField;
            Field mYearField;

            // From KITKAT_WATCH (API 20) the spinner inputs sit on a delegate object, so the
            // delegate is fetched first. Below ICE_CREAM_SANDWICH (API 14) the method returns
            // without touching the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                Field specDelegate = object.getClass().getDeclaredField("mDelegate");
                specDelegate.setAccessible(true);
                object = specDelegate.get(object);
                Field mDayField = object.getClass().getDeclaredField("mDaySpinnerInput");
                mMonthField = object.getClass().getDeclaredField("mMonthSpinnerInput");
                mYearField = object.getClass().getDeclaredField("mYearSpinnerInput");
                hideEditText(object, mDayField);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    return;
                }
                Field mDayField = object.getClass().getDeclaredField("mDaySpinnerInput");
                mMonthField = object.getClass().getDeclaredField("mMonthSpinnerInput");
                mYearField = object.getClass().getDeclaredField("mYearSpinnerInput");
                hideEditText(object, mDayField);
            }
            hideEditText(object, mMonthField);
            hideEditText(object, mYearField);
        } catch (Exception e) {
            // Ignored
        }
    }

    /**
     * Makes the field accessible, then sets the text colour to black and the view to INVISIBLE.
     * Unlike GONE, INVISIBLE keeps the layout space of the input. A field that holds null or is
     * not an EditText throws, and the exception is ignored.
     */
    public static void hideEditText(Object object, Field field) {
        try {
            field.setAccessible(true);
            EditText editText = (EditText) field.get(object);
            editText.setTextColor(Color.BLACK);
            editText.setVisibility(View.INVISIBLE);
        } catch (Exception ex) {
            // Ignored
        }
    }

    /**
     * Looks up the platform's own "day", "month" and "year" view ids by name and recolours each
     * picker's selection divider. A picker that cannot be found comes back null; tintNumberPicker
     * then catches the failure, so the other pickers are still handled.
     */
    public static void styleNumberPickers(DatePickerDialog dialog, Context context) {
        // Change number picker's divider colors
        Resources system = Resources.getSystem();
        int resIdDay = system.getIdentifier("day", "id", "android");
        int resIdMonth = system.getIdentifier("month", "id", "android");
        int resIdYear = system.getIdentifier("year", "id", "android");
        NumberPicker datePickerDay = (NumberPicker) dialog.findViewById(resIdDay);
        NumberPicker datePickerMonth = (NumberPicker) dialog.findViewById(resIdMonth);
        NumberPicker datePickerYear = (NumberPicker) dialog.findViewById(resIdYear);
        tintNumberPicker(datePickerDay, context);
        tintNumberPicker(datePickerMonth, context);
        tintNumberPicker(datePickerYear, context);
    }

    /**
     * Sets the private mSelectionDivider field to a ColorDrawable of
     * R.color.numberPickerDividerColor, then invalidates the picker so the new colour is drawn.
     */
    private static void tintNumberPicker(NumberPicker picker, Context context) {
        try {
            // The body runs once per child view, and each run sets the same drawable. A picker
            // with no children is therefore left unchanged, and a null picker throws here and is
            // caught by the outer catch.
            final int count = picker.getChildCount();
            for (int i = 0; i < count; i++) {
                try {
                    Field selectionDivider = picker.getClass().getDeclaredField(
                            "mSelectionDivider");
                    selectionDivider.setAccessible(true);
                    selectionDivider.set(picker, new ColorDrawable(context.getResources()
                            .getColor(R.color.numberPickerDividerColor)));
                    picker.invalidate();
                } catch (NoSuchFieldException e) {
                    // Ignored
                } catch (IllegalAccessException e) {
                    // Ignored
                } catch (IllegalArgumentException ex) {
                    // Ignored
                }
            }
        } catch (Exception ex) {
            //do nothing
        }
    }

    /**
     * The language index travels to ActAboutUs as the int extra "language_code".
     */
    public static void openAboutUs(Context context, int languageIndex) {
        Intent intent = new Intent(context, ActAboutUs.class);
        intent.putExtra("language_code", languageIndex);
        context.startActivity(intent);
    }

    /**
     * Hands the current settings to ActFeedback through static BlogConfig fields instead of intent
     * extras. The fields are set before the activity starts, so the feedback screen reads whatever
     * they hold at that moment. The date, time, place, DST and ayan values all come from
     * AppState's current settings.
     */
    public static void openFeedback(Context context, Typeface typeface, String heading) {
        Intent intent = new Intent(context, ActFeedback.class);
        BlogConfig.isFeedback = true;
        BlogConfig.heading = heading;
        BlogConfig.name = AppState.getInstance().getSettings().getName();
        BlogConfig.day = String.valueOf(AppState.getInstance().getSettings().getDateTime().getDay());
        // Stores getMonth() plus one, so a stored month of 0 is sent as "1".
        BlogConfig.month = String.valueOf(AppState.getInstance().getSettings().getDateTime().getMonth() + 1);
        BlogConfig.year = String.valueOf(AppState.getInstance().getSettings().getDateTime().getYear());
        BlogConfig.hour = String.valueOf(AppState.getInstance().getSettings().getDateTime().getHour());
        BlogConfig.minute = String.valueOf(AppState.getInstance().getSettings().getDateTime().getMin());
        BlogConfig.second = String.valueOf(AppState.getInstance().getSettings().getDateTime().getSecond());
        BlogConfig.cityName = AppState.getInstance().getSettings().getPlace().getCityName();
        BlogConfig.timeZone = String.valueOf(AppState.getInstance().getSettings().getPlace().getTimeZoneValue());
        BlogConfig.longDeg = String.valueOf(AppState.getInstance().getSettings().getPlace().getLongDeg());
        BlogConfig.longMin = String.valueOf(AppState.getInstance().getSettings().getPlace().getLongMin());
        BlogConfig.longDir = String.valueOf(AppState.getInstance().getSettings().getPlace().getLongDir());
        BlogConfig.latDeg = String.valueOf(AppState.getInstance().getSettings().getPlace().getLatDeg());
        BlogConfig.latMin = String.valueOf(AppState.getInstance().getSettings().getPlace().getLatMin());
        BlogConfig.latDir = String.valueOf(AppState.getInstance().getSettings().getPlace().getLatDir());
        BlogConfig.dst = String.valueOf(AppState.getInstance().getSettings().getDST());
        BlogConfig.ayanIndex = String.valueOf(AppState.getInstance().getSettings().getAyanIndex());
        context.startActivity(intent);
    }

    /**
     * Save date object into shared pref
     *
     * @param datetime
     */
    public static void saveKundliDate(Context context, CalendarDate datetime, boolean wantHoroscope) {
        // Both the date and the horoscope flag go to the "KundliPref_new" file. When wantHoroscope
        // is false, an empty string replaces the JSON, and getSavedKundli reads that as "nothing
        // saved" and returns null.
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(datetime);
        if(wantHoroscope){
            editor.putString("dateTime", json);
        }else {
            editor.putString("dateTime", "");
        }

        editor.commit();
    }

    /**
     * Save place object into shared pref
     *
     * @param place
     */
    public static void saveKundliPlace(Context context, Place place, PlaceData placeData) {
        // Stores the Place and the PlaceData as Gson JSON in "KundliPref_new" in one commit;
        // getSavedPlace and getSavedPersonalInfo read them back. Gson writes a null placeData as
        // the text "null", which parses back to null.
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(place);
        String placeDatajson = gson.toJson(placeData);
        editor.putString("PlaceName", json);
        editor.putString("PlacePersonalInfo", placeDatajson);
        editor.commit();
    }

    /**
     * Writes to the app's default preferences file and commits synchronously before returning.
     * getIntPref reads from the same file.
     */
    public static void saveIntPref(Context context, String key, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();

    }

    public static int getIntPref(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    //This function is used to share string
    public static void shareText(Context context, String subject, String text) {
        // Sends plain text through the system chooser with the title "Share Data...".
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Html.fromHtml turns markup such as the <br/> tags from buildShareMessage into styled
        // text. The "" + text conversion turns a null text into the word "null".
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("" + text));
        try {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            // When no app can take the chooser intent, ActivityNotFoundException is swallowed and
            // nothing is shown.
            context.startActivity(Intent.createChooser(shareIntent,
                    "Share Data..."));
        } catch (android.content.ActivityNotFoundException exception) {
        }
    }

    //This function is used to share string to whatsapp
    public static void shareToWhatsApp(Context context, String text, String packageName, String title) {
        // Appends the signature string resource and a fixed share link to the text, then sends it
        // through a chooser titled with title.
        Intent waIntent;
        try {
            String message = text + "\n" + context.getResources().getString(R.string.whats_app_signature);
            message = message + "http://go.share.example/akwa";
            waIntent = new Intent();
            waIntent.setAction(Intent.ACTION_SEND);
            waIntent.putExtra(Intent.EXTRA_TEXT, message);
            waIntent.setType("text/plain");
            // An empty packageName leaves the target open, so the chooser lists every plain-text
            // receiver. Any other value limits the intent to that one package.
            if (!packageName.equals(""))
                waIntent.setPackage(packageName);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(context, "Application Not Found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            context.startActivity(Intent.createChooser(waIntent, title));
        } catch (android.content.ActivityNotFoundException ex) {
        }
    }

    //This function is used to add date event on device Calendar APP
    public static void addCalendarEvent(Context context, String eventName, Calendar beginTime, Calendar endTime) {
        // Hands an event to the device calendar app's insert screen rather than writing it
        // directly; the user confirms it there. Any failure, such as no calendar app installed, is
        // printed and otherwise ignored.
        try {
            Intent calIntent = new Intent(Intent.ACTION_INSERT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra("beginTime", beginTime.getTimeInMillis());
            calIntent.putExtra("endTime", endTime.getTimeInMillis());
            // The event is marked all-day. The RRULE FREQ=YEARLY makes it repeat every year on the
            // same date as beginTime.
            calIntent.putExtra("allDay", true);
            calIntent.putExtra("title", eventName);
            calIntent.putExtra("description", "");
            calIntent.putExtra("eventLocation", "");
            calIntent.putExtra("rrule", "FREQ=YEARLY");
            context.startActivity(calIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same effect as saveBoolPref and saveBoolPrefDefault. All three write to the default
     * preferences file and commit synchronously.
     */
    public static void saveBooleanPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * This function is used to save arrayList in SharedPref
     *
     * @param context
     * @param arrayComp
     * @param key
     */
    public static void saveStringListPref(Context context, ArrayList<String> arrayComp, String key) {
        // Stores the list as Gson JSON array text under key, so ["0","5"] is stored as ["0","5"].
        // loadStringList reads it back with the same key.
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            Gson gson = new Gson();
            String json = gson.toJson(arrayComp);
            editor.putString(key, json);
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Save horoscope flags
     */
    public static void saveHoroscopeFlags(Context context, boolean wantHoroscope, int rashi){
        // Writes to the same "KundliPref_new" file that wantsHoroscope and getSavedRashi read.
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("wantHoroscope", wantHoroscope);
        // The rashi number is stored under the key "Aries" whatever the number is. getSavedRashi
        // reads that key with a default of 0.
        editor.putInt("Aries", rashi);
        editor.commit();
    }

    @SuppressLint("NewApi")
    public static void copyToClipboard(String text, Activity activity) {
        // Below HONEYCOMB only the older text-only clipboard service exists. From HONEYCOMB on, a
        // plain-text ClipData labelled "Copied Text" is set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", text));
        }
        // Both branches end with the same "Copied Text" message shown through ToastHelper.
        new ToastHelper(activity, activity.getLayoutInflater(), activity).showMessage("Copied Text");
    }

    /**
     * Returns true if a Hindi locale is available or the SDK level is above 10.
     *
     * @return
     */
    public static boolean isHindiSupported() {
        // The loop scans every available locale and keeps the flag set once any locale has the
        // language "hi".
        boolean flag = false;
        Locale[] mSupportedLocales = Locale.getAvailableLocales();
        for (int i = 0; i < mSupportedLocales.length; ++i) {
            if (mSupportedLocales[i].getLanguage().equalsIgnoreCase("hi")) {
                flag = true;
            }
        }
        // GINGERBREAD_MR1 is API 10, so every device on API 11 or later returns true even without
        // a Hindi locale. On such devices, every branch that checks this method with language 1
        // picks the Hindi file and the Hindi URL.
        if (!flag && Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            flag = true;
        }
        return flag;
    }

    /**
     * Checks whether the shortcut item at the given position is disabled.
     *
     * @param position {@link Integer} position
     * @param activity
     * @return boolean
     */
    public static boolean needsPermission(int position, Activity activity) {
        // Returns true, which hides the item in filterDrawables, in three cases. These are 114
        // while logged out, 107 while logged in with a plan other than 1, and 150 while the
        // auto-password flag is unset. Example: position 107, logged in, USER_PLAN 2 → true;
        // logged out → false, because the login test fails first. Every other position returns
        // false.
        isAutoPasswordSet(activity);
        return position == 114 && !isLoggedIn(activity)
                || position == 107 && isLoggedIn(activity) && CalendarUtils.getUserPlan(activity) != 1
                || position == 150 && !isAutoPasswordSet(activity);
    }

    /**
     * Asks through the Fragment when context is one, so the result arrives in that fragment's
     * onRequestPermissionsResult; otherwise the activity asks. A context of any other type sends
     * no request at all.
     */
    private static void requestLocationPermissionNow(final Activity activity, final Object context, final int requestCode) {
        try {
            if(context instanceof Activity) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            } else if (context instanceof Fragment) {
                ((Fragment)context).requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
            }
        } catch (Exception ex) {
            //Ignored
        }
    }

    /**
     * Returns true only when the permission is already usable; below API 23 it is granted at
     * install time. Otherwise it starts one of three flows and returns false, and the caller must
     * wait for the permission or activity result with requestCode. The flows are the settings
     * dialog when a stored flag is set, a rationale dialog, or a direct request.
     */
    public static boolean requestLocationPermission(final Activity activity, final Object context, final int requestCode) {

        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            return true;
        }

        // check for access fine location permission.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission granted.
            return true;
        }

        // Get Saved user preference in shared pref
        boolean permissionDeniedFlag = CalendarUtils.getBoolPrefDefault(activity,
                "LOCATION_PERMISSTION_SETTING", false);

        // When the default preference LOCATION_PERMISSTION_SETTING is true, this flow takes
        // priority over asking again. Allow opens the app settings screen through openAppSettings
        // with the same requestCode.
        if (permissionDeniedFlag) {
            String content = activity.getResources().
                    getString(R.string.permission_msg_location_settings);
            CalendarUtils.showPermissionDialog(content, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAppSettings(activity, requestCode);
                }
            }, activity, requestCode);
            return false;
        }

        // permission not granted.
        if (context instanceof Activity) {
            // The system reports whether an explanation should be shown first. If so, the
            // rationale dialog's Allow button makes the request; otherwise the request goes out at
            // once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                String content = activity.getResources().getString(R.string.permission_msg_location);

                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CalendarUtils.requestLocationPermissionNow(activity, context, requestCode);
                    }
                };
                CalendarUtils.showPermissionDialog(content, onClickListener,
                        activity, requestCode);
            } else {
                // Request runtime permission for first time
                CalendarUtils.requestLocationPermissionNow(activity, context, requestCode);
            } // End of if (ActivityCompat.ShouldShowRequestPermissionRationale

        } else if (context instanceof Fragment) {
            if (((Fragment)context).shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                String content = activity.getResources().getString(R.string.permission_msg_location);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CalendarUtils.requestLocationPermissionNow(activity, context, requestCode);
                    }
                };

                CalendarUtils.showPermissionDialog(content, onClickListener,
                        activity, requestCode);
            } else {
                // Request runtime permission for first time
                CalendarUtils.requestLocationPermissionNow(activity, context, requestCode);
            } // End of if (ActivityCompat.ShouldShowRequestPermissionRationale
        }
        // Also reached when context is neither an Activity nor a Fragment. In that case nothing is
        // shown and no request is made.
        return false;
    }

    /**
     * Builds the dialog from lay_permission_dialog with the given content text. Any failure while
     * inflating or showing is ignored, so the caller gets no dialog and no callback.
     */
    private static void showPermissionDialog(String content, final View.OnClickListener onClickListener,
                                             final Activity activity, final int requestCode) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            View inflateView = activity.getLayoutInflater().inflate(R.layout.lay_permission_dialog, null);
            builder.setView(inflateView);
            // With cancelable set to false, back press and outside taps cannot dismiss the dialog,
            // so the user must choose one of the two buttons.
            builder.setCancelable(false);
            final TextView tvContent = (TextView) inflateView.findViewById(R.id.tvContent);
            final Button btnDeny = (Button) inflateView.findViewById(R.id.btnDeny);
            final Button btnAllow = (Button) inflateView.findViewById(R.id.btnAllow);
            final ImageView imageView = (ImageView) inflateView.findViewById(R.id.imageView);
            // The image depends on requestCode: 2501, 2502 and 2503 each set their own drawable.
            // Any other code leaves the image from the layout.
            if (requestCode == 2501) {
                imageView.setImageResource(R.drawable.ic_folder_orange);
            } else if (requestCode == 2503) {
                imageView.setImageResource(R.drawable.ic_email_orange);
            } else if (requestCode == 2502) {
                imageView.setImageResource(R.drawable.ic_place_orange);
            }
            tvContent.setText(content);

            final AlertDialog dialog = builder.create();

            // Deny only dismisses the dialog; no request is made. requestLocationPermission has
            // already returned false by this point.
            btnDeny.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });

            btnAllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Allow first swaps its own listener for the caller's onClickListener and
                    // dismisses the dialog. performClick then runs the caller's action once
                    // through the button's normal click path. A second tap would run the caller's
                    // action again, since the swapped listener stays on the button.
                    btnAllow.setOnClickListener(null);
                    btnAllow.setOnClickListener(onClickListener);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Simulate click
                    btnAllow.performClick();
                }
            });

            dialog.show();
        } catch (Exception ex) {
            // Ignored
        }
    }

    /**
     * Sends one analytics event named action, with the normalized label as its only parameter. For
     * example, the label "Daily Horoscope-Aries" is sent as "daily_horoscope_aries". Each event
     * also writes three lines to the error log.
     */
    public static void logFcmEvent(String label, String action, String eventTitle){
        Bundle bundle = new Bundle();
        bundle.putString(AppConstants.ANALYTICS_PARAM_LABEL, CalendarUtils.normalizeKey(label));
        CalendarApplication.getAnalytics().logEvent(action, bundle);
        Log.e("Fcm Analytics label ", CalendarUtils.normalizeKey(label));
        Log.e("Fcm Analytics event ", action);
        Log.e("Fcm Analytics ", "************");
    }

    /**
     * The label prefix depends on whether the category contains ANALYTICS_LABEL_PREFIX;
     * saveHoroscopeSelections passes a horoscope group as the category. A null category throws,
     * the exception is logged, and no event is sent.
     */
    public static void logAnalyticsEvent(Activity activity, String category, String label, String extra) {
        try {
            String eventLabel;
            if (category.contains(AppConstants.ANALYTICS_LABEL_PREFIX)) {
                eventLabel = AppConstants.ANALYTICS_LABEL_PREFIX + "_" + label;
            } else {
                eventLabel = AppConstants.ANALYTICS_LABEL_PREFIX_DEFAULT + "_" + label;
            }
            logFcmEvent(eventLabel, AppConstants.ANALYTICS_EVENT_HOROSCOPE, "");
        } catch (Exception ex) {
            Log.e("log ", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Expects at least twelve items, from index 0 for Aries to 11 for Pisces. A shorter list
     * throws IndexOutOfBoundsException, and a null prediction or title throws
     * NullPointerException; either happens before the commit, so nothing changes.
     */
    public static void saveSignSummaries(List<HoroscopeItem> routesList, SharedPreferences rashiFileData, String key, String value) {
        SharedPreferences.Editor editor = rashiFileData.edit();
        editor.putString("ARIES", routesList.get(0).getPrediction().toString());
        editor.putString("ARIES_TITLE", routesList.get(0).getTitle().toString());
        editor.putString("TAURUS", routesList.get(1).getPrediction().toString());
        editor.putString("TAURUS_TITLE", routesList.get(1).getTitle().toString());
        editor.putString("GEMINI", routesList.get(2).getPrediction().toString());
        editor.putString("GEMINI_TITLE", routesList.get(2).getTitle().toString());
        editor.putString("CANCER", routesList.get(3).getPrediction().toString());
        editor.putString("CANCER_TITLE", routesList.get(3).getTitle().toString());
        editor.putString("LEO", routesList.get(4).getPrediction().toString());
        editor.putString("LEO_TITLE", routesList.get(4).getTitle().toString());
        editor.putString("VIRGO", routesList.get(5).getPrediction().toString());
        editor.putString("VIRGO_TITLE", routesList.get(5).getTitle().toString());
        editor.putString("LIBRA", routesList.get(6).getPrediction().toString());
        editor.putString("LIBRA_TITLE", routesList.get(6).getTitle().toString());
        editor.putString("SCORPIO", routesList.get(7).getPrediction().toString());
        editor.putString("SCORPIO_TITLE", routesList.get(7).getTitle().toString());
        editor.putString("SAGITTARIUS", routesList.get(8).getPrediction().toString());
        editor.putString("SAGITTARIUS_TITLE", routesList.get(8).getTitle().toString());
        editor.putString("CAPRICORN", routesList.get(9).getPrediction().toString());
        editor.putString("CAPRICORN_TITLE", routesList.get(9).getTitle().toString());
        editor.putString("AQUARIUS", routesList.get(10).getPrediction().toString());
        editor.putString("AQUARIUS_TITLE", routesList.get(10).getTitle().toString());
        editor.putString("PISCES", routesList.get(11).getPrediction().toString());
        editor.putString("PISCES_TITLE", routesList.get(11).getTitle().toString());
        // The stamp goes into the same commit as the sign texts. If the save fails, the old stamp
        // stays, and the next getter call fetches again.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Joins the title and text with HTML line breaks, as needed by shareText's Html.fromHtml. It
     * ends with a download line naming the label from getAppLabel and a fixed link.
     */
    public static String buildShareMessage(Context context, String title, String text) {
        String first = title + "<br/><br/>";
        String second = text + "<br/><br/>";
        String download = "Download " + getAppLabel(context) + " App: \n";
        return first + second + download + "http://go.share.example/akwa";
    }

    /**
     * For the place from getDefaultPlace this builds "( 28N38, 77E13 +5.5 )". A zero or negative
     * offset gets only a space before it, so -3.5 shows as " -3.5" and 0 as " 0.0".
     */
    public static String formatCoordinates(Place placeObj) {
        return "( " + String.valueOf(placeObj.getLatDeg()) + placeObj
                .getLatDir()
                + placeObj.getLatMin() + ", "
                + String.valueOf(placeObj.getLongDeg()) + placeObj.getLongDir()
                + String.valueOf(placeObj.getLongMin())
                + (placeObj.getTimeZoneValue() > 0 ? " +" : " ")
                + String.valueOf(placeObj.getTimeZoneValue()) + " )";
    }

    /**
     * Joins degrees, direction and minutes with no separator, so the default place gives "28N38".
     */
    public static String formatLatitude(Place placeObj) {
        return (placeObj.getLatDeg()
                + placeObj.getLatDir() + placeObj.getLatMin());
    }

    /**
     * Same layout as formatLatitude; the default place gives "77E13".
     */
    public static String formatLongitude(Place placeObj) {
        return (placeObj.getLongDeg()
                + placeObj.getLongDir() + placeObj.getLongMin());
    }

    /**
     * Always starts with a space, and positive offsets also get a plus sign: 5.5 → " +5.5", -4.0 →
     * " -4.0".
     */
    public static String formatTimeZone(Place placeObj) {
        return ((placeObj.getTimeZoneValue() > 0 ? " +" : " ")
                + String.valueOf(placeObj.getTimeZoneValue()));
    }

    // Computes decimal latitude/longitude from degrees, minutes and direction
    public static Place calculateLatLong(Place place) {
        // Changes the given place in place and returns the same object. Decimal degrees are
        // degrees plus minutes/60, negated when the direction ends in S or W; seconds are not
        // read. Example with the default place: 28 + 38/60 ≈ 28.633333 and 77 + 13/60 ≈ 77.21667.
        try {
            float longDeg = Float.parseFloat(place.getLongDeg());
            float longMin = Float.parseFloat(place.getLongMin());
            String longDir = place.getLongDir();
            float latDeg = Float.parseFloat(place.getLatDeg());
            float latMin = Float.parseFloat(place.getLatMin());
            String latDir = place.getLatDir();
            float latFraction = latMin / 60.0F;
            float longFraction = longMin / 60.0F;
            // Only the last character of the direction is checked, so "S" and "s" are not treated
            // alike. Only "S" gives a minus sign for latitude, and only "W" for longitude.
            String latSign = latDir.endsWith("S") ? "-" : "";
            String longSign = longDir.endsWith("W") ? "-" : "";
            float longitude = longDeg + longFraction;
            String latitudeText = latSign + (latDeg + latFraction);
            String longitudeText = longSign + longitude;
            place.setLatitude(latitudeText);
            place.setLongitude(longitudeText);
            place.setTimeZone(String.valueOf(place.getTimeZoneValue()));
            place.setTimeZoneString("");
        } catch (Exception e) {
            // Any parse failure sets latitude, longitude and zone to "0" and leaves the other
            // fields unchanged. Failures include an empty or null degree or minute field, since
            // Float.parseFloat throws on both.
            place.setLatitude("0");
            place.setLongitude("0");
            place.setTimeZone("0");
            place.setTimeZoneString("");
        }
        return place;
    }

    /**
     * Builds a New Delhi place with a +5.5 offset and -1 for the city, country and time-zone ids.
     */
    public static Place getDefaultPlace() {
        Place place = new Place();
        place.setTimeZoneValue(5.5F);
        place.setCityId(-1);
        place.setCountryId(-1);
        place.setTimeZoneId(-1);
        // The decimal coordinates are set directly instead of through calculateLatLong. That
        // method ignores seconds and would give about 28.6333 and 77.2167 from these degree and
        // minute fields.
        place.setLatitude("28.63576");
        place.setLatSec("00");
        place.setLongitude("77.22445");
        place.setLongSec("00");
        place.setCityName("New Delhi");
        place.setCountryName("India");
        place.setLatDeg("28");
        place.setLatDir("N");
        place.setLatMin("38");
        place.setLongDeg("77");
        place.setLongDir("E");
        place.setLongMin("13");
        place.setState("NCT");
        place.setTimeZoneName("GMT+5.5");
        place.setTimeZone("5.5");
        place.setTimeZoneString("Asia/Kolkata");
        return place;
    }

    //This function checks whether the auto generated password flag is set
    public static boolean isAutoPasswordSet(Context context) {
        SharedPreferences settings = context.getSharedPreferences("KundliPref_new", Context.MODE_PRIVATE);
        return settings.getBoolean("AutoGeneratedPassword", false);
    }

    /**
     * Check weather the app is installed on device or not
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed or not
        // visible to this app. That exception is the only path that returns false.
        PackageManager pm = context.getPackageManager();
        boolean isInstalled = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    /**
     * Returns the same value as isLoggedIn, boxed and then unboxed.
     */
    public static boolean isLoggedInFlag(Context context) {
        Boolean isLoggedIn = false;
        if (isLoggedIn(context))
            isLoggedIn = true;
        else
            isLoggedIn = false;
        return isLoggedIn;
    }

    /**
     * Builds a new KundliStore on the given context for each call and returns its count.
     */
    public static int getKundliCount(Context context) {
        int kundliCount = 0;
        KundliStore storeDataObj = new KundliStore(context);
        kundliCount = storeDataObj.getKundliCount();
        return kundliCount;
    }

    /**
     * Returns the plan stored as USER_PLAN in the "PurchasePlan" file, with a default of 1.
     * Logged-out users always get 1, so needsPermission's plan test only matters for logged-in
     * users. If reading throws, the result is 0.
     */
    public static int getUserPlan(Context context) {
        int memberPlan = 0;
        try {
            SharedPreferences editor = context.getSharedPreferences("PurchasePlan", 0);
            memberPlan = editor.getInt("USER_PLAN", 1);
            if (!isLoggedIn(context))
                memberPlan = 1;
        } catch (Exception ex) {

        }
        return memberPlan;
    }

    /**
     * Reads the IsLogin flag from "KundliPref_new", false when unset. needsPermission, getUserPlan
     * and filterDrawables all depend on it.
     */
    public static boolean isLoggedIn(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("KundliPref_new", 0);
        boolean isLoggedIn = sharedPreferences.getBoolean("IsLogin", false);
        return isLoggedIn;
    }

    /**
     * Returns an empty string when no user id has been saved.
     */
    public static String getUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("KundliPref_new", 0);
        return sharedPreferences.getString("UserId", "");
    }

    public static CalendarDate getSavedKundli(Context context){
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        Gson gson = new Gson();
        String json = prefs.getString("dateTime", "");
        // An empty or missing value means nothing is saved and returns null. The same convention
        // holds in getSavedPlace and, when no place is saved either, getSavedPersonalInfo.
        if(!json.equals("")){
            // Stored text that is not valid JSON for CalendarDate makes Gson throw
            // JsonSyntaxException, which reaches the caller.
            CalendarDate obj = gson.fromJson(json, CalendarDate.class);
            return obj;
        }else {
            return null;
        }
    }

    /**
     * Returns the Place stored by saveKundliPlace, or null when nothing is stored; Gson throws on
     * stored text that is not valid JSON.
     */
    public static Place getSavedPlace(Context context){
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        Gson gson = new Gson();
        String json = prefs.getString("PlaceName", "");
        if(!json.equals("")){
            Place obj = gson.fromJson(json, Place.class);
            return obj;
        }else {
            return null;
        }
    }

    public static PlaceData getSavedPersonalInfo(Context context){
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        Gson gson = new Gson();
        String json = prefs.getString("PlacePersonalInfo", "");
        if(!json.equals("")){
            PlaceData obj = gson.fromJson(json, PlaceData.class);
            if (obj != null)
                return obj;
        }
        // Only a place saved (personal info absent or saved as null): personal info holding that
        // place, as saveKundliPlace keeps them together. Null when neither is saved.
        Place place = getSavedPlace(context);
        if (place == null)
            return null;
        // The rebuilt PlaceData carries only the place; every other field keeps the value set by
        // its constructor.
        PlaceData obj = new PlaceData();
        obj.setPlace(place);
        return obj;
    }

    /**
     * No fallback here, unlike getSavedPersonalInfo. An empty or missing value makes Gson return
     * null, so a saved place without personal info also gives null.
     */
    public static Object getSavedObject(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        Gson gson = new Gson();
        String json = prefs.getString("PlacePersonalInfo", "");
        PlaceData obj = gson.fromJson(json, PlaceData.class);
        return obj;   // returns an object
    }

    /**
     * Returns the Java hashCode of the signing signature as decimal text, or "" when the lookup
     * throws. The loop keeps only the last signature when there are several.
     */
    public static String getSignatureHash(Context context){
        String signature = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signatureObj : info.signatures) {
                signature = String.valueOf(signatureObj.hashCode());
            }
        }catch (Exception e){
        }
        return signature;
    }

    /**
     * Returns 0 when saveHoroscopeFlags has never run.
     */
    public static int getSavedRashi(Context context){
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        return prefs.getInt("Aries", 0);
    }

    /**
     * Returns false until saveHoroscopeFlags stores true.
     */
    public static boolean wantsHoroscope(Context context){
        SharedPreferences prefs = context.getSharedPreferences("KundliPref_new", 0);
        return prefs.getBoolean("wantHoroscope", false);
    }


    /**
     * Returns true when the key has never been written, so the custom date picker is chosen by
     * default.
     */
    public static boolean wantsCustomDatePicker(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("KundliPref_new", 0);
        boolean wantCustomDatePicker = sharedPreferences.getBoolean("UserWantCustomDatePickerNewVersion", true);
        return wantCustomDatePicker;
    }

    /**
     * Returns the language number stored under "LT" in "KundliLanguagePref2", or 0 when unset.
     */
    public static int getLanguageSetting(Context context) {
        // retrieve user language setting from preferences
        SharedPreferences prefs = context.getSharedPreferences("KundliLanguagePref2", 0);
        int value = prefs.getInt("LT", 0x00);
        return value;
    }

    /**
     * Reads from the default preferences file with a default of false; getBoolPrefDefault lets the
     * caller choose the default.
     */
    public static boolean getBoolPref(Context context, String key) {
        boolean result = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
        return result;
    } // *** End of function getBoolPref

    /**
     * Gives the week stamp for the weekly caches; Calendar.getInstance follows the default locale,
     * and through it the first day of the week.
     */
    public static int getWeekOfYear() {
        int weekOfYear;
        Calendar cal = Calendar.getInstance();
        weekOfYear = cal.get(Calendar.WEEK_OF_YEAR);
        // A Sunday is counted in the week before it, except in week 1, which stays 1. Example: a
        // Sunday the Calendar puts in week 10 gives 9.
        if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            if(weekOfYear != 1){
                weekOfYear = weekOfYear - 1;
            }
        }
        return weekOfYear;
    } // *** End of function getWeekOfYear

    /**
     * Returns the year after the current one in November and December, and the current year
     * otherwise. shareApp puts this year into its share text.
     */
    public static int getNextYear() {
        Calendar now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR);

        //Extracting the month from date
        int month= Calendar.getInstance().get(Calendar.MONTH);


        // Calendar months count from 0, so OCTOBER is 9 and only months 10 and 11 (November and
        // December) pass this test.
        if(month>Calendar.OCTOBER)
        {
            //Increamenting the present year by one for next year
            year=year+1;
        }
        return year;
    } // *** End of function getNextYear

    /**
     * Each call creates a new Typeface from the asset file rather than reusing one.
     */
    public static Typeface getMediumFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/Roboto-Medium.ttf");
    }

    public static Typeface getRegularFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font/Roboto-Regular.ttf");
    }

    /**
     * Returns two slots: [0] the prediction for the sign at position, and [1] "YES" or
     * "NO_INTERNET". The stamp is the short English month name, so the cache is refetched at most
     * once per calendar month while a fetch succeeds. When the device is online but the fetch
     * fails, the old cached text comes back with "YES".
     */
    public static String[] getMonthlyHoroscope(int language, Context context, int position) {
        String month="";
        String rashi[] = new String[2];
        rashi[1] = "YES";
        Date date = new Date();
        //Extraction the month from the date
        month= new SimpleDateFormat("MMM", Locale.ENGLISH).format(date.getTime());
        SharedPreferences sharedPreferences = getMonthPrefs(context, language);
        // define stored date
        String storedStamp = sharedPreferences.getString("MONTHLYHOROSCOPEKEY", "");
        // equalsIgnoreCase compares month names only, so text cached in the same month of an
        // earlier year still counts as current.
        if (!month.equalsIgnoreCase(storedStamp)) {
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                // English is the default. Hindi is used only when isHindiSupported is true, and each
                // later language check overrides it. Codes 0, 3 and unlisted codes stay on
                // English.
                String url = AppConstants.URL_MONTHLY_ENGLISH;
                if (CalendarUtils.isHindiSupported()) {
                    // we'll use hindi language for it
                    if (language == 1) {
                        url = AppConstants.URL_MONTHLY_HINDI;
                    }
                }

                if(language == 2){
                    url = AppConstants.URL_MONTHLY_TAMIL;
                }

                if(language == 9){
                    url = AppConstants.URL_MONTHLY_MARATHI;
                }

                if(language == 6){
                    url = AppConstants.URL_MONTHLY_BENGALI;
                }

                if(language == 4){
                    url = AppConstants.URL_MONTHLY_KANNADA;
                }

                if(language == 5){
                    url = AppConstants.URL_MONTHLY_TELUGU;
                }

                if(language == 7){
                    url = AppConstants.URL_MONTHLY_GUJARATI;
                }

                if(language == 8){
                    url = AppConstants.URL_MONTHLY_MALAYALAM;
                }

                // When fetch returns null, nothing is saved and the stamp stays old, so the next
                // call tries again.
                routesList = (new HoroscopeFetcher(url, context,true)).fetch();
            } else {
                rashi[1] = "NO_INTERNET";
            }
            if(routesList != null){
                CalendarUtils.saveSignSummaries(routesList, sharedPreferences, "MONTHLYHOROSCOPEKEY", month);
            }
        }
        // Only slot 0 of readSignKeyAndTitle is kept; the title is dropped, and slot 1 keeps the
        // status. A position outside 0–11 makes slot 0 null.
        String[] data = CalendarUtils.readSignKeyAndTitle(sharedPreferences, position);
        rashi[0] = data[0];
        // Offline with a stale stamp, slot 0 becomes a single space even when older text is still
        // stored in the file.
        if(rashi[1].equals("NO_INTERNET")){
            rashi[0] = " ";
        }
        // For Hindi, English section headings in the text are replaced by their Hindi forms, using
        // pairs of string resources for health, career, advice, and love and marriage.
        if(CalendarUtils.isHindiSupported() && language == 1){
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.health_eng), context.getResources().getString(R.string.health_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.career_eng), context.getResources().getString(R.string.career_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.advice_eng), context.getResources().getString(R.string.advice_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.love_marriage_eng), context.getResources().getString(R.string.love_marriage_hindi));
        }
        return rashi;
    }

    /**
     * Same flow as getMonthlyHoroscope, with getWeekOfYear as the stamp and getWeekPrefs as the
     * file. No heading replacement is done here.
     */
    public static String[] getWeeklyHoroscope(int language, Context context, int position) {
        String weekOfYear="";
        String rashi[] = new String[2];
        rashi[1] = "YES";
        weekOfYear=String.valueOf(CalendarUtils.getWeekOfYear());
        SharedPreferences sharedPreferences = getWeekPrefs(context, language);
        // define stored date
        String storedStamp = sharedPreferences.getString("WEEKSHOROSCOPEKEY", "");
        // The stamp is the bare week number, such as "9", so it repeats every year.
        if (!weekOfYear.equalsIgnoreCase(storedStamp)) {
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                try {
                    String url = AppConstants.URL_WEEKLY_ENGLISH;
                    if (CalendarUtils.isHindiSupported()) {
                        // we'll use hindi language for it
                        if (language == 1) {
                            url = AppConstants.URL_WEEKLY_HINDI;
                        }
                    }

                    if(language == 2){
                        url = AppConstants.URL_WEEKLY_TAMIL;
                    }

                    if(language == 9){
                        url = AppConstants.URL_WEEKLY_MARATHI;
                    }

                    if(language == 6){
                        url = AppConstants.URL_WEEKLY_BENGALI;
                    }

                    if(language == 4){
                        url = AppConstants.URL_WEEKLY_KANNADA;
                    }

                    if(language == 5){
                        url = AppConstants.URL_WEEKLY_TELUGU;
                    }

                    if(language == 7){
                        url = AppConstants.URL_WEEKLY_GUJARATI;
                    }

                    if(language == 8){
                        url = AppConstants.URL_WEEKLY_MALAYALAM;
                    }

                    routesList = new HoroscopeFetcher(url, context, true).fetch();

                } catch (RuntimeException e) {
                    // Any RuntimeException from building or running the fetch is wrapped and
                    // rethrown to the caller instead of being treated as a null list.
                    throw new RuntimeException(e);
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }
            if(routesList != null){
                CalendarUtils.saveSignSummaries(routesList, sharedPreferences, "WEEKSHOROSCOPEKEY", weekOfYear);
            }
        }
        String[] data = CalendarUtils.readSignKeyAndTitle(sharedPreferences, position);
        rashi[0] = data[0];
        if(rashi[1].equals("NO_INTERNET")){
            rashi[0] = " ";
        }

        return rashi;
    }

    /**
     * Same flow as getWeeklyHoroscope, using the weekly-love URLs, the getWeekLovePrefs file and
     * its own stamp key. It ends with the same Hindi heading replacement as getMonthlyHoroscope.
     */
    public static String[] getWeeklyLoveHoroscope(int language, Context context, int position) {
        String weekOfYear="";
        String rashi[] = new String[2];
        rashi[1] = "YES";
        weekOfYear=String.valueOf(CalendarUtils.getWeekOfYear());
        SharedPreferences sharedPreferences = getWeekLovePrefs(context, language);
        // define stored date
        String storedStamp = sharedPreferences.getString("WEEKLOVESHOROSCOPEKEY", "");
        if (!weekOfYear.equalsIgnoreCase(storedStamp)) {
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                try {
                    String url = AppConstants.URL_WEEKLY_LOVE_ENGLISH;
                    if (CalendarUtils.isHindiSupported()) {
                        // we'll use hindi language for it
                        if (language == 1) {
                            url = AppConstants.URL_WEEKLY_LOVE_HINDI;
                        }
                    }

                    if(language == 2){
                        url = AppConstants.URL_WEEKLY_LOVE_TAMIL;
                    }

                    if(language == 9){
                        url = AppConstants.URL_WEEKLY_LOVE_MARATHI;
                    }

                    if(language == 6){
                        url = AppConstants.URL_WEEKLY_LOVE_BENGALI;
                    }

                    if(language == 4){
                        url = AppConstants.URL_WEEKLY_LOVE_KANNADA;
                    }

                    if(language == 5){
                        url = AppConstants.URL_WEEKLY_LOVE_TELUGU;
                    }

                    if(language == 7){
                        url = AppConstants.URL_WEEKLY_LOVE_GUJARATI;
                    }

                    if(language == 8){
                        url = AppConstants.URL_WEEKLY_LOVE_MALAYALAM;
                    }

                    routesList = new HoroscopeFetcher(url, context,true).fetch();

                } catch (RuntimeException e) {
                    throw new RuntimeException(e);
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }
            if(routesList != null){
                CalendarUtils.saveSignSummaries(routesList, sharedPreferences, "WEEKLOVESHOROSCOPEKEY", weekOfYear);
            }
        }
        String[] data = CalendarUtils.readSignKeyAndTitle(sharedPreferences, position);
        rashi[0] = data[0];
        if(rashi[1].equals("NO_INTERNET")){
            rashi[0] = " ";
        }
        if(CalendarUtils.isHindiSupported() && language == 1){
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.health_eng), context.getResources().getString(R.string.health_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.career_eng), context.getResources().getString(R.string.career_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.advice_eng), context.getResources().getString(R.string.advice_hindi));
            rashi[0] = rashi[0].replace(context.getResources().getString(R.string.love_marriage_eng), context.getResources().getString(R.string.love_marriage_hindi));
        }

        return rashi;
    }

    /**
     * Same two-slot result as the other getters, stamped with today's date. The file and URL are
     * chosen by two separate chains that must select the same language. Hindi is used only when
     * isHindiSupported is true, and English is the fallback for every unlisted code.
     */
    public static String[] getTodayHoroscope(int language, Context context, int position) {
        String today="";
        String rashi[] = new String[2];
        rashi[1] = "YES";
        Date date = new Date();
        // The stamp uses the medium date style in English, which gives an English month
        // abbreviation, the day and the year. The stamp changes each day and does not depend on
        // the default locale.
        today= DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(date.getTime());
        SharedPreferences sharedPreferences;

        // Changing this file chain without changing the URL chain below would store one language's
        // text under another language's file.
        if (CalendarUtils.isHindiSupported() && language == 1) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_HINDI, 0);
        } else {
            if(language == 2){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_TAMIL, 0);
            }else if(language == 9){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_MARATHI, 0);
            }else if(language == 6){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_BENGALI, 0);
            }else if(language == 4){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_KANNADA, 0);
            }else if(language == 5){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_TELUGU, 0);
            }else if(language == 7){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_GUJARATI, 0);
            }else if(language == 8){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_MALAYALAM, 0);
            }else{
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TODAY_ENGLISH, 0);
            }
        }

        // define stored date
        String storedStamp = sharedPreferences.getString("TODAYSHOROSCOPEKEY", "");
        if (!today.equalsIgnoreCase(storedStamp)) {
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                try {
                    // Must mirror the file chain above, including the isHindiSupported condition
                    // for language 1.
                    if (CalendarUtils.isHindiSupported() && language == 1) {
                        routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_HINDI, context,true).fetch();
                    } else {
                        if(language == 2){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_TAMIL, context,true).fetch();
                        }else if(language == 9){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_MARATHI, context,true).fetch();
                        }else if(language == 6){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_BENGALI, context,true).fetch();
                        }else if(language == 4){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_KANNADA, context,true).fetch();
                        }else if(language == 5){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_TELUGU, context,true).fetch();
                        }else if(language == 7){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_GUJARATI, context,true).fetch();
                        }else if(language == 8){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_MALAYALAM, context,true).fetch();
                        }else{
                            routesList = new HoroscopeFetcher(AppConstants.URL_TODAY_ENGLISH, context,true).fetch();
                        }
                    }

                } catch (RuntimeException e) {
                    // The wrapped exception reaches the caller, and no stamp is written.
                    throw new RuntimeException(e);
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }
            
            if (routesList != null) {
                CalendarUtils.saveSignSummaries(routesList, sharedPreferences, "TODAYSHOROSCOPEKEY", today);
            }
        }
        String[] data = CalendarUtils.readSignKeyAndTitle(sharedPreferences, position);
        rashi[0] = data[0];
        if(rashi[1].equals("NO_INTERNET")){
            rashi[0] = " ";
        }
        return rashi;

    }

    /**
     * Like getTodayHoroscope, but stamped with tomorrow's date, and only the predictions are
     * stored, without the _TITLE keys.
     */
    public static String[] getTomorrowHoroscope(int language, Context context, int position) {
        String tomorrow="";
        String rashi[] = new String[2];
        rashi[1] = "YES";

        Calendar cal = Calendar.getInstance();
        // Calendar.add carries over month and year ends, so the last day of a month gives the
        // first day of the next.
        cal.add(Calendar.DATE, 1);
        tomorrow= DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(cal.getTime());
        SharedPreferences sharedPreferences;

        if (CalendarUtils.isHindiSupported() && language == 1) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_HINDI, 0);
        } else {

            if(language == 2){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_TAMIL, 0);
            }else if(language == 9){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_MARATHI, 0);
            }else if(language == 6){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_BENGALI, 0);
            }else if(language == 4){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_KANNADA, 0);
            }else if(language == 5){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_TELUGU, 0);
            }else if(language == 7){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_GUJARATI, 0);
            }else if(language == 8){
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_MALAYALAM, 0);
            }else{
                sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_ENGLISH, 0);
            }
        }

        /**
         * Tomorrow's horoscope is cached per date so the webservice is hit only once;
         * one call brings the data of all rashis.
         * */
        String storedData = sharedPreferences.getString("TOMORROWSHOROSCOPEKEY", "");
        if (!tomorrow.equalsIgnoreCase(storedData)) {

            /**
             * The stored date differs from tomorrow's date, so data is fetched again from webservice
             * */
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                try {
                    if (CalendarUtils.isHindiSupported() && language == 1) {
                        routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_HINDI, context,true).fetch();
                    } else {
                        if(language == 2){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_TAMIL, context,true).fetch();
                        }else if(language == 9){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_MARATHI, context,true).fetch();
                        }else if(language == 6){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_BENGALI, context,true).fetch();
                        }else if(language == 4){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_KANNADA, context,true).fetch();
                        }else if(language == 5){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_TELUGU, context,true).fetch();
                        }else if(language == 7){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_GUJARATI, context,true).fetch();
                        }else if(language == 8){
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_MALAYALAM, context,true).fetch();
                        }else{
                            routesList = new HoroscopeFetcher(AppConstants.URL_TOMORROW_ENGLISH, context,true).fetch();
                        }
                    }

                } catch (RuntimeException e) {
                    throw new RuntimeException(e);
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }

            if (routesList != null) {

                // Inline form of saveSignSummaries without the title keys, with the same
                // twelve-item requirement. The stamp is committed together with the data.
                SharedPreferences.Editor editor = sharedPreferences.edit();

                editor.putString("ARIES", routesList.get(0).getPrediction().toString());
                editor.putString("TAURUS", routesList.get(1).getPrediction().toString());
                editor.putString("GEMINI", routesList.get(2).getPrediction().toString());
                editor.putString("CANCER", routesList.get(3).getPrediction().toString());
                editor.putString("LEO", routesList.get(4).getPrediction().toString());
                editor.putString("VIRGO", routesList.get(5).getPrediction().toString());
                editor.putString("LIBRA", routesList.get(6).getPrediction().toString());
                editor.putString("SCORPIO", routesList.get(7).getPrediction().toString());
                editor.putString("SAGITTARIUS", routesList.get(8).getPrediction().toString());
                editor.putString("CAPRICORN", routesList.get(9).getPrediction().toString());
                editor.putString("AQUARIUS", routesList.get(10).getPrediction().toString());
                editor.putString("PISCES", routesList.get(11).getPrediction().toString());

                editor.putString("TOMORROWSHOROSCOPEKEY", tomorrow);
                editor.commit();
            }
        }

        // A position outside 0–11 matches no case and leaves slot 0 null, unless the offline
        // branch below replaces it.
        switch (position) {
            case 0:
                rashi[0] = sharedPreferences.getString("ARIES", " ");
                break;
            case 1:
                rashi[0] = sharedPreferences.getString("TAURUS", " ");
                break;
            case 2:
                rashi[0] = sharedPreferences.getString("GEMINI", " ");
                break;
            case 3:
                rashi[0] = sharedPreferences.getString("CANCER", " ");
                break;
            case 4:
                rashi[0] = sharedPreferences.getString("LEO", " ");
                break;
            case 5:
                rashi[0] = sharedPreferences.getString("VIRGO", " ");
                break;
            case 6:
                rashi[0] = sharedPreferences.getString("LIBRA", " ");
                break;
            case 7:
                rashi[0] = sharedPreferences.getString("SCORPIO", " ");
                break;
            case 8:
                rashi[0] = sharedPreferences.getString("SAGITTARIUS", " ");
                break;
            case 9:
                rashi[0] = sharedPreferences.getString("CAPRICORN", " ");
                break;
            case 10:
                rashi[0] = sharedPreferences.getString("AQUARIUS", " ");
                break;
            case 11:
                rashi[0] = sharedPreferences.getString("PISCES", " ");
                break;
        }
        if(rashi[1].equals("NO_INTERNET")){
            rashi[0] = " ";
        }
        return rashi;

    }

    /**
     * The stamp is the four-digit English year, which is also appended after "=" to the request
     * URL. Language 1 uses its Hindi URL and file here without checking isHindiSupported.
     */
    public static String[] getYearlyHoroscope(int language, Context context, int position) {
        String yearly = "";
        // Sized for the eight-field layout. When data is available, the array is replaced by the
        // reader's own array, which has two slots for languages 2 and 4–9 and eight for the rest.
        String rashi[] = new String[8];
        rashi[1] = "YES";
        Date date = new Date();
        boolean yearlyData = false;

        yearly = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date.getTime());
        SharedPreferences sharedPreferences;
        if (language == 1) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_HINDI_EXTRA, 0);
        } else if (language == 2) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TAMIL_EXTRA, 0);
        } else if (language == 4) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_KANNADA_EXTRA, 0);
        } else if (language == 5) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TELUGU_EXTRA, 0);
        } else if (language == 6) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_BENGALI_EXTRA, 0);
        } else if (language == 7) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_GUJARATI_EXTRA, 0);
        } else if (language == 8) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MALAYALAM_EXTRA, 0);
        } else if (language == 9) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MARATHI_EXTRA, 0);
        } else {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_ENGLISH_EXTRA, 0);
        }

        // migratePreferences writes this same key with the current year, so migrated data counts
        // as current and skips the fetch.
        String savedYearly = sharedPreferences.getString("YEARLYHOROSCOPEKEY", "");
        if (!yearly.equalsIgnoreCase(savedYearly)) {
            List<HoroscopeItem> routesList = null;
            if (CalendarUtils.isOnline(context)) {
                if(language == 1){
                    String url = AppConstants.URL_YEARLY_HINDI + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 2){
                    String url = AppConstants.URL_YEARLY_TAMIL + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 4){
                    String url = AppConstants.URL_YEARLY_KANNADA + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 5){
                    String url = AppConstants.URL_YEARLY_TELUGU + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 6){
                    String url = AppConstants.URL_YEARLY_BENGALI + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 7){
                    String url = AppConstants.URL_YEARLY_GUJARATI + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 8){
                    String url = AppConstants.URL_YEARLY_MALAYALAM + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 9){
                    String url = AppConstants.URL_YEARLY_MARATHI + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }else{
                    String url = AppConstants.URL_YEARLY_ENGLISH + "=" + yearly;
                    routesList = new HoroscopeLoader(url, context).load();
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }
            // Languages 0 and 1 store all eight fields per sign through saveSignDetails. Every
            // other code, including 3, stores only title and general text through saveSignTitles.
            if (routesList != null && routesList.size() > 0) {
                if (language != 0 && language != 1) {
                    CalendarUtils.saveSignTitles(routesList, sharedPreferences, "YEARLYHOROSCOPEKEY", yearly);
                } else {
                    CalendarUtils.saveSignDetails(routesList, sharedPreferences, "YEARLYHOROSCOPEKEY", yearly);
                }
                yearlyData = true;
            }
        } else {
            // A current stamp counts as data even when offline. Slot 1 then still reads "YES", and
            // the cached text is returned without any connectivity check.
            yearlyData = true;
        }
        // When no data is available or the device is offline, slot 1 becomes "" and every other
        // slot stays null. Callers must check slot 1 before they read slot 0. With data, slot 1
        // holds the general text instead of a status.
        if (!yearlyData) {
            rashi[1] = "";
        } else if(rashi[1].equals("NO_INTERNET")){
            rashi[1] = "";
        }
        else if(language == 2){
            rashi = CalendarUtils.readYearlyPreviewTamil(sharedPreferences, position);
        }else if(language == 4){
            rashi = CalendarUtils.readYearlyPreviewKannada(sharedPreferences, position);
        }else if(language == 5){
            rashi = CalendarUtils.readYearlyPreview(sharedPreferences, position);
        }else if(language == 6){
            rashi = CalendarUtils.readYearlyPreviewBengali(sharedPreferences, position);
        }else if(language == 7){
            rashi = CalendarUtils.readYearlyPreviewGujarati(sharedPreferences, position);
        }else if(language == 8){
            rashi = CalendarUtils.readYearlyPreviewMalayalam(sharedPreferences, position);
        }else if(language == 9){
            rashi = CalendarUtils.readYearlyPreviewMarathi(sharedPreferences, position);
        }else {
            rashi = CalendarUtils.readYearlyFromPrefs(sharedPreferences, position);
        }
        return rashi;

    }

    /**
     * Same flow as getYearlyHoroscope for the following year. It uses the non-extra per-language
     * files and the stamp key YEARLYHOROSCOPEKEYFORNEXTYEAR. The readers are always called with
     * position 1, the TAURUS keys.
     */
    public static String[] getNextYearHoroscope(int language, Context context) {
        String rashi[] = new String[8];
        rashi[1] = "YES";
        Date date = new Date();
        // The current year in English digits plus one, converted to text; for example, a current
        // year Y gives the stamp Y+1.
        String year = String.valueOf(Integer.valueOf(new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date.getTime())) + 1);
        boolean nextyearData = false;
        SharedPreferences sharedPreferences;
        if(language == 1){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_HINDI, 0);
        }else if(language == 2){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TAMIL, 0);
        }else if(language == 4){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_KANNADA, 0);
        }else  if(language == 5){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_TELUGU, 0);
        }else if(language == 6){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_BENGALI, 0);
        }else if(language == 7){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_GUJARATI, 0);
        }else if(language == 8){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MALAYALAM, 0);
        }else if(language == 9){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MARATHI, 0);
        }else {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_ENGLISH, 0);
        }

        String savedYearlyData = sharedPreferences.getString("YEARLYHOROSCOPEKEYFORNEXTYEAR", "");

        if (!year.equalsIgnoreCase(savedYearlyData)) {
            List<HoroscopeItem> routesList = null;
            // Runs before any fetch, online or offline. A stale stamp means the file still holds
            // the previously fetched next-year data. migratePreferences copies it into the
            // current-year extra file, stamps it with this year, then empties this file. Example:
            // data stamped Y+1 is read again in year Y+1; the required stamp is now Y+2, so it
            // moves across as year Y+1's data.
            migratePreferences(language, context, sharedPreferences);
            if (CalendarUtils.isOnline(context)) {
                if(language == 1){
                    String url = AppConstants.URL_YEARLY_HINDI + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 2){
                    String url = AppConstants.URL_YEARLY_TAMIL + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 4){
                    String url = AppConstants.URL_YEARLY_KANNADA + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else  if(language == 5){
                    String url = AppConstants.URL_YEARLY_TELUGU + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 6){
                    String url = AppConstants.URL_YEARLY_BENGALI + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 7){
                    String url = AppConstants.URL_YEARLY_GUJARATI + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 8){
                    String url = AppConstants.URL_YEARLY_MALAYALAM + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else if(language == 9){
                    String url = AppConstants.URL_YEARLY_MARATHI + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }else{
                    String url = AppConstants.URL_YEARLY_ENGLISH + "=" + year;
                    routesList = new HoroscopeLoader(url, context).load();
                }
            } else {
                rashi[1] = "NO_INTERNET";
            }
            // Same storage split as getYearlyHoroscope: eight fields per sign for languages 0 and
            // 1, title and general for the rest.
            if (routesList != null && routesList.size() > 0) {
                if(language != 0 && language != 1){
                    CalendarUtils.saveSignTitles(routesList, sharedPreferences, "YEARLYHOROSCOPEKEYFORNEXTYEAR", year);
                }else {
                    CalendarUtils.saveSignDetails(routesList, sharedPreferences, "YEARLYHOROSCOPEKEYFORNEXTYEAR", year);
                }
                nextyearData = true;
            }
        } else {
            nextyearData = true;
        }

        if(!nextyearData) {
            rashi[1] = "";
        }else if(rashi[1].equals("NO_INTERNET")){
            rashi[1] = "";
        }else if(language == 2){
            rashi = CalendarUtils.readYearlyPreviewTamil(sharedPreferences, 1);
        }else if(language == 6){
            rashi = CalendarUtils.readYearlyPreviewBengali(sharedPreferences, 1);
        }else if(language == 7){
            rashi = CalendarUtils.readYearlyPreviewGujarati(sharedPreferences, 1);
        }else if(language == 8){
            rashi = CalendarUtils.readYearlyPreviewMalayalam(sharedPreferences, 1);
        }else if(language == 9){
            rashi = CalendarUtils.readYearlyPreviewMarathi(sharedPreferences, 1);
        }else{
            rashi = CalendarUtils.readYearlyFromPrefs(sharedPreferences, 1);
        }
        return rashi;

    }

    /**
     * Returns eight slots in this order: title, general, family and friends, health, love and
     * marriage, career, finance, advice. An absent key reads as a single space, and a position
     * outside 0–11 leaves all eight slots null. The keys must match those written by
     * saveSignDetails exactly.
     */
    public static String[] readYearlyFromPrefs(SharedPreferences yearly, int position){

        String []rashiData;
        rashiData = new String[8];
        switch (position) {
            case 0:
                rashiData[0] = yearly.getString("ARIES_TITLE", " ");
                rashiData[1] = yearly.getString("ARIES_GENERAL", " ");
                rashiData[2] = yearly.getString("ARIES_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("ARIES_HEALTH", " ");
                rashiData[4] = yearly.getString("ARIES_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("ARIES_CARRER", " ");
                rashiData[6] = yearly.getString("ARIES_FINANCE", " ");
                rashiData[7] = yearly.getString("ARIES_ADVICE", " ");
                break;
            case 1:
                rashiData[0] = yearly.getString("TAURUS_TITLE", " ");
                rashiData[1] = yearly.getString("TAURUS_GENERAL", " ");
                rashiData[2] = yearly.getString("TAURUS_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("TAURUS_HEALTH", " ");
                rashiData[4] = yearly.getString("TAURUS_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("TAURUS_CARRER", " ");
                rashiData[6] = yearly.getString("TAURUS_FINANCE", " ");
                rashiData[7] = yearly.getString("TAURUS_ADVICE", " ");
                break;
            case 2:
                rashiData[0] = yearly.getString("GEMINI_TITLE", " ");
                rashiData[1] = yearly.getString("GEMINI_GENERAL", " ");
                rashiData[2] = yearly.getString("GEMINI_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("GEMINI_HEALTH", " ");
                rashiData[4] = yearly.getString("GEMINI_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("GEMINI_CARRER", " ");
                rashiData[6] = yearly.getString("GEMINI_FINANCE", " ");
                rashiData[7] = yearly.getString("GEMINI_ADVICE", " ");
                break;
            case 3:
                rashiData[0] = yearly.getString("CANCER_TITLE", " ");
                rashiData[1] = yearly.getString("CANCER_GENERAL", " ");
                rashiData[2] = yearly.getString("CANCER_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("CANCER_HEALTH", " ");
                rashiData[4] = yearly.getString("CANCER_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("CANCER_CARRER", " ");
                rashiData[6] = yearly.getString("CANCER_FINANCE", " ");
                rashiData[7] = yearly.getString("CANCER_ADVICE", " ");
                break;
            case 4:
                rashiData[0] = yearly.getString("LEO_TITLE", " ");
                rashiData[1] = yearly.getString("LEO_GENERAL", " ");
                rashiData[2] = yearly.getString("LEO_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("LEO_HEALTH", " ");
                rashiData[4] = yearly.getString("LEO_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("LEO_CARRER", " ");
                rashiData[6] = yearly.getString("LEO_FINANCE", " ");
                rashiData[7] = yearly.getString("LEO_ADVICE", " ");
                break;
            case 5:
                rashiData[0] = yearly.getString("VIRGO_TITLE", " ");
                rashiData[1] = yearly.getString("VIRGO_GENERAL", " ");
                rashiData[2] = yearly.getString("VIRGO_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("VIRGO_HEALTH", " ");
                rashiData[4] = yearly.getString("VIRGO_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("VIRGO_CARRER", " ");
                rashiData[6] = yearly.getString("VIRGO_FINANCE", " ");
                rashiData[7] = yearly.getString("VIRGO_ADVICE", " ");
                break;
            case 6:
                rashiData[0] = yearly.getString("LIBRA_TITLE", " ");
                rashiData[1] = yearly.getString("LIBRA_GENERAL", " ");
                rashiData[2] = yearly.getString("LIBRA_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("LIBRA_HEALTH", " ");
                rashiData[4] = yearly.getString("LIBRA_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("LIBRA_CARRER", " ");
                rashiData[6] = yearly.getString("LIBRA_FINANCE", " ");
                rashiData[7] = yearly.getString("LIBRA_ADVICE", " ");
                break;
            case 7:
                rashiData[0] = yearly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = yearly.getString("SCORPIO_GENERAL", " ");
                rashiData[2] = yearly.getString("SCORPIO_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("SCORPIO_HEALTH", " ");
                rashiData[4] = yearly.getString("SCORPIO_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("SCORPIO_CARRER", " ");
                rashiData[6] = yearly.getString("SCORPIO_FINANCE", " ");
                rashiData[7] = yearly.getString("SCORPIO_ADVICE", " ");
                break;
            case 8:
                rashiData[0] = yearly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = yearly.getString("SAGITTARIUS_GENERAL", " ");
                rashiData[2] = yearly.getString("SAGITTARIUS_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("SAGITTARIUS_HEALTH", " ");
                rashiData[4] = yearly.getString("SAGITTARIUS_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("SAGITTARIUS_CARRER", " ");
                rashiData[6] = yearly.getString("SAGITTARIUS_FINANCE", " ");
                rashiData[7] = yearly.getString("SAGITTARIUS_ADVICE", " ");
                break;
            case 9:
                rashiData[0] = yearly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = yearly.getString("CAPRICORN_GENERAL", " ");
                rashiData[2] = yearly.getString("CAPRICORN_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("CAPRICORN_HEALTH", " ");
                rashiData[4] = yearly.getString("CAPRICORN_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("CAPRICORN_CARRER", " ");
                rashiData[6] = yearly.getString("CAPRICORN_FINANCE", " ");
                rashiData[7] = yearly.getString("CAPRICORN_ADVICE", " ");
                break;
            case 10:
                rashiData[0] = yearly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = yearly.getString("AQUARIUS_GENERAL", " ");
                rashiData[2] = yearly.getString("AQUARIUS_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("AQUARIUS_HEALTH", " ");
                rashiData[4] = yearly.getString("AQUARIUS_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("AQUARIUS_CARRER", " ");
                rashiData[6] = yearly.getString("AQUARIUS_FINANCE", " ");
                rashiData[7] = yearly.getString("AQUARIUS_ADVICE", " ");
                break;
            case 11:
                rashiData[0] = yearly.getString("PISCES_TITLE", " ");
                rashiData[1] = yearly.getString("PISCES_GENERAL", " ");
                rashiData[2] = yearly.getString("PISCES_FAMILY_FRIENDS", " ");
                rashiData[3] = yearly.getString("PISCES_HEALTH", " ");
                rashiData[4] = yearly.getString("PISCES_LOVEMARRIAGE_PERSONALRELATIONS", " ");
                rashiData[5] = yearly.getString("PISCES_CARRER", " ");
                rashiData[6] = yearly.getString("PISCES_FINANCE", " ");
                rashiData[7] = yearly.getString("PISCES_ADVICE", " ");
                break;
        }
        return rashiData;
    }

    /**
     * Reads the same TITLE and GENERAL keys as readYearlyPreviewTamil, readYearlyPreviewMarathi,
     * readYearlyPreviewBengali, readYearlyPreviewMalayalam, readYearlyPreviewKannada and
     * readYearlyPreviewGujarati. The result depends only on the preferences passed in, not on
     * which of these is called. Slot 0 is the title, slot 1 the general text, and positions
     * outside 0–11 give two nulls.
     */
    public static String[] readYearlyPreview(SharedPreferences yearly, int position) {

        String []rashiData;
        rashiData = new String[2];

        switch (position) {
            case 0:
                rashiData[0] = yearly.getString("ARIES_TITLE", " ");
                rashiData[1] = yearly.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = yearly.getString("TAURUS_TITLE", " ");
                rashiData[1] = yearly.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = yearly.getString("GEMINI_TITLE", " ");
                rashiData[1] = yearly.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = yearly.getString("CANCER_TITLE", " ");
                rashiData[1] = yearly.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = yearly.getString("LEO_TITLE", " ");
                rashiData[1] = yearly.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = yearly.getString("VIRGO_TITLE", " ");
                rashiData[1] = yearly.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = yearly.getString("LIBRA_TITLE", " ");
                rashiData[1] = yearly.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = yearly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = yearly.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = yearly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = yearly.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = yearly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = yearly.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = yearly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = yearly.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = yearly.getString("PISCES_TITLE", " ");
                rashiData[1] = yearly.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }

    public static String[] readYearlyPreviewTamil(SharedPreferences monthly, int position){
        // read the shared preferences
        String []rashiData = new String[2];

        switch (position) {
            case 0:
                rashiData[0] = monthly.getString("ARIES_TITLE", " ");
                rashiData[1] = monthly.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = monthly.getString("TAURUS_TITLE", " ");
                rashiData[1] = monthly.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = monthly.getString("GEMINI_TITLE", " ");
                rashiData[1] = monthly.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = monthly.getString("CANCER_TITLE", " ");
                rashiData[1] = monthly.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = monthly.getString("LEO_TITLE", " ");
                rashiData[1] = monthly.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = monthly.getString("VIRGO_TITLE", " ");
                rashiData[1] = monthly.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = monthly.getString("LIBRA_TITLE", " ");
                rashiData[1] = monthly.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = monthly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = monthly.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = monthly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = monthly.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = monthly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = monthly.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = monthly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = monthly.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = monthly.getString("PISCES_TITLE", " ");
                rashiData[1] = monthly.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }
    public static String[] readYearlyPreviewMarathi(SharedPreferences signAndWeekly, int position) {
        String []rashiData;
        rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = signAndWeekly.getString("ARIES_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = signAndWeekly.getString("TAURUS_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = signAndWeekly.getString("GEMINI_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = signAndWeekly.getString("CANCER_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = signAndWeekly.getString("LEO_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = signAndWeekly.getString("VIRGO_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = signAndWeekly.getString("LIBRA_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = signAndWeekly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = signAndWeekly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = signAndWeekly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = signAndWeekly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = signAndWeekly.getString("PISCES_TITLE", " ");
                rashiData[1] = signAndWeekly.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }

    public static String[] readYearlyPreviewBengali(SharedPreferences weekLove, int position) {
        // read the shared preferences
        String []rashiData;
        rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = weekLove.getString("ARIES_TITLE", " ");
                rashiData[1] = weekLove.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = weekLove.getString("TAURUS_TITLE", " ");
                rashiData[1] = weekLove.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = weekLove.getString("GEMINI_TITLE", " ");
                rashiData[1] = weekLove.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = weekLove.getString("CANCER_TITLE", " ");
                rashiData[1] = weekLove.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = weekLove.getString("LEO_TITLE", " ");
                rashiData[1] = weekLove.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = weekLove.getString("VIRGO_TITLE", " ");
                rashiData[1] = weekLove.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = weekLove.getString("LIBRA_TITLE", " ");
                rashiData[1] = weekLove.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = weekLove.getString("SCORPIO_TITLE", " ");
                rashiData[1] = weekLove.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = weekLove.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = weekLove.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = weekLove.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = weekLove.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = weekLove.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = weekLove.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = weekLove.getString("PISCES_TITLE", " ");
                rashiData[1] = weekLove.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;

    }


    public static String[] readYearlyPreviewMalayalam(SharedPreferences todays, int position) {
        // read the shared preferences
        String []rashiData;
        rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = todays.getString("ARIES_TITLE", " ");
                rashiData[1] = todays.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = todays.getString("TAURUS_TITLE", " ");
                rashiData[1] = todays.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = todays.getString("GEMINI_TITLE", " ");
                rashiData[1] = todays.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = todays.getString("CANCER_TITLE", " ");
                rashiData[1] = todays.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = todays.getString("LEO_TITLE", " ");
                rashiData[1] = todays.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = todays.getString("VIRGO_TITLE", " ");
                rashiData[1] = todays.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = todays.getString("LIBRA_TITLE", " ");
                rashiData[1] = todays.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = todays.getString("SCORPIO_TITLE", " ");
                rashiData[1] = todays.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = todays.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = todays.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = todays.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = todays.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = todays.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = todays.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = todays.getString("PISCES_TITLE", " ");
                rashiData[1] = todays.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }

    public static String[] readYearlyPreviewKannada(SharedPreferences weekly, int position) {
        String []rashiData;
        rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = weekly.getString("ARIES_TITLE", " ");
                rashiData[1] = weekly.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = weekly.getString("TAURUS_TITLE", " ");
                rashiData[1] = weekly.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = weekly.getString("GEMINI_TITLE", " ");
                rashiData[1] = weekly.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = weekly.getString("CANCER_TITLE", " ");
                rashiData[1] = weekly.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = weekly.getString("LEO_TITLE", " ");
                rashiData[1] = weekly.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = weekly.getString("VIRGO_TITLE", " ");
                rashiData[1] = weekly.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = weekly.getString("LIBRA_TITLE", " ");
                rashiData[1] = weekly.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = weekly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = weekly.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = weekly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = weekly.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = weekly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = weekly.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = weekly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = weekly.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = weekly.getString("PISCES_TITLE", " ");
                rashiData[1] = weekly.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }

    public static String[] readYearlyPreviewGujarati(SharedPreferences weekly, int position) {
        String []rashiData;
        rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = weekly.getString("ARIES_TITLE", " ");
                rashiData[1] = weekly.getString("ARIES_GENERAL", " ");
                break;
            case 1:
                rashiData[0] = weekly.getString("TAURUS_TITLE", " ");
                rashiData[1] = weekly.getString("TAURUS_GENERAL", " ");
                break;
            case 2:
                rashiData[0] = weekly.getString("GEMINI_TITLE", " ");
                rashiData[1] = weekly.getString("GEMINI_GENERAL", " ");
                break;
            case 3:
                rashiData[0] = weekly.getString("CANCER_TITLE", " ");
                rashiData[1] = weekly.getString("CANCER_GENERAL", " ");
                break;
            case 4:
                rashiData[0] = weekly.getString("LEO_TITLE", " ");
                rashiData[1] = weekly.getString("LEO_GENERAL", " ");
                break;
            case 5:
                rashiData[0] = weekly.getString("VIRGO_TITLE", " ");
                rashiData[1] = weekly.getString("VIRGO_GENERAL", " ");
                break;
            case 6:
                rashiData[0] = weekly.getString("LIBRA_TITLE", " ");
                rashiData[1] = weekly.getString("LIBRA_GENERAL", " ");
                break;
            case 7:
                rashiData[0] = weekly.getString("SCORPIO_TITLE", " ");
                rashiData[1] = weekly.getString("SCORPIO_GENERAL", " ");
                break;
            case 8:
                rashiData[0] = weekly.getString("SAGITTARIUS_TITLE", " ");
                rashiData[1] = weekly.getString("SAGITTARIUS_GENERAL", " ");
                break;
            case 9:
                rashiData[0] = weekly.getString("CAPRICORN_TITLE", " ");
                rashiData[1] = weekly.getString("CAPRICORN_GENERAL", " ");
                break;
            case 10:
                rashiData[0] = weekly.getString("AQUARIUS_TITLE", " ");
                rashiData[1] = weekly.getString("AQUARIUS_GENERAL", " ");
                break;
            case 11:
                rashiData[0] = weekly.getString("PISCES_TITLE", " ");
                rashiData[1] = weekly.getString("PISCES_GENERAL", " ");
                break;
        }
        return rashiData;
    }

    // Reads the stored prediction and title of the sign at the given position
    public static String[] readSignKeyAndTitle(SharedPreferences preferences, int position) {
        // Slot 0 holds the prediction and slot 1 the title, under the keys saveSignSummaries
        // writes. Absent keys read as a single space, and a position outside 0–11 gives two nulls,
        // which the getters then pass on in rashi[0].
        String []rashiData = new String[2];
        switch (position) {
            case 0:
                rashiData[0] = preferences.getString("ARIES", " ");
                rashiData[1] = preferences.getString("ARIES_TITLE", " ");
                break;
            case 1:
                rashiData[0] = preferences.getString("TAURUS", " ");
                rashiData[1] = preferences.getString("TAURUS_TITLE", " ");
                break;
            case 2:
                rashiData[0] = preferences.getString("GEMINI", " ");
                rashiData[1] = preferences.getString("GEMINI_TITLE", " ");
                break;
            case 3:
                rashiData[0] = preferences.getString("CANCER", " ");
                rashiData[1] = preferences.getString("CANCER_TITLE", " ");
                break;
            case 4:
                rashiData[0] = preferences.getString("LEO", " ");
                rashiData[1] = preferences.getString("LEO_TITLE", " ");
                break;
            case 5:
                rashiData[0] = preferences.getString("VIRGO", " ");
                rashiData[1] = preferences.getString("VIRGO_TITLE", " ");
                break;
            case 6:
                rashiData[0] = preferences.getString("LIBRA", " ");
                rashiData[1] = preferences.getString("LIBRA_TITLE", " ");
                break;
            case 7:
                rashiData[0] = preferences.getString("SCORPIO", " ");
                rashiData[1] = preferences.getString("SCORPIO_TITLE", " ");
                break;
            case 8:
                rashiData[0] = preferences.getString("SAGITTARIUS", " ");
                rashiData[1] = preferences.getString("SAGITTARIUS_TITLE", " ");
                break;
            case 9:
                rashiData[0] = preferences.getString("CAPRICORN", " ");
                rashiData[1] = preferences.getString("CAPRICORN_TITLE", " ");
                break;
            case 10:
                rashiData[0] = preferences.getString("AQUARIUS", " ");
                rashiData[1] = preferences.getString("AQUARIUS_TITLE", " ");
                break;
            case 11:
                rashiData[0] = preferences.getString("PISCES", " ");
                rashiData[1] = preferences.getString("PISCES_TITLE", " ");
                break;
        }
        return rashiData;
    }


    public static SharedPreferences getMonthPrefs(Context context, int language) {
        // The file chosen here must mirror the URL chosen in getMonthlyHoroscope. Language 1 gets
        // the Hindi file only when isHindiSupported is true, otherwise the English default, just as
        // it gets the English URL. Languages 0, 3 and unlisted codes use the English file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_ENGLISH, 0);
        if(CalendarUtils.isHindiSupported() && language == 1){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_HINDI, 0);
        }else if(language == 2) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_TAMIL, 0);
        }else if(language == 9) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_MARATHI, 0);
        }else if(language == 6) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_BENGALI, 0);
        }else if(language == 4) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_KANNADA, 0);
        }else if(language == 5) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_TELUGU, 0);
        }else if(language == 7) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_GUJARATI, 0);
        }else if(language == 8) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_MONTHLY_MALAYALAM, 0);
        }
        return sharedPreferences;
    }

    /**
     * Same selection rule as getMonthPrefs, applied to the weekly-love files. It must stay paired
     * with the URL chain in getWeeklyLoveHoroscope.
     */
    public static SharedPreferences getWeekLovePrefs(Context context, int language) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_ENGLISH, 0);
        if(CalendarUtils.isHindiSupported() && language == 1){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_HINDI, 0);
        }else if(language == 2) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_TAMIL, 0);
        }else if(language == 9) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_MARATHI, 0);
        }else if(language == 6) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_BENGALI, 0);
        }else if(language == 4) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_KANNADA, 0);
        }else if(language == 5) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_TELUGU, 0);
        }else if(language == 7) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_GUJARATI, 0);
        }else if(language == 8) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_LOVE_MALAYALAM, 0);
        }
        return sharedPreferences;
    }

    /**
     * Same selection rule as getMonthPrefs, applied to the weekly files. It must stay paired with
     * the URL chain in getWeeklyHoroscope.
     */
    public static SharedPreferences getWeekPrefs(Context context, int language) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_ENGLISH, 0);
        if(CalendarUtils.isHindiSupported() && language == 1){
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_HINDI, 0);
        }else if(language == 2) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_TAMIL, 0);
        }else if(language == 9) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_MARATHI, 0);
        }else if(language == 6) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_BENGALI, 0);
        }else if(language == 4) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_KANNADA, 0);
        }else if(language == 5) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_TELUGU, 0);
        }else if(language == 7) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_GUJARATI, 0);
        }else if(language == 8) {
            sharedPreferences = context.getSharedPreferences(AppConstants.PREFS_WEEKLY_MALAYALAM, 0);
        }
        return sharedPreferences;
    }

    /**
     * get language code respective to languageNo
     *
     * @param languageNo
     * @return
     */
    public static String getLanguageCode(int languageNo) {
        // Two-letter codes for the language numbers, the same mapping as getLanguageTag. Numbers
        // 0, 3 and any unlisted number give "en".
        switch (languageNo) {
            case 1:
                return "hi";
            case 2:
                return "ta";
            case 4:
                return "ka";
            case 5:
                return "te";
            case 6:
                return "bn";
            case 7:
                return "gu";
            case 8:
                return "ml";
            case 9:
                return "mr";
            default:
                return "en";
        }
    }

    public static String getStringPref(Context context, String key, String defValue) {
        // A null context returns "" rather than defValue.
        if(context == null) return "";
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if(sharedPref == null) return "";
        String result = sharedPref.getString(key, defValue);
        return result;

    } // *** End of function getStringPref

    /**
     * Commits synchronously to the default preferences file; getStringPref reads the same file.
     */
    public static void saveStringPref(Context context, String key, String value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if(sharedPref == null) return;
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, value);
        editor.commit();
    } // *** End of function saveStringPref

    /**
     * Remedies arrive as one text block from HttpHelper.post, with the language tag and API key as
     * parameters. They are cached per day in one of two files: a Hindi file, used only when
     * isHindiSupported is true, or a shared file for every other language.
     */
    public static String getTodayRemedies(int language, Context context) {
        String remedies="";
        Date date = new Date();
        String todate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(date.getTime());
        SharedPreferences remediesPrefs;
        if(CalendarUtils.isHindiSupported() && language == 1){
            remediesPrefs = context.getSharedPreferences(AppConstants.PREFS_TODAY_REMEDIES_HINDI, 0);
        }else {
            remediesPrefs = context.getSharedPreferences(AppConstants.PREFS_TODAY_REMEDIES, 0);
        }

        String storedRemediesDate = remediesPrefs.getString("TODAYSREMEDIESKEY", "");

        String remediesRow;
        if(!todate.equalsIgnoreCase(storedRemediesDate)){
            if(CalendarUtils.isOnline(context)){
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    // getLanguageTag sends "en" for language numbers 0, 3 and any unlisted number.
                    params.put("language", CalendarUtils.getLanguageTag(language));
                    params.put("key",AppConstants.API_KEY);
                    remedies = HttpHelper.post(AppConstants.URL_TODAY_REMEDIES, params);
                }catch (Exception e){

                }
            }else {
                remedies = "NO_INTERNET";
            }
            // A response is stored only when it is non-empty and contains "Rashi". An empty body
            // or an exception from post keeps the old text and the old stamp, so the next call
            // tries again.
            if(remedies != null && !remedies.equals("") && remedies.contains("Rashi") ){
                SharedPreferences.Editor editor = remediesPrefs.edit();
                editor.putString("Remedies", remedies);
                editor.putString("TODAYSREMEDIESKEY", todate);
                editor.commit();
            }
        }
        // Read after any save, so a successful fetch is returned at once. After a failed fetch,
        // the text cached on an earlier day is returned.
        remediesRow = remediesPrefs.getString("Remedies", "");

        // Offline returns "" only when a fetch was needed. With a current stamp, the cached text
        // is returned without any connectivity check.
        if(remedies.equals("NO_INTERNET")) return "";

        return remediesRow;
    }

    /**
     * Same flow as getTodayRemedies, using tomorrow's date as the stamp together with the tomorrow
     * files, key and URL.
     */
    public static String getTomorrowRemedies(int language, Context context) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        String todate = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.ENGLISH).format(c.getTime());

        String remedies="";
        SharedPreferences remediesPrefs;
        if(CalendarUtils.isHindiSupported() && language == 1){
            remediesPrefs = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_REMEDIES_HINDI, 0);
        }else {
            remediesPrefs = context.getSharedPreferences(AppConstants.PREFS_TOMORROW_REMEDIES, 0);
        }

        String storedRemediesDate = remediesPrefs.getString("TOMORROWREMEDIESKEY", "");

        String remediesRow;
        if(!todate.equalsIgnoreCase(storedRemediesDate)){
            if(CalendarUtils.isOnline(context)){
                try {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("language", CalendarUtils.getLanguageTag(language));
                    params.put("key",AppConstants.API_KEY);
                    remedies = HttpHelper.post(AppConstants.URL_TOMORROW_REMEDIES, params);
                }catch (Exception e){

                }
            }else {
                remedies = "NO_INTERNET";
            }
            if(remedies != null && !remedies.equals("") && remedies.contains("Rashi") ){
                SharedPreferences.Editor editor = remediesPrefs.edit();
                editor.putString("Remedies", remedies);
                editor.putString("TOMORROWREMEDIESKEY", todate);
                editor.commit();
            }
        }
        remediesRow = remediesPrefs.getString("Remedies", "");

        if(remedies.equals("NO_INTERNET")) return "";

        return remediesRow;
    }

    /**
     * Sent as the language parameter of both remedies requests; numbers 0, 3 and unlisted ones
     * send "en".
     */
    public static String getLanguageTag(int language) {
        String languagetag="";
        switch (language){
            case 1:
                languagetag = "hi";
                break;
            case 2:
                languagetag = "ta";
                break;
            case 4:
                languagetag = "ka";
                break;
            case 5:
                languagetag = "te";
                break;
            case 6:
                languagetag = "bn";
                break;
            case 7:
                languagetag = "gu";
                break;
            case 8:
                languagetag = "ml";
                break;
            case 9:
                languagetag = "mr";
                break;
            default:
                languagetag = "en";

        }
        return languagetag;
    }

    /**
     * Unlike getBoolPref, the caller chooses the default. requestLocationPermission reads its
     * settings flag this way, with a default of false.
     */
    public static boolean getBoolPrefDefault(Context context, String key, boolean defValue) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        boolean result = sharedPref.getBoolean(key, defValue);
        return result;

    } // *** End of function getBoolPrefDefault

    /**
     * Commits synchronously to the default preferences file; getBoolPrefDefault and getBoolPref
     * read the same file.
     */
    public static void saveBoolPrefDefault(Context context, String key, boolean value) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    } // *** End of function saveBoolPrefDefault

    /**
     * Same write as saveBoolPrefDefault and saveBooleanPref.
     */
    public static void saveBoolPref(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(key, value);
        editor.commit();
    } // *** End of function saveBoolPref

    /**
     * Writes all eight fields for each of the twelve signs plus key=value as the stamp, all in one
     * commit. Both yearly getters use it for languages 0 and 1. The list needs at least twelve
     * items with non-null fields; otherwise an exception is thrown before the commit, and the old
     * stamp stays.
     */
    public static void saveSignDetails(List<HoroscopeItem> routesList, SharedPreferences rashiFileData, String key, String value) {
        SharedPreferences.Editor editor = rashiFileData.edit();

        editor.putString("ARIES_TITLE", routesList.get(0).getTitle().toString());
        editor.putString("ARIES_GENERAL", routesList.get(0).getGeneral().toString());
        editor.putString("ARIES_FAMILY_FRIENDS", routesList.get(0).getFamilyFriends().toString());
        editor.putString("ARIES_HEALTH", routesList.get(0).getHealth().toString());
        editor.putString("ARIES_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(0).getLoveMarriage().toString());
        editor.putString("ARIES_CARRER", routesList.get(0).getCareer().toString());
        editor.putString("ARIES_FINANCE", routesList.get(0).getFinance().toString());
        editor.putString("ARIES_ADVICE", routesList.get(0).getAdvice().toString());

        editor.putString("TAURUS_TITLE", routesList.get(1).getTitle().toString());
        editor.putString("TAURUS_GENERAL", routesList.get(1).getGeneral().toString());
        editor.putString("TAURUS_FAMILY_FRIENDS", routesList.get(1).getFamilyFriends().toString());
        editor.putString("TAURUS_HEALTH", routesList.get(1).getHealth().toString());
        editor.putString("TAURUS_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(1).getLoveMarriage().toString());
        editor.putString("TAURUS_CARRER", routesList.get(1).getCareer().toString());
        editor.putString("TAURUS_FINANCE", routesList.get(1).getFinance().toString());
        editor.putString("TAURUS_ADVICE", routesList.get(1).getAdvice().toString());

        editor.putString("GEMINI_TITLE", routesList.get(2).getTitle().toString());
        editor.putString("GEMINI_GENERAL", routesList.get(2).getGeneral().toString());
        editor.putString("GEMINI_FAMILY_FRIENDS", routesList.get(2).getFamilyFriends().toString());
        editor.putString("GEMINI_HEALTH", routesList.get(2).getHealth().toString());
        editor.putString("GEMINI_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(2).getLoveMarriage().toString());
        editor.putString("GEMINI_CARRER", routesList.get(2).getCareer().toString());
        editor.putString("GEMINI_FINANCE", routesList.get(2).getFinance().toString());
        editor.putString("GEMINI_ADVICE", routesList.get(2).getAdvice().toString());

        editor.putString("CANCER_TITLE", routesList.get(3).getTitle().toString());
        editor.putString("CANCER_GENERAL", routesList.get(3).getGeneral().toString());
        editor.putString("CANCER_FAMILY_FRIENDS", routesList.get(3).getFamilyFriends().toString());
        editor.putString("CANCER_HEALTH", routesList.get(3).getHealth().toString());
        editor.putString("CANCER_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(3).getLoveMarriage().toString());
        editor.putString("CANCER_CARRER", routesList.get(3).getCareer().toString());
        editor.putString("CANCER_FINANCE", routesList.get(3).getFinance().toString());
        editor.putString("CANCER_ADVICE", routesList.get(3).getAdvice().toString());


        editor.putString("LEO_TITLE", routesList.get(4).getTitle().toString());
        editor.putString("LEO_GENERAL", routesList.get(4).getGeneral().toString());
        editor.putString("LEO_FAMILY_FRIENDS", routesList.get(4).getFamilyFriends().toString());
        editor.putString("LEO_HEALTH", routesList.get(4).getHealth().toString());
        editor.putString("LEO_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(4).getLoveMarriage().toString());
        editor.putString("LEO_CARRER", routesList.get(4).getCareer().toString());
        editor.putString("LEO_FINANCE", routesList.get(4).getFinance().toString());
        editor.putString("LEO_ADVICE", routesList.get(4).getAdvice().toString());


        editor.putString("VIRGO_TITLE", routesList.get(5).getTitle().toString());
        editor.putString("VIRGO_GENERAL", routesList.get(5).getGeneral().toString());
        editor.putString("VIRGO_FAMILY_FRIENDS", routesList.get(5).getFamilyFriends().toString());
        editor.putString("VIRGO_HEALTH", routesList.get(5).getHealth().toString());
        editor.putString("VIRGO_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(5).getLoveMarriage().toString());
        editor.putString("VIRGO_CARRER", routesList.get(5).getCareer().toString());
        editor.putString("VIRGO_FINANCE", routesList.get(5).getFinance().toString());
        editor.putString("VIRGO_ADVICE", routesList.get(5).getAdvice().toString());


        editor.putString("LIBRA_TITLE", routesList.get(6).getTitle().toString());
        editor.putString("LIBRA_GENERAL", routesList.get(6).getGeneral().toString());
        editor.putString("LIBRA_FAMILY_FRIENDS", routesList.get(6).getFamilyFriends().toString());
        editor.putString("LIBRA_HEALTH", routesList.get(6).getHealth().toString());
        editor.putString("LIBRA_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(6).getLoveMarriage().toString());
        editor.putString("LIBRA_CARRER", routesList.get(6).getCareer().toString());
        editor.putString("LIBRA_FINANCE", routesList.get(6).getFinance().toString());
        editor.putString("LIBRA_ADVICE", routesList.get(6).getAdvice().toString());


        editor.putString("SCORPIO_TITLE", routesList.get(7).getTitle().toString());
        editor.putString("SCORPIO_GENERAL", routesList.get(7).getGeneral().toString());
        editor.putString("SCORPIO_FAMILY_FRIENDS", routesList.get(7).getFamilyFriends().toString());
        editor.putString("SCORPIO_HEALTH", routesList.get(7).getHealth().toString());
        editor.putString("SCORPIO_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(7).getLoveMarriage().toString());
        editor.putString("SCORPIO_CARRER", routesList.get(7).getCareer().toString());
        editor.putString("SCORPIO_FINANCE", routesList.get(7).getFinance().toString());
        editor.putString("SCORPIO_ADVICE", routesList.get(7).getAdvice().toString());

        editor.putString("SAGITTARIUS_TITLE", routesList.get(8).getTitle().toString());
        editor.putString("SAGITTARIUS_GENERAL", routesList.get(8).getGeneral().toString());
        editor.putString("SAGITTARIUS_FAMILY_FRIENDS", routesList.get(8).getFamilyFriends().toString());
        editor.putString("SAGITTARIUS_HEALTH", routesList.get(8).getHealth().toString());
        editor.putString("SAGITTARIUS_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(8).getLoveMarriage().toString());
        editor.putString("SAGITTARIUS_CARRER", routesList.get(8).getCareer().toString());
        editor.putString("SAGITTARIUS_FINANCE", routesList.get(8).getFinance().toString());
        editor.putString("SAGITTARIUS_ADVICE", routesList.get(8).getAdvice().toString());

        editor.putString("CAPRICORN_TITLE", routesList.get(9).getTitle().toString());
        editor.putString("CAPRICORN_GENERAL", routesList.get(9).getGeneral().toString());
        editor.putString("CAPRICORN_FAMILY_FRIENDS", routesList.get(9).getFamilyFriends().toString());
        editor.putString("CAPRICORN_HEALTH", routesList.get(9).getHealth().toString());
        editor.putString("CAPRICORN_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(9).getLoveMarriage().toString());
        editor.putString("CAPRICORN_CARRER", routesList.get(9).getCareer().toString());
        editor.putString("CAPRICORN_FINANCE", routesList.get(9).getFinance().toString());
        editor.putString("CAPRICORN_ADVICE", routesList.get(9).getAdvice().toString());

        editor.putString("AQUARIUS_TITLE", routesList.get(10).getTitle().toString());
        editor.putString("AQUARIUS_GENERAL", routesList.get(10).getGeneral().toString());
        editor.putString("AQUARIUS_FAMILY_FRIENDS", routesList.get(10).getFamilyFriends().toString());
        editor.putString("AQUARIUS_HEALTH", routesList.get(10).getHealth().toString());
        editor.putString("AQUARIUS_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(10).getLoveMarriage().toString());
        editor.putString("AQUARIUS_CARRER", routesList.get(10).getCareer().toString());
        editor.putString("AQUARIUS_FINANCE", routesList.get(10).getFinance().toString());
        editor.putString("AQUARIUS_ADVICE", routesList.get(10).getAdvice().toString());

        editor.putString("PISCES_TITLE", routesList.get(11).getTitle().toString());
        editor.putString("PISCES_GENERAL", routesList.get(11).getGeneral().toString());
        editor.putString("PISCES_FAMILY_FRIENDS", routesList.get(11).getFamilyFriends().toString());
        editor.putString("PISCES_HEALTH", routesList.get(11).getHealth().toString());
        editor.putString("PISCES_LOVEMARRIAGE_PERSONALRELATIONS", routesList.get(11).getLoveMarriage().toString());
        editor.putString("PISCES_CARRER", routesList.get(11).getCareer().toString());
        editor.putString("PISCES_FINANCE", routesList.get(11).getFinance().toString());
        editor.putString("PISCES_ADVICE", routesList.get(11).getAdvice().toString());
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * Writes only the title and general text for the twelve signs, the exact keys the
     * readYearlyPreview readers use. The twelve-item and non-null rules of saveSignDetails apply
     * here as well.
     */
    public static void saveSignTitles(List<HoroscopeItem> routesList, SharedPreferences rashiFileData, String key, String value) {
        SharedPreferences.Editor editor = rashiFileData.edit();
        editor.putString("ARIES_TITLE", routesList.get(0).getTitle().toString());
        editor.putString("ARIES_GENERAL", routesList.get(0).getGeneral().toString());

        editor.putString("TAURUS_TITLE", routesList.get(1).getTitle().toString());
        editor.putString("TAURUS_GENERAL", routesList.get(1).getGeneral().toString());

        editor.putString("GEMINI_TITLE", routesList.get(2).getTitle().toString());
        editor.putString("GEMINI_GENERAL", routesList.get(2).getGeneral().toString());

        editor.putString("CANCER_TITLE", routesList.get(3).getTitle().toString());
        editor.putString("CANCER_GENERAL", routesList.get(3).getGeneral().toString());

        editor.putString("LEO_TITLE", routesList.get(4).getTitle().toString());
        editor.putString("LEO_GENERAL", routesList.get(4).getGeneral().toString());

        editor.putString("VIRGO_TITLE", routesList.get(5).getTitle().toString());
        editor.putString("VIRGO_GENERAL", routesList.get(5).getGeneral().toString());

        editor.putString("LIBRA_TITLE", routesList.get(6).getTitle().toString());
        editor.putString("LIBRA_GENERAL", routesList.get(6).getGeneral().toString());

        editor.putString("SCORPIO_TITLE", routesList.get(7).getTitle().toString());
        editor.putString("SCORPIO_GENERAL", routesList.get(7).getGeneral().toString());

        editor.putString("SAGITTARIUS_TITLE", routesList.get(8).getTitle().toString());
        editor.putString("SAGITTARIUS_GENERAL", routesList.get(8).getGeneral().toString());

        editor.putString("CAPRICORN_TITLE", routesList.get(9).getTitle().toString());
        editor.putString("CAPRICORN_GENERAL", routesList.get(9).getGeneral().toString());

        editor.putString("AQUARIUS_TITLE", routesList.get(10).getTitle().toString());
        editor.putString("AQUARIUS_GENERAL", routesList.get(10).getGeneral().toString());

        editor.putString("PISCES_TITLE", routesList.get(11).getTitle().toString());
        editor.putString("PISCES_GENERAL", routesList.get(11).getGeneral().toString());
        editor.putString(key, value);
        editor.commit();

    }

    /**
     * Uses English digits whatever the default locale is, so the value equals the yearly stamp
     * built in getYearlyHoroscope and written by migratePreferences.
     */
    public static String getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();

        return sdf.format(c.getTime());
    }

    /**
     * Falls back to the text "(unknown)" when this package cannot be found.
     */
    public static String getAppLabel(Context context) {
        String appName;
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo( context.getPackageName(), 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        appName = (String)(ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
        return appName;
    }

    /**
     * Returns true when any queried network is connected or connecting; a network that is still
     * connecting counts as online.
     */
    public static boolean isOnline(Context context) {

        final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);


        boolean connected = false;
        NetworkInfo info;

        // Each check overwrites connected, so the last non-null result wins. When
        // getActiveNetworkInfo is non-null, it alone decides the result. Without an active
        // network, the mobile result decides when present, and the wifi result otherwise. Example:
        // wifi connected, no active network, mobile info present but disconnected → false.
        info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (info != null)
            connected = info.isConnectedOrConnecting();

        info = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (info != null)
            connected = info.isConnectedOrConnecting();

        info = conMgr.getActiveNetworkInfo();
        if (info != null)
            connected = info.isConnectedOrConnecting();

        return connected;
    }

    /**
     * POSTs with no body to url and parses the whole response as a JSON array. Every failure is
     * swallowed: a failed request leaves the stream null, the reader then throws and json stays
     * "", and new JSONArray("") throws, so null is returned. A body that holds a JSON object
     * instead of an array also gives null.
     */
    public static JSONArray fetchJsonArray(String url) {
        InputStream is = null;
        HttpClient httpClient = new DefaultHttpClient();
        try {
            is = httpClient.execute(new HttpPost(url)).getEntity().getContent();
        } catch (Exception e) {
        }
        String json = "";
        try {
            // The body is decoded as ISO-8859-1, mapping each byte to one character, and lines are
            // joined again with "\n", which JSON parsing treats as whitespace. The 8-character
            // buffer affects speed only, not the result.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
            is.close();
            json = sb.toString();
        } catch (Exception e) {
        } finally {
            // Closes the connection and its stream also when reading fails partway.
            httpClient.getConnectionManager().shutdown();
        }
        JSONArray jsonArray = null;
        try {
            // Only JSONException is caught here, and it covers the empty text left by a failed
            // request as well as malformed input.
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
        }
        return jsonArray;
    }

    /**
     * Never returns null. A missing key (Gson returns null for ""), a null or empty list, and
     * malformed JSON all give a new, empty, mutable list, so callers can add to it and save it
     * back.
     */
    public static ArrayList<String> loadStringList(Context context, String key) {
        ArrayList<String> arrayList;
        try {
            SharedPreferences sharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
            Gson gson = new Gson();
            String json = sharedPreference.getString(key, "");
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();
            arrayList = gson.fromJson(json, type);
            if (arrayList == null || arrayList.size() == 0) {
                arrayList = new ArrayList<>();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            arrayList = new ArrayList<>();
        }
        return arrayList;
    } // *** End of load static function

    /**
     * Returns [day of week, month] for a "dd/MM/yyyy" date. The day runs from 1 for Sunday to 7
     * for Saturday, and months count from 0, so a Monday in March gives [2, 2]. On a parse error
     * the list is empty, so callers must check its size first.
     */
    public static ArrayList<Integer> parseDateParts(String dateString) {
        ArrayList<Integer> dateParts = new ArrayList<>();

        // SimpleDateFormat is lenient by default, so an out-of-range day such as 32/01 rolls over
        // into the next month instead of failing.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = format.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dateParts.add(calendar.get(Calendar.DAY_OF_WEEK));
            dateParts.add(calendar.get(Calendar.MONTH));
        } catch (final ParseException e) {
            e.printStackTrace();
        }
        return dateParts;
    }

    /**
     * Same padding as padTwoDigits, used by convertTo12Hour for hours and minutes.
     */
    private static String formatTwoDigits(int num) {
        String value = String.valueOf(num);
        return num < 10 ? "0" + num : value;
    }

    // Converts a label into an analytics key: trimmed, spaces and dashes as underscores, lower case
    public static String normalizeKey(String text) {
        String key = text.trim();
        if (key.contains(" ")) {
            key = key.replace(" ", "_");
        }
        // Example: "  Yearly Horoscope-Aries " gives "yearly_horoscope_aries". A null text throws
        // NullPointerException in trim.
        return (key.contains("-") ? key.replace("-", "_") : key).toLowerCase();
    }

    // Drops the seconds part of an "HH:mm:ss" time and converts it to 12 hour format
    public static String formatTime(String time) {
        // Example: "14:05:30" keeps "14:05", which converts to "02:05 PM". Null or colon-free
        // input comes back unchanged.
        if (time != null && time.contains(":")) {
            String[] parts = time.split(":");
            time = convertTo12Hour(parts[0] + ":" + parts[1]);
        }
        return time;
    }

    // Converts "HH:mm" to 12 hour format; hours of 24 and above are shown as "+hh:mm AM"
    public static String convertTo12Hour(String time) {
        // Examples: "00:15" → "00:15 AM", "12:30" → "12:30 PM", "13:05" → "01:05 PM", "25:10" →
        // "+01:10 AM". Non-numeric parts throw NumberFormatException, which is caught, and the
        // input is returned unchanged.
        String result = "";
        String[] parts = time.split(":");
        try {
            int hour = Integer.parseInt(parts[0]);
            int minute = Integer.parseInt(parts[1]);
            if (hour < 12) {
                result = formatTwoDigits(hour) + ":" + formatTwoDigits(minute) + " AM";
            } else if (hour >= 12 && hour < 24) {
                // Hour 12 stays 12 and later hours drop by twelve, so 23 shows as 11 PM.
                int displayHour = hour != 12 ? hour - 12 : 12;
                result = formatTwoDigits(displayHour) + ":" + formatTwoDigits(minute) + " PM";
            } else if (hour >= 24) {
                result = "+" + formatTwoDigits(hour - 24) + ":" + formatTwoDigits(minute) + " AM";
            }
            time = result;
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * The screen-size constants grow with screen size, so this returns true for both LARGE and
     * XLARGE layouts.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    } // *** End of function isTablet

    /**
     * Reads the next year horoscope flag from the default shared preferences.
     * */
    public static boolean isYearlyFlagSet(Context context, String languageNo) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean result;
        result = sharedPreferences.getBoolean("YEARLYHOROSCOPEKEYFORNEXTYEARBOOLEAN", false);
        return result;

    } // *** End of function isYearlyFlagSet

    /**
     * Builds a market link from AppConstants.MARKET_URL and this package name. NEW_TASK lets it
     * start from a non-activity context. Any failure, such as no app handling the link, is
     * ignored.
     */
    public static void openPlayStore(Context context) {
        try {
            Uri uri = Uri.parse(AppConstants.MARKET_URL+context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * CLEAR_TOP clears every activity above an existing HomeActivity in the task. finish() then
     * also closes the calling activity, so pressing back does not return to it.
     */
    public static void openHome(Activity context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Shares the app link with a message containing the next year.
     *
     */
    public static void shareApp(Context context){
        // Records the click through PreferenceSaver before the share text is built.
        PreferenceSaver.savePreference(context, "Share It Clicked");
        // replace the year placeholder in the share message
        String shareText = context.getString(R.string.text_share_app).replace("$",
                String.valueOf(CalendarUtils.getNextYear()));
        // String.replace replaces every "$" in the resource text with getNextYear(), so from
        // November on the message names the following year. The store link is appended after a
        // dash, and a missing share app is only printed.
        shareText = shareText + " - " + "https://play.google.com/store/apps/details?id=com.zalratec.calendar.malayalam";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        try {
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.text_share_it)));

        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }

    }


}
