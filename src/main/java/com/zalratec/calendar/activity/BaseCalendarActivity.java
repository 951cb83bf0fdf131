/*
 * Provides the shared base for the app's calendar screens. It wraps each subclass layout in a
 * common toolbar layout, loads fonts, forces the build's locale and maps navigation-menu positions
 * to the screens they open. setContentView fixes the setup order: inflate the base layout, find
 * the toolbar, configure or hide it, then call the subclass hooks initListeners, initLayout and
 * initData. The rating prompt travels through a delayed local broadcast: scheduleRatingPrompt
 * sends the event a minute later, and the receiver registered between onStart and onStop shows the
 * rate dialog. Most navigation methods save a click label through PreferenceSaver before starting
 * an activity.
 */
package com.zalratec.calendar.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zalratec.calendar.fragments.CustomRateDialogFragment;
import com.zalratec.calendar.listeners.OnPositionSelectedListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;
import com.zalratec.calendar.utils.PreferenceSaver;

import java.util.Calendar;
import java.util.Locale;

/**
 * This activity contains all the basic functionalities and properties which we need to load in other activities of this application
 */
@SuppressWarnings("JavaDoc")
public abstract class BaseCalendarActivity extends AppCompatActivity implements View.OnClickListener, OnPositionSelectedListener {

    /**
     * Static, so it is shared by every subclass; setContentView clears it on first use, so the
     * rating prompt is scheduled at most once while this class stays loaded.
     */
    private static boolean firstLaunch = true;
    /**
     * Passed as-is to launchActivity by the navigation methods; openHolidays creates it when null
     * and puts "fragtype" into it, so later launches from the same instance also carry that key.
     */
    public Bundle extras;
    /**
     * Assigned in setContentView from the base layout, and used there and by applyToolbarFont.
     */
    Toolbar toolbar;
    /**
     * Used as the context for preference saves, intents, the rating broadcast and the About screen
     * launch.
     */
    Context context;
    /**
     * Source activity for launchActivity calls and the context for showToast.
     */
    Activity activity;
    Dialog dialog;
    /**
     * navigateTo closes it only when non-null, so screens without a drawer can leave it unset.
     */
    DrawerLayout drawerLayout;
    //All typefaces

    public Typeface regularFont, mediumFont;
    /**
     * These and the two fonts above are filled in onCreate, so subclasses can read them only after
     * super.onCreate has returned.
     */
    public Typeface primaryFont;//medium
    public Typeface secondaryFont;//regular
    /**
     * Registered in onStart and unregistered in onStop, so the delayed rating event shows a dialog
     * only on activities that are started when it is delivered.
     */
    private BroadcastReceiver ratingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showRateDialog();
        }
    };

    private void initViews() {

    }

    /**
     * Hooks called by setContentView after the layout is attached and the toolbar is configured,
     * in the order initListeners, initLayout, initData, so views from the subclass layout can
     * already be found.
     */
    protected abstract void initLayout();

    protected abstract void initListeners();

    protected abstract void initData();

    /**
     * True makes the toolbar the support action bar and restyles its title; false hides the
     * toolbar with GONE.
     */
    protected abstract boolean useToolbar();

    /**
     * True enables the up button; pressing it is handled in onOptionsItemSelected, which finishes
     * the screen with a slide-right transition.
     */
    protected abstract boolean showHomeUp();

    /**
     * appends the language suffix of this build and the page extension to the url
     */
    private String localizeUrl(String url) {
        // Because the switch value is the constant 8, only the case 8 branch runs, so an input
        // "a/b" returns "a/b-ml.asp".
        String newUrl = "";
        // fixed language code of this build
        switch (8) {
            case 0:
                newUrl = url + ".asp";
                break;
            case 1:
                newUrl = url + "-hi" + ".asp";
                break;
            case 9:
                newUrl = url + "-mr" + ".asp";
                break;
            case 7:
                newUrl = url + "-gu" + ".asp";
                break;
            case 6:
                newUrl = url + "-be" + ".asp";
                break;
            case 4:
                newUrl = url + "-ka" + ".asp";
                break;
            case 5:
                newUrl = url + "-te" + ".asp";
                break;
            case 8:
                newUrl = url + "-ml" + ".asp";
                break;
            case 2:
                newUrl = url + "-ta" + ".asp";
                break;
            // Unknown codes return the url unchanged, without the ".asp" extension that case 0
            // adds.
            default:
                newUrl = url;
                break;
        }
        return newUrl;
    }

    public void openFestivalCalendar() {
        PreferenceSaver.savePreference(context, "Festival Clicked");
        // No result is requested; animation type 1 gives the slide-up transition in
        // launchActivity.
        launchActivity(activity, ActIndianCalender.class, extras, false, 1, true, 1);
    }

    public void openHoroscope() {
        PreferenceSaver.savePreference(context, "Horoscope Clicked");
        Intent activityIntent = new Intent(context, HoroscopeHomeActivity.class);
        startActivity(activityIntent);
    }

    public void openSettings() {
        PreferenceSaver.savePreference(context, "Setting Clicked");
        Intent activityIntent = new Intent(context, SettingActivity.class);
        startActivity(activityIntent);

    }

    /**
     * shows the rate app dialog, replacing one that is already shown
     */
    public void showRateDialog() {

        try {
            // This transaction only removes a previous rate dialog; show() commits its own
            // transaction to add the new fragment under the same tag.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            FragmentManager fm = getSupportFragmentManager();
            Fragment prev = fm.findFragmentByTag("ShowCustomRateFragmentDialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            CustomRateDialogFragment fragment = new CustomRateDialogFragment();
            fragment.show(fm, "ShowCustomRateFragmentDialog");
            fragmentTransaction.commit();
        } catch (IllegalStateException ex) {
            // show() and commit() throw IllegalStateException when the activity state has already
            // been saved; the exception is only printed, so the prompt is skipped.
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * sends the rating event a minute later if the app is not rated yet
     */
    public void scheduleRatingPrompt() {
        // The delayed event is posted only while the preference IS_APP_RATED is false.
        if (!AppPreferences.getInstance(context).getBoolean("IS_APP_RATED")) {
            // The Handler binds to the calling thread's looper, which is the main thread when this
            // is called from setContentView; the runnable fires 60000 ms, one minute, later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The action must match the IntentFilter registered in onStart, and only
                    // receivers registered when the broadcast is sent get it.
                    Intent intent = new Intent("event_app_reating");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }, 60000L);
        }
    }

    /**
     * called to start new activity with animation and result back
     *
     * @param activity      from activity
     * @param toActivity    target activity
     * @param comingBundle  value to target activity
     * @param isCallback    is need callback from target activity
     * @param callbackCode  code for callback
     * @param isAnimation   need animation
     * @param animationType type of animation
     */
    public void launchActivity(Activity activity, Class toActivity, Bundle comingBundle, boolean isCallback, int callbackCode, boolean isAnimation, int animationType) {
        // isCallback chooses between startActivity and startActivityForResult; callbackCode is
        // used only in the result branches. For example, openHomeCalendar passes false, 1, true,
        // 2, which takes the second branch: startActivity, then the slide-in-left transition.
        Intent activityIntent = new Intent(activity, toActivity);
        // Class names are compared ignoring case; HomeActivity gets SINGLE_TOP, so an instance
        // already on top receives onNewIntent instead of another instance being stacked.
        if (toActivity.getName().equalsIgnoreCase(HomeActivity.class.getName())) {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        // With a null bundle the intent is started without extras.
        if (comingBundle != null) {
            activityIntent.putExtras(comingBundle);
        }

        if (!isCallback && !isAnimation) {
            startActivity(activityIntent);
        } else if (!isCallback && isAnimation) {
            startActivity(activityIntent);

            // overridePendingTransition is called right after the start call so it applies to that
            // transition; type 2 slides in from the left, type 1 slides up, and any other value
            // keeps the default animation.
            if (animationType == 2) {
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else if (animationType == 1) {
                overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_stopping_exiting_activity);
            }

        } else if (isCallback && isAnimation) {
            startActivityForResult(activityIntent, callbackCode);

            // Same animation choice as the branch without a result.
            if (animationType == 2) {
                overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else if (animationType == 1) {
                overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_stopping_exiting_activity);
            }

        } else {
            startActivityForResult(activityIntent, callbackCode);
        }


    }

    /**
     * @param showNegativeButton whether a negative button is shown
     * @param isTitleEnable      if title enable or not
     * @param position           position for click
     */
    public void showAlertDialog(Context alertDialogContext, String title, String message, String positiveText, String negativeText, boolean showNegativeButton, boolean isTitleEnable, int position) {

        // A title is set only when isTitleEnable is true; otherwise the title argument is ignored.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(alertDialogContext);
        if (isTitleEnable)
            alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // The dialog is cancelled before onPositionSelected runs, and position reaches the
                // listener only through the positive button.
                dialog.cancel();
                onPositionSelected(position);
            }
        });
        // The negative button has no listener, so pressing it only dismisses the dialog.
        if (showNegativeButton)
            alertDialog.setNegativeButton(negativeText, null);
        alertDialog.show();

    }

    /**
     * @param view    view to attach snackbar
     */
    public void showSnackbar(View view, String message) {
        // Snackbar.make walks up from the given view to a suitable parent, such as the
        // CoordinatorLayout root built in setContentView.
        Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                .setAction("Action", null).show();
    }

    public void setActionBarTitle(String title) {
        // Needs a support action bar, which setContentView sets up only when useToolbar returns
        // true.
        getSupportActionBar().setTitle(title);
    }

    public void openOtherCalendar(String calendarType, String title) {

        // The title gets the current year appended, so title T becomes "T" followed by a space and
        // the year.
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        PreferenceSaver.savePreference(context, "other calendar Clicked");
        Intent activityIntent = new Intent(context, ActWebView.class);
        // The url goes through localizeUrl, which in this build appends "-ml.asp".
        activityIntent.putExtra("url", localizeUrl(calendarType));
        activityIntent.putExtra("title", title + " " + year);
        // Same title key value 13 as openKundli and openMatching use for the web view.
        activityIntent.putExtra("Astro_webview_title_key", 13);
        startActivity(activityIntent);

    }

    public void logMessage(String TAG, String message, int level) {
        // Maps the android.util.Log level constants to the matching call; any other level value
        // logs nothing.
        if (level == Log.ASSERT) {
            Log.wtf(TAG, message);
        } else if (level == Log.DEBUG) {
            Log.d(TAG, message);
        } else if (level == Log.ERROR) {
            Log.e(TAG, message);
        } else if (level == Log.INFO) {
            Log.i(TAG, message);
        } else if (level == Log.VERBOSE) {
            Log.v(TAG, message);
        } else if (level == Log.WARN) {
            Log.w(TAG, message);
        }


    }

    public void showToast(String message, boolean isLongToast) {
        // Uses the activity field as the toast context.
        Toast.makeText(activity, message, isLongToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void openKundli(String url) {
        PreferenceSaver.savePreference(context, "kundli Clicked");
        Intent webIntent = new Intent(context, ActWebView.class);
        webIntent.putExtra("url", url);
        webIntent.putExtra("title", getResources().getString(R.string.kundli));
        webIntent.putExtra("Astro_webview_title_key", 13);
        startActivity(webIntent);

    }

    public void openPanchang(int moduleType) {
        PreferenceSaver.savePreference(context, "Panchang Clicked");
        Intent intent = new Intent(context, InputPanchangActivity.class);
        // navigateTo passes 16, 17, 18, 19 or 31 here.
        intent.putExtra("ModuleType", moduleType);
        // Calendar is Serializable, so the current date and time travel as a serializable extra;
        // place is sent empty.
        intent.putExtra("date", Calendar.getInstance());
        intent.putExtra("place", "");
        startActivity(intent);
        // Gives the same slide-up transition as animation type 1 in launchActivity.
        overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_stopping_exiting_activity);

    }

    public void openMatching(String url) {
        PreferenceSaver.savePreference(context, "Matching Clicked");
        Intent webIntent = new Intent(context, ActWebView.class);
        webIntent.putExtra("url", url);
        webIntent.putExtra("title", getResources().getString(R.string.matching));
        webIntent.putExtra("Astro_webview_title_key", 13);
        startActivity(webIntent);

    }

    /**
     * Closes the drawer and opens the screen for the given navigation position.
     *
     * @param menuId position of the item in the navigation menu
     */
    public void navigateTo(final int menuId) {

        if (drawerLayout != null) {
            // The drawer is closed before any screen opens, including for positions that match no
            // case.
            drawerLayout.closeDrawer(Gravity.LEFT);
        }

        // Positions 0 to 20 each map to one action; any other value does nothing beyond closing
        // the drawer.
        switch (menuId) {
            case 0:
                openHomeCalendar();
                break;
            case 1:
                openNewCalendar();
                break;
            case 2:
                openHolidays();
                break;
            case 3:
                shareApp();
                break;
            case 4:
                openYearlyVrat();
                break;
            case 5:
                openHinduCalendar();
                break;
            case 6:
                openFestivalCalendar();
                break;
            case 7:
                openPanchang(16);
                break;
            case 8:
                openPanchang(17);
                break;
            case 9:
                openPanchang(18);
                break;
            case 10:
                openPanchang(19);
                break;
            case 11:
                openPanchang(31);
                break;
            case 12:
                openHoroscope();
                break;
            case 13:
                // Code 8 selects PRIMARY_URL_ML in getPrimaryUrl, and getSecondaryUrl picks
                // SECONDARY_URL_ML the same way in the next case.
                openKundli(getPrimaryUrl(8));
                break;
            case 14:
                openMatching(getSecondaryUrl(8));
                break;
            case 15:
                // These four entries pass a base address that openOtherCalendar localizes, plus a
                // title that gets the year appended.
                openOtherCalendar("https://m2.calendar.example/yearly-calendar/islamic-calendar", getString(R.string.islamic_calendar));
                break;
            case 16:
                openOtherCalendar("https://m2.calendar.example/yearly-calendar/jain-calendar", getString(R.string.jain_calendar));
                break;
            case 17:
                openOtherCalendar("https://m2.calendar.example/yearly-calendar/tamil-calendar", getString(R.string.tamil_calendar));
                break;
            case 18:
                openOtherCalendar("https://m2.calendar.example/yearly-calendar/telugu-calendar", getString(R.string.telugu_calendar));
                break;
            case 19:
                openSettings();
                break;
            case 20:

                // The About screen is started through the context field, with language_code 1.
                Intent intent = new Intent(context, ActAboutUs.class);
                intent.putExtra("language_code", 1);
                context.startActivity(intent);
                break;
        }
    }

    public String getPrimaryUrl(int langCode) {
        // The English constant is the starting value, so unlisted codes fall back to it: code 8
        // gives PRIMARY_URL_ML, while code 3, which has no case, gives PRIMARY_URL_EN.
        String primaryUrl = AppConstants.PRIMARY_URL_EN;
        switch (langCode) {
            case 0:
                primaryUrl = AppConstants.PRIMARY_URL_EN;
                break;
            case 1:
                primaryUrl = AppConstants.PRIMARY_URL_HI;
                break;
            case 2:
                primaryUrl = AppConstants.PRIMARY_URL_TA;
                break;
            case 8:
                primaryUrl = AppConstants.PRIMARY_URL_ML;
                break;
            case 4:
                primaryUrl = AppConstants.PRIMARY_URL_KN;
                break;
            case 5:
                primaryUrl = AppConstants.PRIMARY_URL_TE;
                break;
            case 6:
                primaryUrl = AppConstants.PRIMARY_URL_BN;
                break;
            case 7:
                primaryUrl = AppConstants.PRIMARY_URL_GU;
                break;
            case 9:
                primaryUrl = AppConstants.PRIMARY_URL_MR;
                break;
            default:
                break;
        }
        return primaryUrl;
    }

    public String getSecondaryUrl(int langCode) {
        // Same fallback as getPrimaryUrl: unlisted codes keep SECONDARY_URL_EN.
        String secondaryUrl = AppConstants.SECONDARY_URL_EN;
        switch (langCode) {
            case 0:
                secondaryUrl = AppConstants.SECONDARY_URL_EN;
                break;
            case 1:
                secondaryUrl = AppConstants.SECONDARY_URL_HI;
                break;
            case 2:
                secondaryUrl = AppConstants.SECONDARY_URL_TA;
                break;
            case 8:
                secondaryUrl = AppConstants.SECONDARY_URL_ML;
                break;
            case 4:
                secondaryUrl = AppConstants.SECONDARY_URL_KN;
                break;
            case 5:
                secondaryUrl = AppConstants.SECONDARY_URL_TE;
                break;
            case 6:
                secondaryUrl = AppConstants.SECONDARY_URL_BN;
                break;
            case 7:
                secondaryUrl = AppConstants.SECONDARY_URL_GU;
                break;
            case 9:
                secondaryUrl = AppConstants.SECONDARY_URL_MR;
                break;
            default:
                break;
        }
        return secondaryUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //loads the typefaces used by the screens
        regularFont = CalendarUtils.applyFont(getApplicationContext(), 1, "Regular");
        mediumFont = CalendarUtils.applyFont(getApplicationContext(), 1, "Medium");
        // Fonts are loaded with the application context, so they are not tied to this activity
        // instance.
        primaryFont = CalendarUtils.getMediumFont(getApplicationContext());
        secondaryFont = CalendarUtils.getRegularFont(getApplicationContext());
        // The locale is updated here, before a subclass's setContentView, so layouts and strings
        // loaded afterwards use the build's language resources.
        setLocale();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up item finishes the screen with the slide-right transition and returns true to
        // consume the event; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs half a second after every resume, including returns from other screens, and hides
        // the keyboard through CalendarUtils.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                CalendarUtils.hideKeyboard(BaseCalendarActivity.this);
            }
        }, 500);

    }

    @Override
    protected void onStart() {
        // Paired with the unregister in onStop, so the receiver is active only while the activity
        // is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(ratingReceiver,
                new IntentFilter("event_app_reating"));
        super.onStart();
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(ratingReceiver);
        super.onStop();
    }

    /**
     * hides keyboard from current running activity
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        // Nothing happens when no view has focus; otherwise the focused view's window token tells
        // the input method which window to hide the keyboard for.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void enableHomeUp() {
        // getSupportActionBar must not be null here; setContentView sets the toolbar as action bar
        // when useToolbar returns true.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * applies the Roboto medium font to the toolbar title
     */
    public void applyToolbarFont() {
        try {
            // Scans the toolbar children for the TextView whose text equals the activity title and
            // stops at the first match. Any exception, such as a null toolbar, is printed and
            // ignored.
            for (int counter = 0; counter < toolbar.getChildCount(); counter++) {
                View view = toolbar.getChildAt(counter);
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    if (tv.getText().equals(getTitle())) {
                        //am applying medium font for toolbar title
                        FontUtils.setTextViewFont(this, tv, "font/Roboto-Medium.ttf");
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sets locale for current activity
     */
    protected void setLocale() {
        Locale locale;

        // fixed language code of this build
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
            case 8:
                locale = new Locale("ml");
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
            case 9:
                locale = new Locale("mr");
                break;
            default:
                locale = new Locale("hi");
                break;
        }
        // Sets both the JVM default locale and the resource configuration, so later string lookups
        // and date formatting follow the same language.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * @param layoutResID Resource ID to be inflated.
     */
    @Override
    public void setContentView(int layoutResID) {
        //inflates the given layout into the base activity layout
        CoordinatorLayout baseLayout = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.activity_base_activity, null);
        // The subclass layout is inflated straight into this LinearLayout, because attachToRoot is
        // true.
        LinearLayout contentLayout = (LinearLayout) baseLayout.findViewById(R.id.activity_layout);
        getLayoutInflater().inflate(layoutResID, contentLayout, true);
        // The base layout becomes the content view, so findViewById below searches both the base
        // and the subclass views.
        super.setContentView(baseLayout);
        //the toolbar is hidden for activities that don't use it
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // initViews runs before the toolbar is configured and before the subclass hooks.
        initViews();
        if (useToolbar()) {
            setSupportActionBar(toolbar);
            applyToolbarFont();
        } else {
            toolbar.setVisibility(View.GONE);
        }

        if (showHomeUp()) {
            enableHomeUp();
        }

        // The hooks run only after toolbar and up-button setup, so their code can use the action
        // bar when useToolbar returns true.
        initListeners();
        initLayout();
        initData();
        //schedules the app rating prompt a min after first launch
        if (firstLaunch) {
            scheduleRatingPrompt();
            firstLaunch = false;
        }
    }

    public void shareApp() {

        Calendar now = Calendar.getInstance();
        PreferenceSaver.savePreference(context, "Share It Clicked");
        String text = getString(R.string.text_share_app);
        // String.replace changes every "$" in the share text to the next year from CalendarUtils.
        text = text.replace("$", String.valueOf(CalendarUtils.getNextYear()));
        // Appends the store listing link for this package, built from getPackageName.
        text += " - https://play.google.com/store/apps/details?id=" + getPackageName();

        //Build the Share Intent
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            // Sets the new-task flag on the send intent before it is wrapped in the chooser.
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.text_share_it)));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    public void openHomeCalendar() {
        PreferenceSaver.savePreference(context, "Calender Clicked");
        // Animation type 2 gives the slide-in-left transition, and launchActivity adds SINGLE_TOP
        // for HomeActivity.
        launchActivity(activity, HomeActivity.class, extras, false, 1, true, 2);

    }

    public void openNewCalendar() {
        PreferenceSaver.savePreference(context, "Calender Clicked");
        launchActivity(activity, NewCalendarActivity.class, extras, false, 1, true, 1);
    }

    public void openHolidays() {

        PreferenceSaver.savePreference(context, "Holidays Clicked");
        // Creates extras when null; the added fragtype 0 stays in the shared bundle for later
        // launches.
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putInt("fragtype", 0);
        launchActivity(activity, HolidayActivity.class, extras, false, 1, true, 1);
    }

    public void openNotes() {
        PreferenceSaver.savePreference(context, "Date wise Notes Clicked");
        // Passes the shared extras, which may still hold fragtype from an earlier openHolidays
        // call.
        launchActivity(activity, NotesActivity.class, extras, false, 1, true, 1);

    }

    public void openHinduCalendar() {
        PreferenceSaver.savePreference(context, "Hindu Calendar Clicked");
        // Same pattern as the other screen openers: label save, then a slide-up launch with the
        // shared extras.
        launchActivity(activity, ActHinduCalender.class, extras, false, 1, true, 1);
    }

    public void openYearlyVrat() {
        PreferenceSaver.savePreference(context, "Yearly Vart Clicked");
        // The saved label text is kept as written, since saved labels may be read elsewhere.
        launchActivity(activity, ActYearlyVrat.class, extras, false, 1, true, 1);
    }

}
