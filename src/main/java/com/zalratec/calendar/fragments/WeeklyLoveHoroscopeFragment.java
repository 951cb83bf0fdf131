/*
 * Shows one rashi's weekly love prediction: a heading with the rashi name and the Monday-to-Sunday
 * range, the rashi image, and prediction text loaded off the main thread by LoadHoroscopeTask.
 * onCreateView builds the heading and a separate WhatsApp share heading, then cancels any previous
 * task and starts a new one, whose result fills the FlowTextView. The context menu, getShareText
 * and getPredictionText combine that share heading with the displayed prediction. errorMessage and
 * loadFailed are shared between the task and setUserVisibleHint to decide when a failure toast
 * appears. The host must be a DetailedHoroscope, for its typefaces and shareToWhatsApp.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.zalratec.calendar.activity.DetailedHoroscope;
import com.zalratec.calendar.customview.FlowTextView;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.ToastHelper;

import java.util.Calendar;
import java.util.Locale;

public class WeeklyLoveHoroscopeFragment extends Fragment {

    /**
     * Reset to 8 on every onCreateView and passed to fixLanguageText and the horoscope loader.
     */
    public int languageCode = 8;
    /**
     * Starts with a prefix, gets exception messages appended by the task and is emptied after each
     * toast. So a first failure shows "Server Error: " plus the message, and later ones show only
     * their own messages.
     */
    String errorMessage = "Server Error: ";
    private FlowTextView predictionView;
    private TextView signTextView;
    private ProgressBar progressBar;
    private LoadHoroscopeTask loadTask;
    int rashiIndex;
    String rashiName = "";
    /**
     * 6 × 24 × 60 × 60 × 1000 = 518400000 ms, added to Monday's time to reach the Sunday that ends
     * the week.
     */
    private long weekOffsetMillis = 6 * 24 * 60 * 60 * 1000L; //Display Week of Monday to Sunday
    String shareText = "";
    ImageView rashiImage;

    LinearLayout customAdContainer = null;
    /**
     * Inflated once and reused by later onCreateView calls, along with the views found in it.
     */
    View rootView = null;
    private NetworkImageView topAdImage;
    private String adFlag = "False";
    Activity activity;
    /**
     * Task result: element 0 is the HTML prediction text, and element 1 is compared with
     * "NO_INTERNET".
     */
    String[] horoscopeParts;
    /**
     * Together with the visibility hint, delays the failure toast until both a failed load and a
     * visible page have occurred (see setUserVisibleHint).
     */
    boolean loadFailed;

    private void init() {
    }

    /**
     * Locale.US weeks start on Sunday, so setting DAY_OF_WEEK to MONDAY on a Sunday would jump to
     * the next day. Stepping back to Saturday first keeps the Monday five days earlier: Sunday the
     * 14th goes to Saturday the 13th, then Monday the 8th, and adding six days ends on the 14th.
     * Calendar months 0 to 11 index MonthName directly.
     */
    private String buildWeekRangeText() {
        Calendar cal = Calendar.getInstance(Locale.US);
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int startDate = cal.get(Calendar.DATE);
        int startMonth = cal.get(Calendar.MONTH);

        cal.setTimeInMillis(cal.getTimeInMillis() + weekOffsetMillis);
        int endDate = cal.get(Calendar.DATE);
        int endMonth = cal.get(Calendar.MONTH);

        return String.format("%s %s %s %s %s", startDate, getResources().getStringArray(R.array.MonthName)[startMonth],
                getResources().getString(R.string.str_to), endDate, getResources().getStringArray(R.array.MonthName)[endMonth]);
    }

    /**
     * Same week computation as buildWeekRangeText, but with the WhatsApp month names and joining
     * word.
     */
    private String buildWhatsAppWeekRangeText() {
        Calendar cal = Calendar.getInstance(Locale.US);
        // Same week as the heading: on Sunday step back into the current Monday-based week
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.DAY_OF_MONTH, -1);
        }
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        int startDate = cal.get(Calendar.DATE);
        int startMonth = cal.get(Calendar.MONTH);

        cal.setTimeInMillis(cal.getTimeInMillis() + weekOffsetMillis);
        int endDate = cal.get(Calendar.DATE);
        int endMonth = cal.get(Calendar.MONTH);

        return String.format("%s %s %s %s %s", startDate,
                getResources().getStringArray(R.array.WhatsAppMonthName)[startMonth],
                getResources().getString(R.string.whatsapp_to), endDate,
                getResources().getStringArray(R.array.WhatsAppMonthName)[endMonth]);
    }

    /**
     * Shows the accumulated message, then empties it so the next failure starts fresh.
     */
    private void showErrorToast() {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        errorMessage = "";
    }

    /**
     * The rashi index travels in the arguments. onCreateView reads it with a default of 0 and uses
     * it to index rashiName_list, RASHI_IMAGES and the share name list, so it must be valid in
     * all three.
     */
    public static WeeklyLoveHoroscopeFragment newInstance(int rasiType) {
        WeeklyLoveHoroscopeFragment myFragment = new WeeklyLoveHoroscopeFragment();

        Bundle args = new Bundle();
        args.putInt("rashiType", rasiType);
        myFragment.setArguments(args);

        return myFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        languageCode = 8;
        init();
        // Defaults to 0 when the argument is missing.
        rashiIndex = getArguments().getInt("rashiType", 0);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lay_daily_weekly_monthly_horoscope, container, false);
        }

        if (customAdContainer == null)
            customAdContainer = (LinearLayout) rootView.findViewById(R.id.llCustomAdv);

        Button whatsappButton = (Button) rootView.findViewById(R.id.whatsapp_standard_ann_button);

        // The share button leaves the work to the host activity.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DetailedHoroscope) activity).shareToWhatsApp();
            }
        });

        rashiName = getResources().getStringArray(R.array.rashiName_list)[rashiIndex];
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        signTextView = (TextView) rootView.findViewById(R.id.textViewShowMoonRashiSign);
        // In the heading, "#" becomes the rashi name and "$" the week range from
        // buildWeekRangeText.
        String title = CalendarUtils.fixLanguageText(languageCode, getResources().getString(R.string.weeklyLoveHeading));
        title = title.replace("#", rashiName);
        title = title.replace("$", buildWeekRangeText());
        signTextView.setText(title);
        //Loading Font Face
        signTextView.setTypeface(((DetailedHoroscope) activity).mediumTypeface, Typeface.BOLD);

        rashiImage = (ImageView) rootView.findViewById(R.id.imageViewRasi);
        rashiImage.setImageResource(AppConstants.RASHI_IMAGES[rashiIndex]);

        predictionView = (FlowTextView) rootView.findViewById(R.id.textViewPrediction);
        predictionView.setTypeface(((DetailedHoroscope) activity).regularTypeface);

        float predictionTextSize = getResources().getDimension(R.dimen.body_text_size);
        predictionView.setTextSize(predictionTextSize);
        predictionView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // A long press on the prediction opens the menu built in onCreateContextMenu.
        registerForContextMenu(predictionView);

        // A cancelled AsyncTask never reaches onPostExecute, so only the newest task writes into
        // the view.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new LoadHoroscopeTask();
        loadTask.execute();

        // The share heading uses its own name list and buildWhatsAppWeekRangeText, with the same
        // "#" and "$" markers.
        shareText = getResources().getString(R.string.text_share_whatsapp_heading_weekly_love);
        shareText = shareText.replace("#", getResources().getStringArray(R.array.rasiname_list_share_whatsapp)[rashiIndex]);
        shareText = shareText.replace("$", buildWhatsAppWeekRangeText());

        topAdImage = (NetworkImageView) rootView.findViewById(R.id.topAdImage);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Context item selections are offered to the activity's fragments in turn. Returning false
     * when this page is not the visible one lets the visible page handle the choice.
     */
    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        if (!getUserVisibleHint()) {
            return false;
        }
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo();
        switch (menuItem.getItemId()) {
            case R.id.shareMenu:
                // Share and copy both build the same message from the share heading and the text
                // currently in the prediction view.
                CalendarUtils.shareText(getActivity(), "", CalendarUtils.buildShareMessage(getActivity(), shareText, predictionView.getText().toString()));
                return true;
            case R.id.copyMenu:
                CalendarUtils.copyToClipboard(CalendarUtils.buildShareMessage(getActivity(), shareText, predictionView.getText().toString()), getActivity());
                return true;
            default:
                return super.onContextItemSelected(menuItem);
        }
    }

    public String getShareText() {
        return this.shareText;
    }

    public String getPredictionText() {
        return predictionView.getText().toString();
    }

    /**
     * The failure toast fires on whichever comes second: the page becoming visible, or a load
     * returning no data. Being shown while the flag is set means a failure already happened, and a
     * failed load while the flag is set means the page is on screen. Hiding the page resets the
     * flag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (loadFailed) {
                showErrorToast();
            }
            loadFailed = true;
        } else {
            loadFailed = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops a running load and drops the host reference, through which the share button and
        // typefaces were read.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the progress indicator when the fragment stops, even if the task is still loading.
        if (progressBar.isShown()) {
            progressBar.setVisibility(ProgressBar.GONE);
        }

    }

    /**
     * The header and the share and copy items come from the menucopy resource.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.setHeaderTitle(getString(R.string.select_item));
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menucopy, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Same cancellation as in onDetach, done before super.onDestroy().
     */
    @Override
    public void onDestroy() {
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and touch views, while doInBackground
     * only fills horoscopeParts or appends to errorMessage.
     */
    private class LoadHoroscopeTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            try {
                horoscopeParts = CalendarUtils.getWeeklyLoveHoroscope(languageCode, getActivity(), rashiIndex);
            } catch (RuntimeException e) {
                // A RuntimeException leaves horoscopeParts as it was, and its message is kept for
                // the toast.
                errorMessage += e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Any exception while hiding the bar is ignored, so the text is still applied.
            try {
                if (progressBar.isShown()) {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
            } catch (Exception e) {

            }

            if (horoscopeParts != null) {
                // Removes the literal "StarChart.example," text before the HTML is rendered.
                horoscopeParts[0] = horoscopeParts[0].replace("StarChart.example,", "");
                predictionView.setText(Html.fromHtml(horoscopeParts[0]));
                // The "NO_INTERNET" marker blanks the text just set and shows the connection
                // message instead.
                if (horoscopeParts[1].equals("NO_INTERNET")) {
                    predictionView.setText(" ");
                    new ToastHelper(getActivity(),
                            getActivity().getLayoutInflater(), getActivity()).showMessage(getResources().getString(R.string.internet_is_not_working));
                }
            } else {
                // With no result, the toast shows now if the page is already visible. Otherwise
                // the flag is set, so showing the page later brings up the toast.
                if (loadFailed) {
                    showErrorToast();
                }
                loadFailed = true;
            }
            super.onPostExecute(result);
        }
    }

}
