/*
 * Holds only static final values that other classes read by name. Every server address is SERVER
 * joined to a fixed path when the class first initializes, so the system property must be set
 * before any constant here is touched, and setting it later changes nothing. Horoscope feeds,
 * their cached preference files and the web pages come as one constant per language, and callers
 * pick among them. The analytics names and the label and image arrays are plain values shared by
 * the screens.
 */
package com.zalratec.calendar.utils;

import com.zalratec.calendar.malayalam.R;

/**
 * Constants shared by the app: server addresses, preference file names, analytics names and
 * request keys. The calendar, vrat and horoscope data come from the server named by the system
 * property "calendar.server" (default http://localhost:8085); web pages shown in the WebView
 * screens have their own addresses.
 */
public class AppConstants {

    /**
     * This is not a compile-time constant, so other classes read it at run time rather than having
     * it copied into their own code. The paths below all begin with "/", so the property should be
     * given without a trailing slash, or the addresses get a double one.
     */
    public static final String SERVER = System.getProperty("calendar.server", "http://localhost:8085");

    // monthly calendar: CALENDAR_URL + module id + "&cityid=..&year=..&calview=.."
    public static final String CALENDAR_URL = SERVER + "/api/calendar?moduleid=";
    // bhadra (vishti karana) and panchak periods of a month: url + "?date=1-M-YYYY"
    public static final String festivalApiUrl = SERVER + "/api/bhadra";
    /**
     * Like festivalApiUrl, this is a bare path, and the caller adds its query string.
     */
    public static final String adjacentFestivalApiUrl = SERVER + "/api/panchak";

    // yearly vrat lists, each a URL posted to with key, isapi, date, lid and language
    public static final String AMAVASYA_VRAT = SERVER + "/api/vrat/amavasya";
    /**
     * Unlike the feed addresses below, none of these carries a query string; adding a vrat list
     * means one more constant of the same form.
     */
    public static final String PRADOSH_VRAT = SERVER + "/api/vrat/pradosh";
    public static final String SANKASHTI_FAST = SERVER + "/api/vrat/sankashti";
    public static final String PURNIMA_FAST = SERVER + "/api/vrat/purnima";
    public static final String EKADASHI_VRAT = SERVER + "/api/vrat/ekadashi";
    public static final String MASIK_SHIVRATRI_VRAT = SERVER + "/api/vrat/masik-shivratri";
    public static final String SANKRANTI_VRAT = SERVER + "/api/vrat/sankranti";

    // horoscope feeds, one per period and language
    public static final String URL_MONTHLY_ENGLISH = SERVER + "/feed/monthly?language=en";
    /**
     * Each feed period has nine constants that differ only in the language code, in the order en,
     * hi, ta, kn, te, bn, gu, ml, mr. A new language needs a constant in all six periods plus
     * matching preference names below.
     */
    public static final String URL_MONTHLY_HINDI = SERVER + "/feed/monthly?language=hi";
    public static final String URL_MONTHLY_TAMIL = SERVER + "/feed/monthly?language=ta";
    public static final String URL_MONTHLY_KANNADA = SERVER + "/feed/monthly?language=kn";
    public static final String URL_MONTHLY_TELUGU = SERVER + "/feed/monthly?language=te";
    public static final String URL_MONTHLY_BENGALI = SERVER + "/feed/monthly?language=bn";
    public static final String URL_MONTHLY_GUJARATI = SERVER + "/feed/monthly?language=gu";
    public static final String URL_MONTHLY_MALAYALAM = SERVER + "/feed/monthly?language=ml";
    public static final String URL_MONTHLY_MARATHI = SERVER + "/feed/monthly?language=mr";
    /**
     * Weekly and weekly-love feeds are separate paths and are cached in separate preference files.
     */
    public static final String URL_WEEKLY_ENGLISH = SERVER + "/feed/weekly?language=en";
    public static final String URL_WEEKLY_HINDI = SERVER + "/feed/weekly?language=hi";
    public static final String URL_WEEKLY_TAMIL = SERVER + "/feed/weekly?language=ta";
    public static final String URL_WEEKLY_KANNADA = SERVER + "/feed/weekly?language=kn";
    public static final String URL_WEEKLY_TELUGU = SERVER + "/feed/weekly?language=te";
    public static final String URL_WEEKLY_BENGALI = SERVER + "/feed/weekly?language=bn";
    public static final String URL_WEEKLY_GUJARATI = SERVER + "/feed/weekly?language=gu";
    public static final String URL_WEEKLY_MALAYALAM = SERVER + "/feed/weekly?language=ml";
    public static final String URL_WEEKLY_MARATHI = SERVER + "/feed/weekly?language=mr";
    public static final String URL_WEEKLY_LOVE_ENGLISH = SERVER + "/feed/weekly-love?language=en";
    public static final String URL_WEEKLY_LOVE_HINDI = SERVER + "/feed/weekly-love?language=hi";
    public static final String URL_WEEKLY_LOVE_TAMIL = SERVER + "/feed/weekly-love?language=ta";
    public static final String URL_WEEKLY_LOVE_KANNADA = SERVER + "/feed/weekly-love?language=kn";
    public static final String URL_WEEKLY_LOVE_TELUGU = SERVER + "/feed/weekly-love?language=te";
    public static final String URL_WEEKLY_LOVE_BENGALI = SERVER + "/feed/weekly-love?language=bn";
    public static final String URL_WEEKLY_LOVE_GUJARATI = SERVER + "/feed/weekly-love?language=gu";
    public static final String URL_WEEKLY_LOVE_MALAYALAM = SERVER + "/feed/weekly-love?language=ml";
    public static final String URL_WEEKLY_LOVE_MARATHI = SERVER + "/feed/weekly-love?language=mr";
    /**
     * Today and tomorrow feeds are fetched separately, and each has its own cached preference
     * files, PREFS_TODAY_* and PREFS_TOMORROW_*.
     */
    public static final String URL_TODAY_ENGLISH = SERVER + "/feed/today?language=en";
    public static final String URL_TODAY_HINDI = SERVER + "/feed/today?language=hi";
    public static final String URL_TODAY_TAMIL = SERVER + "/feed/today?language=ta";
    public static final String URL_TODAY_KANNADA = SERVER + "/feed/today?language=kn";
    public static final String URL_TODAY_TELUGU = SERVER + "/feed/today?language=te";
    public static final String URL_TODAY_BENGALI = SERVER + "/feed/today?language=bn";
    public static final String URL_TODAY_GUJARATI = SERVER + "/feed/today?language=gu";
    public static final String URL_TODAY_MALAYALAM = SERVER + "/feed/today?language=ml";
    public static final String URL_TODAY_MARATHI = SERVER + "/feed/today?language=mr";
    /**
     * Tomorrow feeds match the today feeds language for language, differing only in the period
     * segment.
     */
    public static final String URL_TOMORROW_ENGLISH = SERVER + "/feed/tomorrow?language=en";
    public static final String URL_TOMORROW_HINDI = SERVER + "/feed/tomorrow?language=hi";
    public static final String URL_TOMORROW_TAMIL = SERVER + "/feed/tomorrow?language=ta";
    public static final String URL_TOMORROW_KANNADA = SERVER + "/feed/tomorrow?language=kn";
    public static final String URL_TOMORROW_TELUGU = SERVER + "/feed/tomorrow?language=te";
    public static final String URL_TOMORROW_BENGALI = SERVER + "/feed/tomorrow?language=bn";
    public static final String URL_TOMORROW_GUJARATI = SERVER + "/feed/tomorrow?language=gu";
    public static final String URL_TOMORROW_MALAYALAM = SERVER + "/feed/tomorrow?language=ml";
    public static final String URL_TOMORROW_MARATHI = SERVER + "/feed/tomorrow?language=mr";
    // yearly predictions: url + "=" + year
    public static final String URL_YEARLY_ENGLISH = SERVER + "/feed/yearly?language=en&year";
    public static final String URL_YEARLY_HINDI = SERVER + "/feed/yearly?language=hi&year";
    public static final String URL_YEARLY_TAMIL = SERVER + "/feed/yearly?language=ta&year";
    public static final String URL_YEARLY_KANNADA = SERVER + "/feed/yearly?language=kn&year";
    public static final String URL_YEARLY_TELUGU = SERVER + "/feed/yearly?language=te&year";
    public static final String URL_YEARLY_BENGALI = SERVER + "/feed/yearly?language=bn&year";
    public static final String URL_YEARLY_GUJARATI = SERVER + "/feed/yearly?language=gu&year";
    public static final String URL_YEARLY_MALAYALAM = SERVER + "/feed/yearly?language=ml&year";
    public static final String URL_YEARLY_MARATHI = SERVER + "/feed/yearly?language=mr&year";
    /**
     * Remedies addresses carry no language parameter, unlike the feeds, though their cache has
     * separate Hindi preference files below.
     */
    public static final String URL_TODAY_REMEDIES = SERVER + "/api/remedies/today";
    /**
     * Today and tomorrow remedies are separate fetches, matching their separate preference files.
     */
    public static final String URL_TOMORROW_REMEDIES = SERVER + "/api/remedies/tomorrow";
    /**
     * The city is appended after "city=", so a name with spaces or non-ASCII letters must be
     * URL-encoded first.
     */
    public static final String URL_RASHI_LOOKUP = SERVER + "/api/rashi?city=";
    public static final String API_KEY = "YOUR_API_KEY";

    // web pages
    public static final String PRIMARY_URL_EN = "https://m2.calendar.example/kundli/free-kundli.asp";
    /**
     * The web pages are fixed addresses that do not use SERVER, so the calendar.server property
     * leaves them unchanged; each language has its own page.
     */
    public static final String PRIMARY_URL_HI = "https://m2.calendar.example/kundli/free-kundli-hi.asp";
    public static final String PRIMARY_URL_TA = "https://m2.calendar.example/kundli/free-kundli-ta.asp";
    public static final String PRIMARY_URL_ML = "https://m2.calendar.example/kundli/free-kundli-ml.asp";
    public static final String PRIMARY_URL_KN = "https://m2.calendar.example/kundli/free-kundli-ka.asp";
    public static final String PRIMARY_URL_TE = "https://m2.calendar.example/kundli/free-kundli-te.asp";
    public static final String PRIMARY_URL_BN = "https://m2.calendar.example/kundli/free-kundli-be.asp";
    public static final String PRIMARY_URL_GU = "https://m2.calendar.example/kundli/free-kundli-gu.asp";
    public static final String PRIMARY_URL_MR = "https://m2.calendar.example/kundli/free-kundli-mr.asp";
    /**
     * Covers the same nine languages as the primary pages, with one address each.
     */
    public static final String SECONDARY_URL_EN = "https://m2.calendar.example/matching/kundli-matching.asp";
    public static final String SECONDARY_URL_HI = "https://m2.calendar.example/matching/kundli-matching-hi.asp";
    public static final String SECONDARY_URL_TA = "https://m2.calendar.example/matching/kundli-matching-ta.asp";
    public static final String SECONDARY_URL_ML = "https://m2.calendar.example/matching/kundli-matching-ml.asp";
    public static final String SECONDARY_URL_KN = "https://m2.calendar.example/matching/kundli-matching-ka.asp";
    public static final String SECONDARY_URL_TE = "https://m2.calendar.example/matching/kundli-matching-te.asp";
    public static final String SECONDARY_URL_BN = "https://m2.calendar.example/matching/kundli-matching-be.asp";
    public static final String SECONDARY_URL_GU = "https://m2.calendar.example/matching/kundli-matching-gu.asp";
    public static final String SECONDARY_URL_MR = "https://m2.calendar.example/matching/kundli-matching-mr.asp";
    public static final String DAAN_URL = "https://m2.calendar.example/daan.asp";
    /**
     * Only English and Hindi variants are defined for this page.
     */
    public static final String moonSignUrl = "https://m2.calendar.example/moon-sign-calculator.asp";
    public static final String moonSignUrlHindi = "https://m2.calendar.example/moon-sign-calculator-hi.asp";
    /**
     * A market: scheme prefix ending in "id=", to which an application id is appended.
     */
    public static final String MARKET_URL = "market://details?id=";

    // SharedPreferences file names of the cached horoscopes
    public static final String PREFS_ENGLISH = "horoscope_yearly_en";
    /**
     * These are SharedPreferences file names. Data cached under a name is only found again through
     * that exact name, so renaming one leaves earlier caches unread. Only the yearly files have an
     * _EXTRA companion.
     */
    public static final String PREFS_ENGLISH_EXTRA = "horoscope_yearly_extra_en";
    public static final String PREFS_HINDI = "horoscope_yearly_hi";
    public static final String PREFS_HINDI_EXTRA = "horoscope_yearly_extra_hi";
    public static final String PREFS_TAMIL = "horoscope_yearly_ta";
    public static final String PREFS_TAMIL_EXTRA = "horoscope_yearly_extra_ta";
    public static final String PREFS_KANNADA = "horoscope_yearly_kn";
    public static final String PREFS_KANNADA_EXTRA = "horoscope_yearly_extra_kn";
    public static final String PREFS_TELUGU = "horoscope_yearly_te";
    public static final String PREFS_TELUGU_EXTRA = "horoscope_yearly_extra_te";
    public static final String PREFS_BENGALI = "horoscope_yearly_bn";
    public static final String PREFS_BENGALI_EXTRA = "horoscope_yearly_extra_bn";
    public static final String PREFS_GUJARATI = "horoscope_yearly_gu";
    public static final String PREFS_GUJARATI_EXTRA = "horoscope_yearly_extra_gu";
    public static final String PREFS_MALAYALAM = "horoscope_yearly_ml";
    public static final String PREFS_MALAYALAM_EXTRA = "horoscope_yearly_extra_ml";
    public static final String PREFS_MARATHI = "horoscope_yearly_mr";
    public static final String PREFS_MARATHI_EXTRA = "horoscope_yearly_extra_mr";
    /**
     * The monthly, weekly, weekly-love, today and tomorrow files follow the pattern
     * horoscope_<period>_<language code>, using the same codes as the feeds above.
     */
    public static final String PREFS_MONTHLY_ENGLISH = "horoscope_monthly_en";
    public static final String PREFS_MONTHLY_HINDI = "horoscope_monthly_hi";
    public static final String PREFS_MONTHLY_TAMIL = "horoscope_monthly_ta";
    public static final String PREFS_MONTHLY_KANNADA = "horoscope_monthly_kn";
    public static final String PREFS_MONTHLY_TELUGU = "horoscope_monthly_te";
    public static final String PREFS_MONTHLY_BENGALI = "horoscope_monthly_bn";
    public static final String PREFS_MONTHLY_GUJARATI = "horoscope_monthly_gu";
    public static final String PREFS_MONTHLY_MALAYALAM = "horoscope_monthly_ml";
    public static final String PREFS_MONTHLY_MARATHI = "horoscope_monthly_mr";
    public static final String PREFS_WEEKLY_ENGLISH = "horoscope_weekly_en";
    public static final String PREFS_WEEKLY_HINDI = "horoscope_weekly_hi";
    public static final String PREFS_WEEKLY_TAMIL = "horoscope_weekly_ta";
    public static final String PREFS_WEEKLY_KANNADA = "horoscope_weekly_kn";
    public static final String PREFS_WEEKLY_TELUGU = "horoscope_weekly_te";
    public static final String PREFS_WEEKLY_BENGALI = "horoscope_weekly_bn";
    public static final String PREFS_WEEKLY_GUJARATI = "horoscope_weekly_gu";
    public static final String PREFS_WEEKLY_MALAYALAM = "horoscope_weekly_ml";
    public static final String PREFS_WEEKLY_MARATHI = "horoscope_weekly_mr";
    public static final String PREFS_WEEKLY_LOVE_ENGLISH = "horoscope_weekly_love_en";
    public static final String PREFS_WEEKLY_LOVE_HINDI = "horoscope_weekly_love_hi";
    public static final String PREFS_WEEKLY_LOVE_TAMIL = "horoscope_weekly_love_ta";
    public static final String PREFS_WEEKLY_LOVE_KANNADA = "horoscope_weekly_love_kn";
    public static final String PREFS_WEEKLY_LOVE_TELUGU = "horoscope_weekly_love_te";
    public static final String PREFS_WEEKLY_LOVE_BENGALI = "horoscope_weekly_love_bn";
    public static final String PREFS_WEEKLY_LOVE_GUJARATI = "horoscope_weekly_love_gu";
    public static final String PREFS_WEEKLY_LOVE_MALAYALAM = "horoscope_weekly_love_ml";
    public static final String PREFS_WEEKLY_LOVE_MARATHI = "horoscope_weekly_love_mr";
    public static final String PREFS_TODAY_ENGLISH = "horoscope_today_en";
    public static final String PREFS_TODAY_HINDI = "horoscope_today_hi";
    public static final String PREFS_TODAY_TAMIL = "horoscope_today_ta";
    public static final String PREFS_TODAY_KANNADA = "horoscope_today_kn";
    public static final String PREFS_TODAY_TELUGU = "horoscope_today_te";
    public static final String PREFS_TODAY_BENGALI = "horoscope_today_bn";
    public static final String PREFS_TODAY_GUJARATI = "horoscope_today_gu";
    public static final String PREFS_TODAY_MALAYALAM = "horoscope_today_ml";
    public static final String PREFS_TODAY_MARATHI = "horoscope_today_mr";
    public static final String PREFS_TOMORROW_ENGLISH = "horoscope_tomorrow_en";
    public static final String PREFS_TOMORROW_HINDI = "horoscope_tomorrow_hi";
    public static final String PREFS_TOMORROW_TAMIL = "horoscope_tomorrow_ta";
    public static final String PREFS_TOMORROW_KANNADA = "horoscope_tomorrow_kn";
    public static final String PREFS_TOMORROW_TELUGU = "horoscope_tomorrow_te";
    public static final String PREFS_TOMORROW_BENGALI = "horoscope_tomorrow_bn";
    public static final String PREFS_TOMORROW_GUJARATI = "horoscope_tomorrow_gu";
    public static final String PREFS_TOMORROW_MALAYALAM = "horoscope_tomorrow_ml";
    public static final String PREFS_TOMORROW_MARATHI = "horoscope_tomorrow_mr";
    /**
     * Remedies have English files without a language suffix and Hindi files ending in _hi; no
     * other language has a remedies file here.
     */
    public static final String PREFS_TODAY_REMEDIES = "remedies_today";
    public static final String PREFS_TODAY_REMEDIES_HINDI = "remedies_today_hi";
    public static final String PREFS_TOMORROW_REMEDIES = "remedies_tomorrow";
    public static final String PREFS_TOMORROW_REMEDIES_HINDI = "remedies_tomorrow_hi";
    public static final String GET_KUNDLI_COUNT_PREF = "GET_KUNDLI_COUNT";

    // digits replaced in Hindi text
    public static final String ZERO_IN_ENGLISH = "0";
    /**
     * Each ENGLISH value pairs with the HINDI value for the same digit; only 0 and 1 have pairs
     * defined here.
     */
    public static final String ZERO_IN_HINDI = "\u0966";
    public static final String ONE_IN_ENGLISH = "1";
    public static final String ONE_IN_HINDI = "\u0967";

    // analytics
    public static final String FCM_EVENT_CATEGORY = "app_event";
    /**
     * These are event names, parameter keys and label parts sent with analytics events; changing a
     * value changes the text that is sent, so old and new events no longer share a name.
     */
    public static final String ANALYTICS_PARAM_LABEL = "label";
    public static final String ANALYTICS_EVENT_GENERAL = "general";
    public static final String ANALYTICS_EVENT_HOROSCOPE = "horoscope";
    public static final String ANALYTICS_LABEL_PREFIX = "horoscope";
    public static final String ANALYTICS_LABEL_PREFIX_DEFAULT = "calendar";
    /**
     * Group and item names: the main items run daily, weekly, monthly, yearly, and the extra items
     * run weekly love, personal, notification.
     */
    public static final String HOROSCOPE_GROUP_MAIN = "horoscope_main";
    public static final String HOROSCOPE_GROUP_ALTERNATE = "horoscope_alternate";
    public static final String HOROSCOPE_GROUP_EXTRA = "horoscope_extra";
    /**
     * These words match the tab action texts without their _tab ending for daily, weekly and
     * monthly.
     */
    public static final String HOROSCOPE_ITEM_FIRST = "daily";
    public static final String HOROSCOPE_ITEM_SECOND = "weekly";
    public static final String HOROSCOPE_ITEM_THIRD = "monthly";
    public static final String HOROSCOPE_ITEM_FOURTH = "yearly";
    /**
     * weekly_love matches the THIRD_TAB_ACTION text before its _tab ending.
     */
    public static final String HOROSCOPE_EXTRA_ITEM_FIRST = "weekly_love";
    public static final String HOROSCOPE_EXTRA_ITEM_SECOND = "personal";
    public static final String HOROSCOPE_EXTRA_ITEM_THIRD = "notification";
    public static final String TAB_CHANGE_CATEGORY = "tab_change";
    public static final String SHARE_CATEGORY = "share";
    public static final String WHATSAPP_SHARE_ACTION = "whatsapp_share";
    public static final String STATIC_NOTIFICATION_CATEGORY = "static_notification";
    public static final String DYNAMIC_NOTIFICATION_CATEGORY = "dynamic_notification";
    public static final String FIRST_TAB_ACTION = "daily_tab";
    public static final String SECOND_TAB_ACTION = "weekly_tab";
    public static final String THIRD_TAB_ACTION = "weekly_love_tab";
    public static final String FOURTH_TAB_ACTION = "monthly_tab";
    /**
     * TAB_ACTIONS is indexed by tab position: 0 daily, 1 weekly, 2 weekly love, 3 monthly, 4
     * yearly, the last written as a literal with no named constant. This order differs from the
     * HOROSCOPE_ITEM constants, where monthly is third, so look tabs up by position here, not by
     * item number.
     */
    public static final String[] TAB_ACTIONS = {FIRST_TAB_ACTION, SECOND_TAB_ACTION, THIRD_TAB_ACTION, FOURTH_TAB_ACTION, "yearly_tab"};
    /**
     * Twelve labels, Aries to Pisces, in the same order as RASHI_IMAGES, so one index picks a
     * sign's label and its picture. Adding, removing or reordering an entry in one array needs the
     * same change in the other.
     */
    public static final String[] RASHI_LABELS = {"aries", "taurus", "gemini", "cancer", "leo", "virgo", "libra", "scorpio",
            "sagittarius", "capricorn", "aquarius", "pisces"};

    // rashi pictures, Aries to Pisces
    public static final int[] RASHI_IMAGES = {R.drawable.ic_rashi_aries, R.drawable.ic_rashi_taurus, R.drawable.ic_rashi_gemini,
            R.drawable.ic_rashi_cancer, R.drawable.ic_rashi_leo, R.drawable.ic_rashi_virgo, R.drawable.ic_rashi_libra,
            R.drawable.ic_rashi_scorpio, R.drawable.ic_rashi_sagittarius, R.drawable.ic_rashi_capricorn,
            R.drawable.ic_rashi_aquarius, R.drawable.ic_rashi_pisces};
}
