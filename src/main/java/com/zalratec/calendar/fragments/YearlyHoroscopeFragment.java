/*
 * Shows one rashi's yearly prediction in the horoscope layout shared with the weekly page, with
 * the WhatsApp button hidden. onCreateView sets the heading, image and typefaces, then starts
 * LoadHoroscopeTask. The task reads this year's text and, when the yearly flag for "8" is set,
 * next year's preview from the PREFS_MALAYALAM preferences. onPostExecute joins both into one HTML
 * string under a heading for the following year, and shows an offline toast when this year's text
 * is empty.
 */
package com.zalratec.calendar.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zalratec.calendar.activity.DetailedHoroscope;
import com.zalratec.calendar.customview.FlowTextView;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.ToastHelper;

import java.util.Calendar;

/**
 * Yearly horoscope page for one rashi ("rashiType" argument): this year's general prediction and,
 * once CheckNextYearPridictionDataService has found next year's, that one too.
 */
public class YearlyHoroscopeFragment extends Fragment {

    int rashiType;
    private FlowTextView predictionView;
    private ProgressBar progressBar;
    private String rashiName;
    /**
     * Current year from the device calendar, fixed when the view is created; the next-year heading
     * uses year + 1.
     */
    private int year;

    public static YearlyHoroscopeFragment newInstance(int rashiType) {
        YearlyHoroscopeFragment fragment = new YearlyHoroscopeFragment();
        Bundle args = new Bundle();
        args.putInt("rashiType", rashiType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rashiType = getArguments().getInt("rashiType", 0);
        // The host must be DetailedHoroscope, because its typefaces are read for the heading and
        // the prediction.
        DetailedHoroscope host = (DetailedHoroscope) getActivity();
        View rootView = inflater.inflate(R.layout.lay_daily_weekly_monthly_horoscope, container, false);
        // The weekly page uses this button, but this page has no share action for it.
        rootView.findViewById(R.id.whatsapp_standard_ann_button).setVisibility(View.GONE);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        rashiName = getResources().getStringArray(R.array.rashiName_list)[rashiType];
        year = Calendar.getInstance().get(Calendar.YEAR);
        TextView heading = (TextView) rootView.findViewById(R.id.textViewShowMoonRashiSign);
        heading.setText(yearHeading(year));
        heading.setTypeface(host.mediumTypeface, Typeface.BOLD);
        ((ImageView) rootView.findViewById(R.id.imageViewRasi)).setImageResource(AppConstants.RASHI_IMAGES[rashiType]);
        predictionView = (FlowTextView) rootView.findViewById(R.id.textViewPrediction);
        predictionView.setTypeface(host.regularTypeface);
        predictionView.setTextSize(getResources().getDimension(R.dimen.body_text_size));
        // No reference to the task is kept, so it is never cancelled; onPostExecute checks
        // getActivity instead.
        new LoadHoroscopeTask().execute();
        return rootView;
    }

    private String yearHeading(int year) {
        // "#" takes the rashi name and "$" the year, the same placeholders the weekly heading
        // uses.
        return getString(R.string.yearlyHeading).replace("#", rashiName).replace("$", String.valueOf(year));
    }

    private class LoadHoroscopeTask extends AsyncTask<Void, Void, String[]> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Slot 0 this year's general text ("" when there is none), slot 1 next year's or null.
         */
        @Override
        protected String[] doInBackground(Void... params) {
            // Language code 8 and entry 1 of the returned array give the general text for this
            // year.
            String[] prediction = {CalendarUtils.getYearlyHoroscope(8, getActivity(), rashiType)[1], null};
            if (CalendarUtils.isYearlyFlagSet(getActivity(), "8")) {
                prediction[1] = CalendarUtils.readYearlyPreviewMalayalam(
                        getActivity().getSharedPreferences(AppConstants.PREFS_MALAYALAM, 0), rashiType)[1];
            }
            return prediction;
        }

        @Override
        protected void onPostExecute(String[] prediction) {
            if (getActivity() == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            String text = prediction[0];
            if (prediction[1] != null) {
                // Example: for year Y the text becomes this year's HTML, two line breaks, a bold
                // heading for Y+1, a break, then next year's HTML.
                text += "<br/><br/><b>" + yearHeading(year + 1) + "</b><br/>" + prediction[1];
            }
            predictionView.setText(Html.fromHtml(text));
            // The toast appears only when this year's text is empty and isOnline reports no
            // connection; empty text while online shows nothing.
            if (prediction[0].equals("") && !CalendarUtils.isOnline(getActivity())) {
                new ToastHelper(getActivity(), getActivity().getLayoutInflater(), getActivity())
                        .showMessage(getString(R.string.internet_is_not_working));
            }
        }
    }
}
