/*
 * Shows the about screen: it sets the layout and puts the app's version name into the version
 * text. No control on the screen reacts, so the BaseCalendarActivity hooks are mostly empty.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;

/**
 * About the app: its name, version and what it offers.
 */
public class ActAboutUs extends BaseCalendarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about_us);
    }

    @Override
    protected void initLayout() {
        setActionBarTitle(getString(R.string.about_us));
        String version = "";
        try {
            // A failed lookup leaves the version as "", so the text shows with an empty version.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.versionTV)).setText(getString(R.string.about_version, version));
    }

    @Override
    protected void initListeners() {
        // Fills the base class's context and activity fields with this screen.
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    public void onClick(View v) {
    }
}
