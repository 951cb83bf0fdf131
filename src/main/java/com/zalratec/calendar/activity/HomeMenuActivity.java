/*
 * Base activity for the calendar screens. It turns integer item codes into actions: onItemSelected
 * maps each code to a screen launch, a dialog, a preference-logged navigation or an overridable
 * hook. showPopupMenu and bindPopupMenu build the overflow popup whose rows carry those codes back
 * into onItemSelected. Screens share languageCode, the loaded typefaces and the moduleType read
 * from the launching intent. loadTypefaces runs in onCreate, onNewIntent and onResume, so
 * typefaces and kundliLayout are refreshed each time the screen comes to the front. The back key
 * dismisses an open overflow popup before the activity itself handles it.
 */
package com.zalratec.calendar.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ListPopupWindow;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zalratec.calendar.fragments.LanguageChooserFragment;
import com.zalratec.calendar.listeners.ItemSelectListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.PlaceData;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.KundliLayout;
import com.zalratec.calendar.utils.PreferenceSaver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Screens extend this class and pass their title resource to the constructor; as the
 * ItemSelectListener, it takes every selected item code through onItemSelected.
 */
public class HomeMenuActivity extends AppCompatActivity implements ItemSelectListener {

    /**
     * Each menu array is an ordered list of item codes of the kind onItemSelected switches on; a
     * code may appear in several arrays and is handled the same way wherever it is chosen.
     */
    public final Integer[] festivalMenuItems;
    public final Integer[] astroMenuItems;
    public final Integer[] vratMenuItems;
    public final Integer[] drawerMenuItems;
    public final Integer[] extraMenuItems;
    public final Integer[] utilityMenuItems;
    /**
     * Reset to 8 in onCreate, onNewIntent and onResume before fonts load, so any other value set
     * in between lasts only until the next of those callbacks.
     */
    public int languageCode;
    public boolean menuEnabled;
    public KundliLayout kundliLayout;
    /**
     * Each itemCode field holds the number in its own name and is final, set once in the
     * constructor.
     */
    final int itemCode0,
            itemCode1,
            itemCode2,
            itemCode3,
            itemCode4,
            itemCode5,
            itemCode6,
            itemCode103,
            itemCode104,
            itemCode105,
            itemCode106,
            itemCode109,
            itemCode111,
            itemCode112, itemCode1101,
            itemCode113,
            itemCode115,
            itemCode116,
            itemCode117,
            itemCode118,
            itemCode119,
            itemCode120,
            itemCode121,
            itemCode122,
            itemCode123,
            itemCode124,
            itemCode125,
            itemCode126,
            itemCode127,
            itemCode128,
            itemCode129,
            itemCode130,
            itemCode131,
            itemCode137,
            itemCode156;
    final Integer[] mainMenuItems,
            settingsMenuItems,
            languageMenuItems,
            panchangMenuItems,
            calendarMenuItems;
    final Integer[] infoMenuItems;
    public Typeface regularTypeface, mediumTypeface, boldTypeface, symbolTypeface;
    /**
     * moduleType starts at 0 and is replaced in onCreate by the launching intent's "ModuleType"
     * extra, with 0 kept when that extra is absent.
     */
    public int moduleType, previousModuleType;
    /**
     * Null until showPopupMenu first runs; each later call replaces it with a new popup, and
     * dispatchKeyEvent checks for null before using it.
     */
    ListPopupWindow overflowPopup;
    int pendingIndex, lastIndex;
    private ToastResultReceiver resultReceiver;
    /**
     * String resource id passed to setTitle in onCreate, so it must be a valid title resource.
     */
    private int titleResId;

    /**
     * Every field gets its starting value here, before onCreate can read any of them; the only
     * input is the title resource.
     */
    public HomeMenuActivity(int titleResId) {
        itemCode0 = 0;
        itemCode1 = 1;
        itemCode2 = 2;
        itemCode3 = 3;
        itemCode4 = 4;
        itemCode5 = 5;
        itemCode6 = 6;
        itemCode103 = 103;
        itemCode104 = 104;
        itemCode105 = 105;
        itemCode106 = 106;
        itemCode109 = 109;
        itemCode111 = 111;
        itemCode112 = 112;
        itemCode1101 = 1101;
        itemCode113 = 113;
        itemCode115 = 115;
        itemCode116 = 116;
        itemCode117 = 117;
        itemCode118 = 118;
        itemCode119 = 119;
        itemCode120 = 120;
        itemCode121 = 121;
        itemCode122 = 122;
        itemCode123 = 123;
        itemCode124 = 124;
        itemCode125 = 125;
        itemCode126 = 126;
        itemCode127 = 127;
        itemCode128 = 128;
        itemCode129 = 129;
        itemCode130 = 130;
        itemCode131 = 131;
        itemCode137 = 137;
        itemCode156 = 156;
        mainMenuItems = new Integer[]{151, 157, 103, 104, 105, 106, 107, 109, 111, 112, 113, 150, 114};
        settingsMenuItems = new Integer[]{115, 16, 171, 172, 173, 174, 17, 18, 19, 31, 32};
        languageMenuItems = new Integer[]{115, 116, 0, 1, 2, 3, 4, 5, 6};
        panchangMenuItems = new Integer[]{117, 118, 119, 106, 109, 103, 104, 105, 111, 112, 114};
        calendarMenuItems = new Integer[]{115, 156, 117, 118, 120, 121, 106, 122, 123, 105, 124, 125, 109, 111, 126, 127, 128, 1101,
                112, 114};
        festivalMenuItems = new Integer[]{130, 131, 109, 111, 126, 112};
        astroMenuItems = new Integer[]{115, 132, 133, 134, 135, 136, 131, 109, 111, 126, 112};
        vratMenuItems = new Integer[]{137, 109, 111, 126, 112};
        drawerMenuItems = new Integer[]{117, 118, 119, 106, 109, 104, 105, 111, 112, 114};
        extraMenuItems = new Integer[]{115, 117, 120, 138, 139, 121, 122, 105, 109, 111, 106, 126, 127, 128, 112, 114};
        utilityMenuItems = new Integer[]{115, 140, 141, 142, 143, 144, 145, 146, 147, 148, 149};
        infoMenuItems = new Integer[]{152, 153, 154, 155};
        languageCode = 8;
        pendingIndex = -1;
        lastIndex = -1;
        moduleType = 0;
        previousModuleType = 0;
        menuEnabled = false;
        kundliLayout = null;
        overflowPopup = null;

        this.titleResId = titleResId;
    }

    private void showSignOutDialog() {
        if (CalendarUtils.isAutoPasswordSet(this)) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev = fm.findFragmentByTag("SignOutDialogFragment");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
        }
    }

    private void openEmptyScreen() {

    }

    /**
     * Removes any chooser already attached under the "HOME_INPUT_LANGUAGE" tag, then shows a new
     * LanguageChooserFragment under the same tag, so repeated requests leave a single chooser
     * rather than a stack of them.
     */
    private void showHomeInputLanguageDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();

        Fragment prev = fm.findFragmentByTag("HOME_INPUT_LANGUAGE");
        if (prev != null) {
            ft.remove(prev);
        }

        LanguageChooserFragment fragment = new LanguageChooserFragment();
        fragment.show(fm, "HOME_INPUT_LANGUAGE");
        ft.commit();
    }

    private void showNotificationSettingDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("USER_NOTIFICATION_SETTING");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
    }

    /**
     * Starts the articles screen with an integer extra under "Astro_webview_title_key"; that
     * screen decides what the value selects.
     */
    private void openArticles() {
        Intent intent = new Intent(HomeMenuActivity.this, ActShowZalraTecArticles.class);
        intent.putExtra("Astro_webview_title_key", 12);
        startActivity(intent);
    }

    /**
     * If the running screen is itself an InputPanchangActivity, the code is handled in place
     * through onPanchangItemClicked; otherwise openPanchang starts a new InputPanchangActivity
     * with the code as its ModuleType. For example, code 17 chosen from another screen opens
     * InputPanchangActivity with ModuleType 17.
     */
    private void dispatchPanchangAction(int code) {
        if (this instanceof InputPanchangActivity)
            onPanchangItemClicked(code);
        else
            openPanchang(code);
    }

    /**
     * Regular and medium faces depend on languageCode, so it must be set first; the bold and
     * symbol faces come from fixed helpers that do not take the language.
     */
    private void loadTypefaces() {
        regularTypeface = CalendarUtils.applyFont(getApplicationContext(), this.languageCode, "Regular");
        mediumTypeface = CalendarUtils.applyFont(getApplicationContext(), this.languageCode, "Medium");
        boldTypeface = CalendarUtils.getMediumFont(getApplicationContext());
        symbolTypeface = CalendarUtils.getRegularFont(getApplicationContext());
        // Must run after regularTypeface is assigned, because the chart layout is built from it.
        kundliLayout = new KundliLayout(this, regularTypeface);
    }

    /**
     * Hands the URL constant to whatever app handles ACTION_VIEW for it, normally a browser.
     */
    private void openWebsite() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.DAAN_URL));
        startActivity(intent);
    }

    /**
     * Records a "Hindu Calendar Clicked" preference, then launches without a bundle and not for a
     * result, with slide type 1. In launchActivity that is a plain startActivity followed by the
     * slide-up transition.
     */
    public void openHinduCalendar() {
        PreferenceSaver.savePreference(this, "Hindu Calendar Clicked");
        launchActivity(this, ActHinduCalender.class, null, false, 1, true, 1);
    }

    public void openYearlyVrat() {
        PreferenceSaver.savePreference(this, "Yearly Vart Clicked");
        launchActivity(this, ActYearlyVrat.class, null, false, 1, true, 1);
    }

    public void openFestivalCalendar() {
        PreferenceSaver.savePreference(this, "Festival Clicked");
        launchActivity(this, ActIndianCalender.class, null, false, 1, true, 1);
    }

    void onMenuActionRequested(int itemIndex, boolean fullBirthdetails, int moduleType, int placeIndex) {

        Object placeObject = CalendarUtils.getSavedObject(this);
        PlaceData placeData = null;
        if (placeObject != null)
            placeData = (PlaceData) placeObject;

    }

    /**
     * Four outcomes come from the two flags. forResult uses startActivityForResult with
     * requestCode; otherwise requestCode is ignored. slideAnimation chooses the transition: type 2
     * slides left, type 1 slides up, any other type keeps the default. For example,
     * (forResult=false, slideAnimation=true, type=1) calls startActivity and then the slide-up
     * pair. overridePendingTransition always runs right after the start call, which it must follow
     * to take effect.
     */
    public void launchActivity(Activity from, Class<?> to, Bundle bundle, boolean
            forResult, int requestCode, boolean slideAnimation,
                               int slideAnimationType) {
        Intent intent = new Intent(from, to);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        if (forResult || slideAnimation) {
            if (forResult && slideAnimation) {
                startActivityForResult(intent, requestCode);
                if (slideAnimationType == 2) {
                    overridePendingTransition(R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left);

                } else if (slideAnimationType == 1) {
                    overridePendingTransition(R.anim.anim_slide_up,
                            R.anim.anim_stopping_exiting_activity);
                }
            } else if (forResult && !slideAnimation) {
                startActivityForResult(intent, requestCode);
            } else if (!forResult && slideAnimation) {
                startActivity(intent);
                if (slideAnimationType == 2) {
                    overridePendingTransition(R.anim.anim_slide_in_left,
                            R.anim.anim_slide_out_left);

                } else if (slideAnimationType == 1) {
                    overridePendingTransition(R.anim.anim_slide_up,
                            R.anim.anim_stopping_exiting_activity);
                }
            }

        } else {
            startActivity(intent);
        }
    }

    /**
     * titles, icons and indices are read by the same position i, so icons and indices need at
     * least titles.length entries. Rows whose code needs a permission are dropped, which means
     * popup positions follow the filtered list, not the input arrays.
     */
    public void showPopupMenu(final View v, final String[] titles, final TypedArray icons, final Integer[] indices) {
        final ArrayList<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        int len = titles.length;
        for (int i = 0; i < len; i++) {
            if (!CalendarUtils.needsPermission(indices[i], this)) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("TITLE", titles[i]);
                // The icon's resource id is stored rather than the drawable itself, with -1 when
                // the typed array has no resource at that position.
                map.put("ICON", icons.getResourceId(i, -1));
                map.put("INDEX", indices[i]);
                items.add(map);
            }
        }
        overflowPopup = new ListPopupWindow(this);
        PopupMenuAdapter adapter = new PopupMenuAdapter(this, items,
                R.layout.custom_popup_menu_items,
                null, null, regularTypeface);
        overflowPopup.setAnchorView(v);
        overflowPopup.setAdapter(adapter);
        // Both offsets are negated below, so the popup sits up and to the left of the anchor by
        // the configured dimensions.
        int verticalOffset = getResources().getDimensionPixelSize(R.dimen.popup_window_vertical_offset);
        int horizontalOffset = getResources().getDimensionPixelSize(R.dimen.popup_window_horizontal_offset);
        overflowPopup.setHorizontalOffset(-horizontalOffset);
        overflowPopup.setVerticalOffset(-verticalOffset);
        int width = getResources().getDimensionPixelSize(R.dimen.overflow_width_popup_window);
        overflowPopup.setWidth(width);
        overflowPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code is read from the filtered list, so position stays correct after rows
                // are dropped. For example, if indices[1] needed a permission, popup position 1
                // returns indices[2]. The popup is dismissed only after onItemSelected returns.
                int menuItemSelected = (Integer) items.get(position).get("INDEX");
                onItemSelected(menuItemSelected);
                overflowPopup.dismiss();
            }
        });
        overflowPopup.show();

    }

    void logEvent(String event) {

    }

    /**
     * The icon is shown and clickable only while a saved object exists. Otherwise it is hidden and
     * its listener cleared, so a listener bound earlier cannot open a popup after the object is
     * gone. The arrays are captured when binding, not when clicked.
     */
    public void bindPopupMenu(View overflowIcon, final String[] titles, final TypedArray icons, final Integer[] indices) {
        if (CalendarUtils.getSavedObject(this) != null) {
            overflowIcon.setVisibility(View.VISIBLE);
            overflowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupMenu(v, titles, icons, indices);
                }
            });
        } else {
            overflowIcon.setVisibility(View.GONE);
            overflowIcon.setOnClickListener(null);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // An exception from the popup check is caught and ignored, and the event then goes to
        // super as usual.
        try {
            // While the overflow popup is open, back only closes the popup, and returning false
            // keeps the event from reaching super, so the activity stays open.
            if (e.getKeyCode() == KeyEvent.KEYCODE_BACK && overflowPopup != null && overflowPopup.isShowing()) {
                overflowPopup.dismiss();
                return false;
            }
        } catch (Exception ex) {

        }
        return super.dispatchKeyEvent(e);
    }

    /**
     * Single dispatch point for both popup rows and ItemSelectListener callers. Codes are grouped
     * by case: for example, 145 goes to onUtilityItemClicked(145), 3 to launchModuleAction(3), and
     * 172 to openHinduCalendar.
     */
    @Override
    public void onItemSelected(int itemIndex) {
        switch (itemIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                launchModuleAction(itemIndex);
                break;
            case 115:
                openHomeActivity(0);
                break;
            case 171:
                openCalendar();
                break;
            case 172:
                openHinduCalendar();
                break;
            case 173:
                openYearlyVrat();
                break;
            case 174:
                openFestivalCalendar();
                break;
            case 120:
                onAboutClicked();
                break;
            case 121:
                onRateClicked();
                break;
            case 122:
                onShareClicked();
                break;
            case 137:
                logEvent("");
                break;
            case 126:
                openWebsite();
                break;
            case 125:
                onTodayClicked();
                break;
            case 123:
                onFeedbackClicked();
                break;
            case 112:
                CalendarUtils.openAboutUs(this, this.languageCode);
                break;
            case 124:
                onHelpClicked();
                break;
            case 117:
                onLanguageChanged();
                break;
            case 118:
                onThemeChanged();
                break;
            case 119:
                openEmptyScreen();
                break;
            case 109:
                CalendarUtils.shareApp(this);
                break;
            // These six codes go through the panchang path, which depends on whether this screen
            // is already an InputPanchangActivity.
            case 16:
            case 17:
            case 18:
            case 19:
            case 31:
            case 32:
                dispatchPanchangAction(itemIndex);
                break;
            // 101 and 102 are not in any of this class's menu arrays; callers such as
            // ItemSelectListener users reach this branch by passing those codes directly.
            case 101:
            case 102:
                onSettingsItemSelected(itemIndex);
                break;
            case 114:
                showSignOutDialog();
                break;
            case 104:
                showNotificationSettingDialog();
                break;
            case 105:
                showHomeInputLanguageDialog();
                break;
            case 111:
                CalendarUtils.openPlayStore(this);
                break;
            case 156:
                onNotesClicked();
                break;
            case 157:
                onTasksClicked();
                break;
            case 140:
            case 141:
            case 142:
            case 143:
            case 144:
            case 145:
            case 146:
            case 147:
            case 148:
            case 149:
                onUtilityItemClicked(itemIndex);
                break;
            // 1101 opens settings, while 115 in the same arrays returns to HomeActivity.
            case 1101:
                onSettingsClicked();
                break;
            case 129:
                onDrawerClicked();
                break;
            case 131:
                onExtraClicked();
                break;
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
                onAstroItemClicked(itemIndex);
                break;
            case 138:
            case 139:
                onInfoItemClicked(itemIndex);
                break;
            case 130:
                openArticles();
                break;
            default:
                // the remaining codes (e.g. 103, 106, 107, 113, 116, 127, 128, 150-155, 179) do nothing here
                break;
        }
    }

    public void onPanchangItemClicked(int itemIndex) {

    }

    public void onUtilityItemClicked(int itemIndex) {

    }

    public void onInfoItemClicked(int itemIndex) {

    }

    public void onAstroItemClicked(int itemIndex) {

    }

    void launchModuleAction(int item) {
        onMenuActionRequested(item, false, 0, 0);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above an existing HomeActivity in
     * the task and brings that instance forward, rather than stacking a new copy above them.
     */
    void openHomeActivity(int module) {
        Intent intent = new Intent(HomeMenuActivity.this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void onSettingsClicked() {

    }

    public void onSettingsItemSelected(int itemIndex) {

    }

    public void onExtraClicked() {

    }

    /**
     * Extra-menu selections go to the drawer handler, so a subclass that overrides
     * onDrawerItemSelected covers both menus.
     */
    public void onExtraItemSelected(int itemIndex) {
        onDrawerItemSelected(itemIndex);
    }

    public void onDrawerClicked() {

    }

    void onDrawerItemSelected(int itemIndex) {

    }

    /**
     * languageCode is assigned before loadTypefaces because the regular and medium fonts are
     * chosen from it. The title is set after the fonts load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.languageCode = 8;
        this.moduleType = getIntent().getIntExtra("ModuleType", moduleType);
        loadTypefaces();

        setTitle(titleResId);

        // The simple name of the runtime subclass is compared, so the count is fetched only for
        // those three screens, and only while the preference, true by default, stays true.
        String[] activityNameForGettingKundliCount = {"HomeInputScreen", "OutputMasterActivity", "OutputMatchingMasterActivity"};
        String currentActivity = this.getClass().getSimpleName();
        if (new ArrayList<String>(Arrays.asList(activityNameForGettingKundliCount)).contains(currentActivity) && CalendarUtils.getBoolPrefDefault(this, AppConstants.GET_KUNDLI_COUNT_PREF, true)) {
            CalendarUtils.getKundliCount(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(resultReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // The language code is reset and the typefaces reloaded on every new intent and resume.
            // If loading throws, the previous typefaces stay in place and the super call still runs.
            this.languageCode = 8;
            loadTypefaces();
        } catch (Exception ex) {
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        try {
            this.languageCode = 8;
            loadTypefaces();
        } catch (Exception e) {
        }
        super.onResume();
    }

    void onTodayClicked() {

    }

    /**
     * Passes the module code, the current moment as a Calendar (serializable) and an empty place
     * string, so the panchang screen starts at now with no place chosen.
     */
    public void openPanchang(int module) {
        PreferenceSaver.savePreference(this, "Panchang Clicked");
        Intent intent = new Intent(this, InputPanchangActivity.class);
        intent.putExtra("ModuleType", module);
        intent.putExtra("date", Calendar.getInstance());
        intent.putExtra("place", "");
        startActivity(intent);
    }

    void onHelpClicked() {

    }

    /**
     * Uses regularTypeface, so it relies on loadTypefaces having run; onCreate guarantees that
     * before any menu can be used.
     */
    void onFeedbackClicked() {
        CalendarUtils.openFeedback(this, regularTypeface, getString(R.string.feedback));
    }

    public void onShareClicked() {
    }

    public void onRateClicked() {

    }

    public void onAboutClicked() {

    }

    public void onLanguageChanged() {

    }

    public void onThemeChanged() {

    }

    public void onNotesClicked() {

    }

    public void onTasksClicked() {

    }
    public void openCalendar() {
        PreferenceSaver.savePreference(this, "Calender Clicked");
        launchActivity(this, NewCalendarActivity.class, null, false, 1, true, 1);
    }

    /**
     * from and to are passed as null, so SimpleAdapter binds nothing on its own; getView below
     * fills the title and icon itself from the "TITLE" and "ICON" keys.
     */
    private class PopupMenuAdapter extends SimpleAdapter {

        private ArrayList<HashMap<String, Object>> items;
        Typeface typeface;

        public PopupMenuAdapter(Context context, ArrayList<HashMap<String, Object>> arrayList, int resource,
                                String[] from, int[] to, Typeface typeface) {
            super(context, arrayList, resource, from, to);
            this.items = arrayList;
            this.typeface = typeface;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is and only its text, typeface and icon are replaced, so
            // every row must come from the same layout.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.custom_popup_menu_items, null);
            }
            ImageView img = (ImageView) convertView.findViewById(R.id.listIcon);
            TextView txt = (TextView) convertView.findViewById(R.id.listText);
            txt.setTypeface(typeface);
            txt.setText(items.get(position).get("TITLE").toString());
            String resource = items.get(position).get("ICON").toString();
            String packageName = getPackageName();
            int drawableId = getResources().getIdentifier(resource, "drawable", packageName);
            img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableId, null));
            return convertView;
        }
    }

    /**
     * Reads the "result" bundle and shows resultstr as a short toast only when resultcode is 0.
     * Bundle.getInt returns 0 for a missing key, so a bundle without "resultcode" also shows its
     * toast.
     */
    public class ToastResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getBundleExtra("result");
            int resultType = bundle.getInt("resultcode");
            String result = bundle.getString("resultstr");
            if (resultType == 0) {
                Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
            }
        }
    }


}
