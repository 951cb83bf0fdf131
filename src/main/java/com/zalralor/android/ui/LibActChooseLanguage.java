/*
 * Shows the language choice layout. Pressing OK saves BlogConfig.CHOSEN_LANGUAGE through
 * StorageHelper and then closes the activity.
 */
package com.zalralor.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.zalralor.android.R;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.storage.StorageHelper;

public class LibActChooseLanguage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalralor_lay_chooselanguage);
    }

    public void goToOk(View v) {
        StorageHelper.saveLanguage(BlogConfig.CHOSEN_LANGUAGE);
        finish();
    }
}
