/*
 * Shows one rashi's weekly prediction as a page inside DetailedHoroscope. onCreateView fills the
 * heading, image and share text from resources, then starts PredictionLoader. The loader fetches
 * the prediction off the UI thread into predictionParts and renders it in onPostExecute. A failed
 * load and the page becoming visible each flip errorShown, and whichever happens second shows the
 * error toast, so the error appears on the page the user is looking at. The host must be attached
 * before onCreateView, because the share button and the typefaces cast the stored activity.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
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

/**
 * Weekly horoscope for one rashi. The index comes from the "rashiType" argument, and the host must
 * be DetailedHoroscope.
 */
public class WeeklyHoroscopeFragment extends android.support.v4.app.Fragment {

    private TextView moonSignView;
    private FlowTextView predictionView;
    private ProgressBar progressBar;
    /**
     * Set in onAttach and cleared to null in onDetach; every use casts it to DetailedHoroscope.
     */
    Activity activity;
    /**
     * Read from the arguments on every onCreateView, and read again by the loader on its
     * background thread to pick the rashi.
     */
    int rashiIndex;
    ImageView rashiImage;
    private PredictionLoader loadTask;
    /**
     * Passed to fixLanguageText and getWeeklyHoroscope. onCreateView sets it back to 8 each time,
     * so a value assigned from outside does not last past the next view creation.
     */
    public int languageCode = 8;
    private NetworkImageView adImage;
    /**
     * Written on the loader's background thread and read in onPostExecute. Entry 0 is HTML
     * prediction text and entry 1 is a status that may be "NO_INTERNET".
     */
    String[] predictionParts;
    /**
     * Shared between onPostExecute and setUserVisibleHint. True means one of the two events that
     * lead to the error toast has already happened.
     */
    boolean errorShown;
    /**
     * Grows by each caught exception message. After the first toast it is reset to "", so a later
     * failure shows only the bare message, without the "Server Error: " prefix.
     */
    String errorMessage;
    String rashiName;

    /**
     * 6 × 24 × 60 × 60 × 1000 = 518400000, six days from Monday to Sunday.
     */
    private long sixDaysInMillis = 518400000;
    /**
     * WhatsApp heading with the rashi name and week range filled in. It is built in onCreateView
     * and returned by getShareText.
     */
    String shareText;


    LinearLayout adLayout = null;//layout for banner
    View rootView = null;
    private String showAdFlag = "False";

    /**
     * Calendar.getInstance(Locale.US) starts weeks on Sunday, so setting MONDAY on a Sunday would
     * jump forward. Stepping back to Saturday first keeps the current week. Example: Sunday the
     * 14th goes to Saturday the 13th, then Monday the 8th, and the end is the 14th. MONTH is
     * 0-based and indexes MonthName directly.
     */
    private String weekRangeText() {
        Calendar monday = Calendar.getInstance(Locale.US);
        // on Sunday, step back one day so the Monday of the week just ending is used
        if (monday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            monday.add(Calendar.DATE, -1);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        int mStartDay = monday.get(Calendar.DAY_OF_MONTH);
        int mStartMonth = monday.get(Calendar.MONTH);

        // Adds six whole days to the Monday to reach Sunday. The month is read again because the
        // week can span two months. Example: Monday the 29th of a 31-day month gives Sunday the
        // 4th, so mendMonth is one past mStartMonth and two month names are printed.
        monday.setTimeInMillis(monday.getTimeInMillis() + sixDaysInMillis);

        int mendDay = monday.get(Calendar.DAY_OF_MONTH);
        int mendMonth = monday.get(Calendar.MONTH);

        String[] monthName = getResources().getStringArray(R.array.MonthName);
        // Joins start day, start month name, the str_to word, end day and end month name with
        // spaces, e.g. 29, monthName[0], str_to, 4, monthName[1].
        String rangeText = mStartDay + " " + monthName[mStartMonth] + " " + getResources().getString(R.string.str_to) + " " + mendDay + " " + monthName[mendMonth];
        return rangeText;
    }

    /**
     * Same Monday-to-Sunday range as weekRangeText, but built from the WhatsAppMonthName array and
     * the whatsapp_to word, so the share message can use different month names from the on-screen
     * heading.
     */
    private String whatsAppWeekRangeText() {
        Calendar monday = Calendar.getInstance(Locale.US);
        if (monday.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
            monday.add(Calendar.DATE, -1);
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int mStartDay = monday.get(Calendar.DAY_OF_MONTH);
        int mStartMonth = monday.get(Calendar.MONTH);
        monday.setTimeInMillis(monday.getTimeInMillis() + sixDaysInMillis);
        int mendDay = monday.get(Calendar.DAY_OF_MONTH);
        int mendMonth = monday.get(Calendar.MONTH);
        String[] monthName = getResources().getStringArray(R.array.WhatsAppMonthName);
        String rangeText = mStartDay + " " + monthName[mStartMonth] + " " +
                getResources().getString(R.string.whatsapp_to) + " " + mendDay + " " + monthName[mendMonth];
        return rangeText;
    }

    /**
     * Clears the text after showing it, so the same error is not repeated.
     */
    private void showErrorToast(){
        // Uses getActivity(), so this must run while the fragment is attached.
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        errorMessage = "";

    }


    /**
     * Fragments are recreated through this public no-argument constructor, so it only sets
     * defaults; the rashi comes from the arguments instead.
     */
    public WeeklyHoroscopeFragment() {
        errorShown = false;
        // Exception messages from the loader are appended to this prefix.
        errorMessage = "Server Error: ";
        rashiName = "";
        shareText = "";
    }


    private void init() {
    }

    /**
     * Stores the index in the arguments Bundle, which the framework keeps when it recreates the
     * fragment, unlike fields set in a constructor.
     */
    public static WeeklyHoroscopeFragment newInstance(int rashiType) {
        WeeklyHoroscopeFragment horoscopeFragment = new WeeklyHoroscopeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rashiType", rashiType);
        horoscopeFragment.setArguments(bundle);
        return horoscopeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        languageCode = 8;
        init();
        // A missing argument falls back to 0, the first entry of each rashi array.
        rashiIndex = getArguments().getInt("rashiType", 0);
        // The root view is reused across view creations instead of being inflated again.
        if (rootView == null) {

            // attachToRoot is false, which leaves adding the view to container to the framework.
            rootView = inflater.inflate(R.layout.lay_daily_weekly_monthly_horoscope, container, false);
        }
        if (adLayout == null) {
            adLayout = (LinearLayout)rootView.findViewById(R.id.llCustomAdv);
        }


        // whatsapp share button
        Button buttonStdAnnounce = (Button) rootView.findViewById(R.id.whatsapp_standard_ann_button);
        // Clicks go to the host's shareToWhatsApp, which needs activity to be non-null, that is,
        // the fragment attached.
        buttonStdAnnounce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedHoroscope) activity).shareToWhatsApp();
            }
        });


        // rashiIndex must fit rashiName_list, RASHI_IMAGES and rasiname_list_share_whatsapp.
        rashiName = getResources().getStringArray(R.array.rashiName_list)[rashiIndex];
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);

        moonSignView = (TextView) rootView.findViewById(R.id.textViewShowMoonRashiSign);
        String tempString = getResources().getString(R.string.moonSignWeekly);
        // The language fix runs on the raw template before substitution, so the rashi name and
        // week range are inserted unchanged.
        tempString = CalendarUtils.fixLanguageText(languageCode, tempString);
        // "#" becomes the rashi name and "$" becomes the week range.
        tempString = tempString.replace("#", rashiName);
        tempString = tempString.replace("$", weekRangeText());
        moonSignView.setText(tempString);
        moonSignView.setTypeface(((DetailedHoroscope) activity).mediumTypeface, Typeface.BOLD);


        rashiImage = (ImageView) rootView.findViewById(R.id.imageViewRasi);
        rashiImage.setImageResource(AppConstants.RASHI_IMAGES[rashiIndex]);

        predictionView = (FlowTextView) rootView.findViewById(R.id.textViewPrediction);

        predictionView.setTypeface(((DetailedHoroscope) activity).regularTypeface);
        predictionView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        predictionView.setTextSize(getResources().getDimension(R.dimen.body_text_size));

        // Makes a long press on the prediction call onCreateContextMenu below.
        registerForContextMenu(predictionView);

        // Cancels any earlier loader, so only the latest one writes predictionParts.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new PredictionLoader();
        // Runs with no parameters; doInBackground ignores its params.
        loadTask.execute();

        shareText = getResources().getString(R.string.text_share_whatsapp_heading_weekly);
        // The WhatsApp heading uses its own rashi name array, indexed by the same rashiIndex,
        // together with the WhatsApp week range.
        shareText = shareText.replace("#", getResources().getStringArray(R.array.rasiname_list_share_whatsapp)[rashiIndex]);
        shareText = shareText.replace("$", whatsAppWeekRangeText());

        adImage = (NetworkImageView)rootView.findViewById(R.id.topAdImage);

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

    private class PredictionLoader extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the spinner shows while the fetch
            // runs.
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

        protected Void doInBackground(String... params) {
            try {
                // Runs on a background thread. errorMessage and predictionParts, written here, are
                // then read on the UI thread in onPostExecute.
                predictionParts = CalendarUtils.getWeeklyHoroscope(languageCode, getActivity(), rashiIndex);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught. predictionParts keeps its previous value, which
                // is null on the first load.
                errorMessage = errorMessage+e.getMessage();
            }

            return null;
        }

        protected void onPostExecute(Void result) {
            try {
                // Any exception from hiding the spinner is swallowed so that the prediction still
                // gets rendered.
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                //ignore
            }
            // At least two entries are expected. Entry 1 equal to "NO_INTERNET" blanks the text
            // and shows an offline toast.
            if (predictionParts != null) {
                // The literal "horoscope-source.example," is stripped from entry 0 before the text
                // is parsed as HTML and shown.
                predictionParts[0]=predictionParts[0].replace("horoscope-source.example,","");
                predictionView.setText(Html.fromHtml(predictionParts[0]));

                if (predictionParts[1].equals("NO_INTERNET")){
                    // A single space replaces the text set just above, so the share and copy
                    // actions then read " " as the prediction.
                    predictionView.setText(" ");
                    ToastHelper toast = new ToastHelper(getActivity(), getActivity().getLayoutInflater(), getActivity());
                    toast.showMessage(getResources().getString(R.string.internet_is_not_working));
                }
            } else {
                // This works with setUserVisibleHint. Whichever of a failed load or a visible call comes
                // second shows the error toast.
                if (errorShown)
                    showErrorToast();

                // Trace: the load fails while the page is hidden, so errorShown becomes true. When
                // the user swipes to the page, setUserVisibleHint(true) finds it true and shows
                // the toast.
                errorShown = true;
            }
            super.onPostExecute(result);
        }


    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // With several pages, each fragment in turn receives context item callbacks. Returning
        // false on a page that is not visible lets the visible page handle the item.
        if (!getUserVisibleHint()) {
            return false;
        }
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        switch (item.getItemId()) {
            case R.id.shareMenu:
                // The message joins the share heading with the prediction text as currently
                // displayed.
                CalendarUtils.shareText(getActivity(), "",
                        CalendarUtils.buildShareMessage(getActivity(), shareText, predictionView.getText().toString()));
                return true;
            case R.id.copyMenu:
                // Copy builds the same combined message as share, but puts it on the clipboard
                // instead of passing it to shareText.
                CalendarUtils.copyToClipboard(CalendarUtils.buildShareMessage(getActivity(), shareText,
                        predictionView.getText().toString()), getActivity());
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }
    public String getShareText(){
        return shareText;
    }
    public String getPredictionText() {
        // predictionView is assigned in onCreateView, so the view must have been created before
        // this is called.
        return predictionView.getText().toString();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible after a failed load shows the error. Being hidden resets the flag so
        // the next pair must happen again.
        if (isVisibleToUser) {
            if (errorShown) {
                showErrorToast();
            }
            errorShown = true;
        } else {
            errorShown = false;
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // A still-running loader is cancelled so it does not write into this fragment once
        // activity is cleared.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            // cancel(true) also asks for the background thread to be interrupted.
            loadTask.cancel(true);
        }
        // After this, the casts of activity elsewhere in this class have no host to cast.
        activity = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides a spinner that is still visible when the page stops before the loader has
        // finished.
        if (progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {


        super.onCreateContextMenu(menu, v, menuInfo);
        menu.setHeaderTitle(getString(R.string.select_item));
        MenuInflater inflater = getActivity().getMenuInflater();
        // Inflated with the host activity's menu inflater; the chosen item ids are matched in
        // onContextItemSelected.
        inflater.inflate(R.menu.menucopy, menu);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // A cancelled AsyncTask calls onCancelled instead of onPostExecute, so the views are not
        // touched after the fragment is destroyed.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        super.onDestroy();
    }


}
