/*
 * Shows one web page whose URL and toolbar title come from the intent's url and title extras.
 * onCreate loads the font and sets up the toolbar before it calls getUrlFromIntent, because that
 * method also writes the title. A UrlWebView built with the URL is added to the container layout.
 * Each resume applies a fixed application locale through setAppLocale.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.customview.UrlWebView;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.Locale;

public class ActWebView extends AppCompatActivity {

    LinearLayout container;
    Typeface typeface;
    private Toolbar toolbar;
    private TextView titleView;

    private void setTitleText(Typeface typeface, String title) {
        titleView.setTypeface(typeface);
        titleView.setText(title != null ? title : "");
    }

    private String getUrlFromIntent() {
        Intent intent = getIntent();
        // This URL is returned only when there is no intent. Otherwise the url extra replaces it,
        // or null when the extra is absent.
        String url = "https://m2.starportal.example/calendar2013/all-calendars.asp";
        if (intent != null) {
            url = intent.getStringExtra("url");
            String title = getIntent().getStringExtra("title");
            // Because the title is set here, typeface and titleView must already be assigned. A
            // missing title shows as empty text.
            setTitleText(typeface, title);
        }

        return url;
    }

    /**
     * sets application level locale.
     */
    protected void setAppLocale() {
        Locale appLocale = null;
        // The switch value is the constant 8, so the locale chosen is "ml".
        switch (8) {
            case 0:
                appLocale = new Locale("en");
                break;
            case 1:
                appLocale = new Locale("hi");
                break;
            case 2:
                appLocale = new Locale("ta");
                break;
            case 4:
                appLocale = new Locale("kn");
                break;
            case 5:
                appLocale = new Locale("te");
                break;
            case 6:
                appLocale = new Locale("bn");
                break;
            case 7:
                appLocale = new Locale("gu");
                break;
            case 8:
                appLocale = new Locale("ml");
                break;
            case 9:
                appLocale = new Locale("mr");
                break;
            default:
                appLocale = new Locale("hi");
        }
        // Updates both the default Locale and this activity's resources, so strings looked up
        // later use the chosen language.
        Locale.setDefault(appLocale);
        Configuration appConfig = new Configuration();
        appConfig.locale = appLocale;
        getResources().updateConfiguration(appConfig, getResources().getDisplayMetrics());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lay_web_view);

        // The font follows the language setting that CalendarUtils stores.
        typeface = CalendarUtils.applyFont(getApplicationContext(), CalendarUtils.getLanguageSetting(getApplicationContext()), "Regular");

        toolbar = (Toolbar) findViewById(R.id.toolbar_magazine);
        titleView = (TextView) toolbar.findViewById(R.id.tvToolBarTitle);
        setSupportActionBar(toolbar);
        container = (LinearLayout) findViewById(R.id.webview_container);
        String url = getUrlFromIntent();

        // The web view is created in code with the URL and added to the container, not declared in
        // the layout.
        UrlWebView webView = new UrlWebView(this, url);
        container.addView(webView);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up closes the screen and reports the item as handled.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The locale is applied again on every resume, after onCreate has already built the
        // content.
        setAppLocale();
    }
}
