/*
 * Shows the call-us screen, which closes on cancel. The language is applied before the layout is
 * inflated, and the typeface is applied afterwards across the decor view tree.
 */
package com.zalralor.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zalralor.android.R;
import com.zalralor.android.config.BlogConfig;
import com.zalralor.android.storage.StorageHelper;

public class LibActCallUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StorageHelper.applyLanguage(this,BlogConfig.LANGUAGE_CODE);
        setContentView(R.layout.zalralor_lay_callus);
        // This runs after setContentView so the inflated views are already inside the decor view
        // it walks.
        StorageHelper.applyTypeface((ViewGroup) getWindow().getDecorView(), BlogConfig.APP_TYPEFACE);

    }


    public void onCallUsCancel(View v) {
        finish();
    }
}
