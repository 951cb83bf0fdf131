/*
 * Shows a panel asking the user to rate the app, with its own fonts and two buttons. onAttach
 * keeps the activity for the button handlers and text lookups. onCreateView sets up the window,
 * fills and styles the texts and wires the buttons: "Rate now" opens the store page for this
 * package and records the rating in AppPreferences, while "Not now" only closes the panel.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.FontUtils;

/**
 * Asks the user to rate the app. Title, subheading and body are read from string resources in
 * onCreate before the view is built.
 */
public class CustomRateDialogFragment extends WidthDialogFragment {

    /**
     * Filled in onCreate and read in onCreateView; they are not written to the saved state.
     */
    String title, subheading, body;
    /**
     * Set in onAttach and read by the text lookups and the store launch.
     */
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        // The handlers below dismiss this same dialog instance.
        final Dialog dialog = getDialog();
        // Window features must be requested before content is added, so this comes before
        // inflation. The transparent background lets the layout's own shape show.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = inflater.inflate(R.layout.rate_app_dialog, container);
        TextView textViewHeading = (TextView) view.findViewById(R.id.textViewHeading);
        FontUtils.setTextViewFont(getActivity(), textViewHeading, "font/Roboto-Medium.ttf");
        textViewHeading.setText(title);
        TextView textViewsubheading = (TextView) view.findViewById(R.id.textViewsubheading);
        // An empty subheading hides its view. subheading must not be null.
        if (subheading.equals("")) {
            textViewsubheading.setVisibility(View.GONE);
        } else {
            FontUtils.setTextViewFont(getActivity(), textViewsubheading, "font/Roboto-Regular.ttf");
            textViewsubheading.setText(subheading);
        }
        TextView textViewsubchildheading = (TextView) view.findViewById(R.id.textViewsubchildheading);
        // The body is rendered as HTML markup.
        textViewsubchildheading.setText(Html.fromHtml(body));
        FontUtils.setTextViewFont(getActivity(), textViewsubchildheading, "font/Roboto-Regular.ttf");
        TextView textViewRatenow = (TextView) view.findViewById(R.id.textViewRatenow);
        FontUtils.setTextViewFont(getActivity(), textViewRatenow, "font/Roboto-Medium.ttf");
        // The button texts come from the activity, so it must be attached when the view is built.
        textViewRatenow.setText(activity.getString(R.string.app_ratenow));
        TextView textViewNotNowrating = (TextView) view.findViewById(R.id.textViewNotNowrating);
        FontUtils.setTextViewFont(getActivity(), textViewNotNowrating, "font/Roboto-Medium.ttf");
        textViewNotNowrating.setText(activity.getString(R.string.app_donot_rate_now));

        textViewRatenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market URI opens the store's page for this package name. With no app to handle
                // it, startActivity throws ActivityNotFoundException, which is caught below.
                Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK starts the store in its own task.
                goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(goToMarket);
                    // Set only after the store was launched. "Not now" records nothing.
                    AppPreferences.getInstance(getActivity()).putBoolean("IS_APP_RATED", true);
                } catch (ActivityNotFoundException e) {
                    // No app store on the device: the panel closes and the app stays unrated.
                }
                dialog.dismiss();
            }
        });
        textViewNotNowrating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return view;
    }

    /**
     * Empty and without a super call, so nothing about this fragment or its dialog is written to
     * the saved state.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that onCreateView and the click handlers can reach the activity.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs after onAttach, so getString works here, and before onCreateView, which
        // reads these three fields.
        this.title = getString(R.string.app_mainheading_text_kundali);
        this.subheading = getString(R.string.app_subheading_text_kundali);
        this.body = getString(R.string.app_subchild_text_kundali);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The click listeners use activity, so they must not run after it is cleared.
        activity = null;
    }
}
