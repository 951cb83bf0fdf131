/*
 * Shows one rashi's daily prediction, today's text followed by tomorrow's. onCreateView fills the
 * heading, image and fonts, and builds tomorrow's heading and the share heading. It then starts
 * LoadHoroscopeTask, which fetches both predictions off the main thread. Back on the main thread,
 * the task joins them as HTML into predictionView. A long press on the prediction opens a
 * copy/share menu whose message combines shareText with the text the view currently holds.
 */
package com.zalratec.calendar.fragments;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zalratec.calendar.activity.DetailedHoroscope;
import com.zalratec.calendar.customview.FlowTextView;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.ToastHelper;

import java.util.Calendar;

/**
 * Daily horoscope page for one rashi ("rashiType" argument): today's prediction, then
 * tomorrow's. The host must be a DetailedHoroscope.
 */
public class DailyHoroscopeFragment extends Fragment {

    /**
     * Index into rashiName_list, rasiname_list_share_whatsapp and AppConstants.RASHI_IMAGES; read
     * from the arguments in onCreateView, with 0 when absent.
     */
    int rashiType;
    String shareText = "";
    private FlowTextView predictionView;
    private ProgressBar progressBar;
    /**
     * Built once in onCreateView so onPostExecute can place it between the two predictions without
     * touching resources again.
     */
    private String tomorrowHeading;

    /**
     * The index travels in the arguments Bundle, which the framework keeps when it re-creates the
     * fragment, and onCreateView reads it back from there.
     */
    public static DailyHoroscopeFragment newInstance(int rashiType) {
        DailyHoroscopeFragment fragment = new DailyHoroscopeFragment();
        Bundle args = new Bundle();
        args.putInt("rashiType", rashiType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * "day month year" of today plus the given days, with the given month names.
     */
    private String dateText(int addDays, int monthNames) {
        // Calendar.add rolls the month and year over, so on 31 December with addDays 1 the text is
        // 1 January of the next year. The zero-based MONTH indexes the array directly, so
        // monthNames must start with January.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, addDays);
        return cal.get(Calendar.DAY_OF_MONTH) + " " + getResources().getStringArray(monthNames)[cal.get(Calendar.MONTH)]
                + " " + cal.get(Calendar.YEAR);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rashiType = getArguments().getInt("rashiType", 0);
        // The host must be a DetailedHoroscope, which supplies the typefaces and the WhatsApp
        // action; the click listener keeps this reference.
        final DetailedHoroscope host = (DetailedHoroscope) getActivity();
        View rootView = inflater.inflate(R.layout.lay_daily_weekly_monthly_horoscope, container, false);
        rootView.findViewById(R.id.whatsapp_standard_ann_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.shareToWhatsApp();
            }
        });
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        TextView heading = (TextView) rootView.findViewById(R.id.textViewShowMoonRashiSign);
        // String.replace swaps every '#' for the rashi name and every '$' for today's date.
        heading.setText(getString(R.string.dailyHeading).replace("#", getResources().getStringArray(R.array.rashiName_list)[rashiType])
                .replace("$", dateText(0, R.array.MonthName)));
        heading.setTypeface(host.mediumTypeface, Typeface.BOLD);
        ((ImageView) rootView.findViewById(R.id.imageViewRasi)).setImageResource(AppConstants.RASHI_IMAGES[rashiType]);
        predictionView = (FlowTextView) rootView.findViewById(R.id.textViewPrediction);
        predictionView.setTypeface(host.regularTypeface);
        predictionView.setTextSize(getResources().getDimension(R.dimen.body_text_size));
        registerForContextMenu(predictionView);
        tomorrowHeading = getString(R.string.tomorrowHeading).replace("$", dateText(1, R.array.MonthName));
        // Uses the WhatsAppMonthName array, so the shared date can spell months differently from
        // the on-screen heading.
        shareText = getString(R.string.text_share_whatsapp_heading_daily)
                .replace("#", getResources().getStringArray(R.array.rasiname_list_share_whatsapp)[rashiType])
                .replace("$", dateText(0, R.array.WhatsAppMonthName));
        // Started last because onPostExecute writes predictionView and reads tomorrowHeading, both
        // of which must already be set.
        new LoadHoroscopeTask().execute();
        return rootView;
    }

    private class LoadHoroscopeTask extends AsyncTask<Void, Void, String[][]> {

        /**
         * doInBackground appends the exception message to this prefix for the toast.
         */
        private String error = "Server Error: ";

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String[][] doInBackground(Void... params) {
            try {
                // If either call throws a RuntimeException, both results are dropped and null goes
                // to onPostExecute.
                return new String[][]{CalendarUtils.getTodayHoroscope(8, getActivity(), rashiType),
                        CalendarUtils.getTomorrowHoroscope(8, getActivity(), rashiType)};
            } catch (RuntimeException e) {
                error += e.getMessage();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String[][] parts) {
            // The fragment may be detached before the fetch ends; without an activity nothing is
            // shown.
            if (getActivity() == null) {
                return;
            }
            progressBar.setVisibility(View.GONE);
            // Three outcomes: null means an exception (toast with the message), a "NO_INTERNET"
            // marker in today's second element blanks the view and shows the helper toast,
            // anything else is rendered.
            if (parts == null) {
                Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
            } else if (parts[0][1].equals("NO_INTERNET")) {
                predictionView.setText(" ");
                new ToastHelper(getActivity(), getActivity().getLayoutInflater(), getActivity())
                        .showMessage(getString(R.string.internet_is_not_working));
            } else {
                // Html.fromHtml parses the joined string, so markup inside either prediction is
                // rendered as well.
                predictionView.setText(Html.fromHtml(parts[0][0] + "<br/><br/><b>" + tomorrowHeading + "</b><br/>" + parts[1][0]));
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(getString(R.string.select_item));
        getActivity().getMenuInflater().inflate(R.menu.menucopy, menu);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Context menu selections reach every attached fragment, so only the page the user sees
        // acts on it and the others return false.
        if (!getUserVisibleHint()) {
            return false;
        }
        // Built before the branch so share and copy send the same text.
        String message = CalendarUtils.buildShareMessage(getActivity(), shareText, getPredictionText());
        if (item.getItemId() == R.id.shareMenu) {
            CalendarUtils.shareText(getActivity(), "", message);
        } else if (item.getItemId() == R.id.copyMenu) {
            CalendarUtils.copyToClipboard(message, getActivity());
        } else {
            return super.onContextItemSelected(item);
        }
        return true;
    }

    public String getShareText() {
        return shareText;
    }

    public String getPredictionText() {
        // Returns whatever the view holds, so before the task finishes this is the empty or
        // blanked text.
        return predictionView.getText().toString();
    }
}
