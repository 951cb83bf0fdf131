/*
 * Shows a splash label with CalendarUtils.getNextYear appended. After a two-second delay it starts
 * the cloud registration service, opens the home screen and finishes itself. The delayed step runs
 * on a Handler whose pending work onDestroy clears.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.zalratec.calendar.custompushnotification.MyCloudRegistrationService;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;

public class SplashActivity extends BaseCalendarActivity {

    private TextView calendarText;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void initLayout() {

        calendarText = (TextView) findViewById(R.id.calenderTV);
        calendarText.append(" " + CalendarUtils.getNextYear());

        FontUtils.setTextViewFont(context, calendarText, "font/Roboto-Medium.ttf");

        // Both the service start and the hand-over to the home screen wait this long.
        long delayMillis = 2000L;
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, MyCloudRegistrationService.class);
                startService(intent);
                openHome();
            }
        }, delayMillis);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the delay ends drops the pending hand-over to the home screen.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Finishing removes the splash, so going back from the home screen does not return here.
     */
    private void openHome() {
        launchActivity(activity, HomeActivity.class, extras, false, 1, true, 1);
        finish();
    }

    @Override
    protected void initListeners() {
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useToolbar() {
        return false;
    }

    @Override
    protected boolean showHomeUp() {
        return false;
    }

    @Override
    public void onPositionSelected(int position) {

    }

    @Override
    public void onClick(View v) {

    }

}
