/*
 * Shows the disclaimer text in a justified text view and records the user's answer to it. The text
 * size follows the stored large-font preference. A button whose tag parses to 0 returns RESULT_OK,
 * and any other tag returns RESULT_CANCELED; either way the answer is saved and the activity
 * closes.
 */
package com.zalralor.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalralor.android.R;
import com.zalralor.android.custom.controls.JustifiedTextView;
import com.zalralor.android.storage.StorageHelper;

/**  ActDisclaimer
 * Activity used to show Disclaimer page
 */
public class ActDisclaimer extends Activity {

	private int smallTextSize=17, largeTextSize=32;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// This must run before setContentView, because Android rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.zalralor_lay_disclaimer);
		JustifiedTextView textDisclaimer = (JustifiedTextView) findViewById(R.id.textDisclaimerText);
		textDisclaimer.setText(getResources().getString(R.string.disclaimer_text));
		textDisclaimer.setTextColor(getResources().getColor(R.color.Disclaimer_Text_Color));

		if(StorageHelper.isLargeFont(getApplicationContext()))
			textDisclaimer.setTextSize(largeTextSize);
		else
			textDisclaimer.setTextSize(smallTextSize);
		textDisclaimer.reload();
	}


	/**
	 * Set result as per user response on displayed disclaimer
	 */
	public void onClickDisclaimerCondition(View view){
		// This defaults to 1, so a missing tag (caught exception) or a non-numeric tag counts as
		// declining. A tag of " 0 " trims to 0, which means accepted.
		int condition = 1;
		try{
			condition = Integer.valueOf(view.getTag().toString().trim());
		}catch (Exception e) {}
		// tag 0 means the disclaimer was accepted
		if(condition == 0 ){
			setResult(Activity.RESULT_OK, null);
		}else{
			setResult(Activity.RESULT_CANCELED, null);
		}
		// The answer is saved for both outcomes, not only on acceptance.
		StorageHelper.saveDisclaimerCondition(getApplicationContext(), condition);
		finish();
	}

}
