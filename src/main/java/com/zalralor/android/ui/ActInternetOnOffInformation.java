/*
 * Shows an internet status screen built from the boolean extra stored under
 * BlogConfig.INTERNET_STATUS_KEY. onCreate reads that flag and passes it to showInternetStatus.
 * closeMe just finishes the activity.
 */
package com.zalralor.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalralor.android.R;
import com.zalralor.android.config.BlogConfig;

/**  ActInternetOnOffInformation
 * Displays Internet connection status
 */
public class ActInternetOnOffInformation extends Activity {
	
	private void showInternetStatus(boolean connected) {

		TextView tvInternetInfo = (TextView) findViewById(R.id.tvInternetInfo);		
		// Only the disconnected case sets text; when connected is true, the layout's own text
		// stays.
		if (connected == false) {
			tvInternetInfo.setText("internet is not working");
		} 
	}
	
	public void closeMe(View view) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zalralor_internet_info);
		// A missing extra defaults to false, which shows the "not working" message.
		boolean connected = this.getIntent().getBooleanExtra(BlogConfig.INTERNET_STATUS_KEY,false);
		showInternetStatus(connected);
	}
}
