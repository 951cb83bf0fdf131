/*
 * initLayout fills the form and makes this activity the send button's click handler. onClick
 * checks the message and builds a mailto intent whose body repeats the details getDetails shows on
 * screen. The activity finishes only once an email app has taken the intent.
 */
package com.zalratec.calendar.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalralor.android.config.BlogConfig;
import com.zalratec.calendar.malayalam.R;

/**
 * Feedback form: the heading and the user's saved details that CalendarUtils.openFeedback put in
 * BlogConfig, a message box, and Send, which hands the mail to an email app.
 */
public class ActFeedback extends BaseCalendarActivity {

    private EditText messageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
    }

    @Override
    protected void initLayout() {
        setActionBarTitle(BlogConfig.heading);
        ((TextView) findViewById(R.id.detailsTV)).setText(getDetails());
        messageText = (EditText) findViewById(R.id.messageET);
        findViewById(R.id.sendBtn).setOnClickListener(this);
    }

    private String getDetails() {
        // Latitude and longitude are degrees, direction and minutes run together, so 28, "N" and
        // 38 give "28N38". Date and time parts are joined unpadded, so 5, 3 and 2024 give
        // "5/3/2024".
        return getString(R.string.feedback_details, BlogConfig.name, BlogConfig.day + "/" + BlogConfig.month + "/" + BlogConfig.year,
                BlogConfig.hour + ":" + BlogConfig.minute + ":" + BlogConfig.second, BlogConfig.cityName,
                BlogConfig.latDeg + BlogConfig.latDir + BlogConfig.latMin, BlogConfig.longDeg + BlogConfig.longDir + BlogConfig.longMin,
                BlogConfig.timeZone);
    }

    @Override
    public void onClick(View v) {
        String message = messageText.getText().toString().trim();
        // A message of only spaces counts as empty after the trim.
        if (message.isEmpty()) {
            showSnackbar(messageText, getString(R.string.feedback_empty));
            return;
        }
        // ACTION_SENDTO with a mailto address limits the choice to email apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, BlogConfig.heading);
        // The details follow the message after a blank line.
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + getDetails());
        try {
            startActivity(intent);
            // Finishing only after startActivity succeeds keeps the typed message when no app is
            // found.
            finish();
        } catch (ActivityNotFoundException ex) {
            // The form stays open with its text.
            showSnackbar(messageText, getString(R.string.feedback_no_mail_app));
        }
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
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    @Override
    public void onPositionSelected(int position) {
    }
}
