package com.zalratec.calendar.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zalralor.android.storage.StorageHelper;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.List;

/**
 * Articles and news: the web page the intent's page type picks, with a retry button over it when
 * it cannot load.
 */
@SuppressLint("SetJavaScriptEnabled")
public class ActShowZalraTecArticles extends AppCompatActivity {
    String logTag = "ActShowZalraTecArticles";
    private Toolbar toolbar;
    private TextView titleView;
    private NetworkImageView bannerImage;

    Typeface typeface;
    Menu menu;
    private String title = "StarPortal.example : All Articles";
    /**
     * The webview.
     */
    WebView webView = null;
    /**
     * The progress bar.
     */
    private ProgressBar progressBar;
    /**
     * The astrology url.
     */
    String astrologyUrl = "http://astrology.starportal.example";
    /**
     * The jyotish url.
     */
    String jyotishUrl = "http://jyotish.starportal.example";
    /**
     * Starts at 8. resolveUrl has language-specific URLs only for codes 0 and 1.
     */
    private int languageCode = 8;
    /**
     * Used to check whether it is astroshop or not
     */
    private boolean isAstroShop = false;
    /**
     * Set on the first touch. Until then, page titles never replace the toolbar title.
     */
    private boolean userTouched = false;
    int pageType = -1;
    /**
     * customUrl this is the url passed in the intent, loaded instead of the resolved one
     */
    private String customUrl = "";
    boolean pageLoading = false;
    boolean restarted = false;

    //  Cause retry button over the web view.
    private Button retryButton;

    // Indicates request this page.
    String lastUrl = null;

    //  View which serves as placeholder for the retry button.
    private RelativeLayout container;

    // Should be instance of LayoutParams in order to position and size the button on center.
    private RelativeLayout.LayoutParams containerParams;


    private String flagValue = "False";
    private void setTitleText(Typeface typeface, String title) {
        if (titleView != null) {
            titleView.setTypeface(typeface);
            titleView.setText(title != null ? title : "");
        }
    }

    /**
     * Shows error as the text of a retry button centred over the web view. A tap calls loadPage
     * again.
     */
    private void showRetry(final String error) {
        //  It takes error message which will be placed on retry button.
        retryButton.setText(error);

        Drawable top = getResources().getDrawable(R.drawable.ic_av_replay);
        retryButton.setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);

        retryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                loadPage();
            }
        });

        //  Place button inside container.
        container.removeAllViews();
        container.addView(retryButton);

        //  Also place container inside web view.
        webView.removeAllViews();
        // Both containers are cleared first, so repeated calls keep a single overlay.
        // setProgressVisible removes it again by clearing the web view's children.
        webView.addView(container, containerParams);
    }

    private void setLoadingState(boolean b) {
        try {
            if (menu != null) {
                // pageLoading is updated only after onCreateOptionsMenu has stored the menu.
                pageLoading = !b;
            }
        } catch (Exception e) {

        }
    }

    // Lets helper classes in this package show the retry view.
    static void showRetryOn(ActShowZalraTecArticles activity, String message) {
        // Package-level bridge so the retry runnables can reach the private showRetry.
        activity.showRetry(message);
    }

    /**
     * Set Default title.
     */
    private void setDefaultTitle(String title) {
        setTitleText(Typeface.DEFAULT, title);
    }

    /**
     * Show or hide the progress bar and remove any retry view from the web view.
     *
     * @param show boolean
     */
    private void setProgressVisible(boolean show) {
        try {
            if (webView != null) {
                if (progressBar != null) {
                    if (show) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // Runs on every call, show or hide, so any retry overlay disappears as soon as
                // progress is reported.
                webView.removeAllViews();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Load view from intent.
     *
     * @param intent Intent
     */
    private void loadFromIntent(Intent intent) {
        // Runs from both onCreate and onNewIntent, so views, the retry button and the web view
        // clients are set up again for each intent. The page itself is loaded from onResume, not
        // here.
        webView = (WebView)findViewById(R.id.webView);

        toolbar = (Toolbar) findViewById(R.id.toolbar_magazine);
        titleView = (TextView) toolbar.findViewById(R.id.tvToolBarTitle);
        setSupportActionBar(toolbar);

        bannerImage = (NetworkImageView)findViewById(R.id.imgBanner);

        typeface = CalendarUtils.applyFont(getApplicationContext(), languageCode, "Regular");

        pageType = intent.getIntExtra("Astro_webview_title_key", -1);

        // Only page types 37 and 31 read a URL from the intent. A null or empty one leaves
        // resolveUrl on its computed choice.
        if (pageType == 37 || pageType == 31) {
            customUrl = intent.getStringExtra("URL");
            if (pageType == 37) {
                title = intent.getStringExtra("TITLE_TO_SHOW");
            }

        }

        initViews();
        configureWebView();

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);

        final Bundle extras = intent.getExtras();
        if (extras != null) {
            try {
                // Runs for every page type and replaces any title read above. A missing
                // TITLE_TO_SHOW leaves title null, which onResume turns into a module name.
                title = extras.getString("TITLE_TO_SHOW");
                // A missing IS_ASTROSHOP reads as false.
                isAstroShop = extras.getBoolean("IS_ASTROSHOP");
            } catch (Exception e) {

            }
        }

        onLoadComplete();
    }

    /**
     * Setup views.
     */
    private void initViews() {
        progressBar = (ProgressBar)findViewById(R.id.progressBar1);

        progressBar.setVisibility(View.VISIBLE);

        //  Set up a button that allows the user to retry a request.
        retryButton = new Button(ActShowZalraTecArticles.this, null, android.R.attr.buttonStyle);

        //  A container for the button so it can be centered.
        containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        container = new RelativeLayout(ActShowZalraTecArticles.this);
        container.setLayoutParams(containerParams);
        container.setGravity(Gravity.CENTER);
    }

    /**
     * Setup webview.
     */
    @SuppressLint("NewApi")
    private void configureWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        // The software layer is used only on API 11 through 16 inclusive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                try {
                    // Every progress tick shows the bar and clears any retry overlay. Only the
                    // tick at 100 hides the bar again.
                    setProgressVisible(true);
                    setLoadingState(true);

                    if (progress == 100) {
                        if (!isAstroShop) {
                            // The page title replaces the toolbar title only after a user touch,
                            // and never in astro shop mode.
                            if (userTouched) {
                                if (webView != null) {
                                    setDefaultTitle(webView.getTitle().toString());
                                }
                            }
                        }
                        setProgressVisible(false);
                        setLoadingState(false);
                    }
                } catch (Exception e) {

                }
            }

        });

        webView.setWebViewClient(new MyWebViewClient(this));
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                userTouched = true;
                // Returning false lets the WebView still handle the touch itself.
                return false;
            }
        });

    }

    private void loadPage() {
        // When offline, the progress bar is hidden and the retry button is shown instead. Tapping
        // it comes back here.
        if (CalendarUtils.isOnline(ActShowZalraTecArticles.this)) {
            webView.loadUrl(resolveUrl());
        } else {
            setProgressVisible(false);
            showRetry(getResources().getString(R.string.no_internet_tap_to_retry));
        }
    }

    /**
     * Resolve url.
     *
     * @return String
     */
    private String resolveUrl() {
        // The checks run in order, and later ones override earlier ones. For example, page type 31
        // with a non-empty URL extra ends on that URL whatever was picked before.
        String url = astrologyUrl;
        if (languageCode == 1 && StorageHelper.isJyotishSiteEnabled()) {
            url = jyotishUrl;
        }

        if (pageType == 9) {
            url = "https://www.talkportal.example/mobile/?src=8";
        }

        if (pageType == 10) {
            url = "https://www.talkportal.example/mobile/astrologers.asp?src=8";
        }

        if (pageType == 12) {
            if (languageCode != 1) {
                url = AppConstants.moonSignUrl;
            } else {
                url = AppConstants.moonSignUrlHindi;
            }
        }

        if (pageType == 13) {
            url = "https://m2.starportal.example/calendar2013/all-calendars.asp";
        }

        if (pageType == 14) {
            // Types 14 and 15 have their own URLs only for language codes 0 and 1. Any other code,
            // including the initial 8, keeps the base URL.
            if (languageCode == 0) {
                url = "https://m2.starportal.example/tamil/default.asp?languageCode=0&utm_source=app&utm_medium=icon&utm_campaign=ak-home-icons";
            } else if (languageCode == 1) {
                url = "https://m2.starportal.example/tamil/default.asp?languageCode=1&utm_source=app&utm_medium=icon&utm_campaign=ak-home-icons";
            }
        }

        if (pageType == 15) {
            if (languageCode == 0) {
                url = "https://marriage.starportal.example/Default.aspx?lang=2&utm_source=app&utm_medium=icon&utm_campaign=ak-home-icons";
            } else if (languageCode == 1) {
                url = "https://marriage.starportal.example/Default.aspx?lang=1&utm_source=app&utm_medium=icon&utm_campaign=ak-home-icons";
            }
        }

        if (pageType == 37 || pageType == 31) {
            if (customUrl != null && !customUrl.equals("")) {
                url = customUrl;
            }
        }

        return url;
    }

    /**
     * On create.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        loadFromIntent(getIntent());
    }

    private void onLoadComplete() {
    }

    /**
     * On create options menu.
     *
     * @param menu Menu
     * @return boolean
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen only for these four page types. For any other type it is
            // consumed and the screen stays.
            if (pageType == 37 || pageType == 12 || pageType == 10 || pageType == 8) {
                finish();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On key down.
     *
     * @param keyCode  int
     * @param keyEvent KeyEvent
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back walks the web history first. With no history, the activity finishes only when
            // isMainAppTaskRunning is false, and super still receives the key either way.
            if ((webView != null) && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if (!isMainAppTaskRunning()) {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadFromIntent(intent);
        // The next resume loads the new intent's page instead of reloading the old one.
        restarted = false;
    }

    /*
     * Check if a task of the main app package with more than one activity is running.
     */
    private boolean isMainAppTaskRunning() {
        List<ActivityManager.RunningTaskInfo> taskList;
        int activityStack = 0;
        boolean bTaskPresent = false;
        String nameSpace = "com.zalratec.astrosage";

        ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 20 tasks. A match needs the base package name, compared ignoring
        // case, and more than one activity in that task.
        taskList = activityManager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo task : taskList) {
            if (task.baseActivity.getPackageName().equalsIgnoreCase(nameSpace)
                    && task.numActivities > 1) {
                bTaskPresent = true;
            }
        }
        return bTaskPresent;

    }

    /**
     * On pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        restarted = true;
    }

    /**
     * On resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // After a restart the current page is reloaded rather than resolving the URL again. The
        // first resume, and the first after a new intent, loads the resolved URL.
        if (restarted) {
            if (webView != null) {
                if (CalendarUtils.isOnline(ActShowZalraTecArticles.this)) {
                    webView.reload();
                } else {
                    showRetry(getResources().getString(R.string.no_internet_tap_to_retry));
                }
            }
        } else {
            loadPage();
        }

        typeface = CalendarUtils.applyFont(getApplicationContext(), 1, "Regular");
        if (pageType == 13) {
            setTitleText(typeface, getResources().getString(R.string.calendar_title));
        } else if (pageType == 12) {
            setTitleText(typeface,getString(R.string.moon_sign_calculator));
        } else if (pageType == 8) {
            if (title != null) {
                setDefaultTitle(title);
            } else {
                pageType = 8;
                // The array must hold at least 9 entries.
                setTitleText(typeface,getResources().getStringArray(R.array.module_names_for_title_and_home_screen)[pageType]);
            }
        }  else if (pageType == 14) {
                setTitleText(typeface,getResources().getString(R.string.porutham_title));
        } else if (pageType == 15) {
            setTitleText(typeface,getResources().getString(R.string.marriage_title));
        } else if (pageType == 31) {
            setTitleText(typeface,getResources().getString(R.string.site_name));
        } else {
            if (title != null) {
                setDefaultTitle(title);
            } else {
                // Only the title is type 8's; the page type stays, so a retry loads its own URL.
                setTitleText(typeface,getResources().getStringArray(R.array.module_names_for_title_and_home_screen)[8]);
            }
        }
    }

    /**
     * On start.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * On stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }
}
