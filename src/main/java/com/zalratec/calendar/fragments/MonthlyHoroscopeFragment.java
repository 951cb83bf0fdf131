/*
 * Shows one month's horoscope for one rashi inside a DetailedHoroscope host. onAttach stores the
 * host, onCreateView fills the title, image and share heading, then starts LoadHoroscopeTask,
 * which fetches the prediction off the main thread and puts it into the flowing text view. A long
 * press on the text opens a share/copy menu, and the host reads the heading and the shown text
 * back through getShareText and getPredictionText. The task result and setUserVisibleHint share
 * errorShown and errorMessage to decide when a failure toast appears. onDetach and onDestroy
 * cancel a task that is still running.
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

/**
 * Monthly horoscope page for one rashi, whose index comes from the "rashiType" argument. The host
 * must be a DetailedHoroscope.
 */
public class MonthlyHoroscopeFragment extends Fragment {

    LinearLayout adLayout = null;
    Activity activity;
    private LoadHoroscopeTask loadTask;
    /**
     * Passed to fixLanguageText and getMonthlyHoroscope. onCreateView sets it to 8 again each time
     * the view is built.
     */
    public int languageCode = 8;
    private ProgressBar progressBar;
    private TextView moonSignText;
    ImageView rashiImage;
    int rashiType;
    /**
     * Written by the background task and read in onPostExecute. Index 0 holds the HTML prediction
     * and index 1 a status such as "NO_INTERNET".
     */
    String[] predictionParts;
    private FlowTextView predictionText;
    View rootView = null;
    private NetworkImageView adImage;
    /**
     * Heading for sharing and copying. It stays empty until onCreateView has filled it.
     */
    String shareText = "";
    private long updateInterval = 518400000L;
    private String shareFlag = "False";

    private String getMonthYearTitle() {
        Calendar cal = Calendar.getInstance();
        String[] monthlyName = getResources().getStringArray(R.array.MonthName);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        // Calendar.MONTH is zero-based and indexes the array directly, so January is index 0. The
        // array needs 12 entries.
        return monthlyName[month] + " " + year;
    }

    /**
     * Works like getMonthYearTitle but reads the WhatsAppMonthName array. For example, with
     * Calendar.MONTH equal to 2, it returns the third entry, a space and the year.
     */
    private String getWhatsAppMonthYear() {
        Calendar cal = Calendar.getInstance();
        String[] monthlyName = getResources().getStringArray(R.array.WhatsAppMonthName);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        return monthlyName[month] + " " + year;
    }

    /**
     * Uses getActivity, so it only works while the fragment is attached.
     */
    private void showErrorToast() {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
        // Cleared once shown, so the same text is not shown twice.
        errorMessage = "";
    }

    /**
     * Starts with a prefix, and doInBackground appends the exception message to it. After
     * showErrorToast empties it, a later failure shows only the new message without the prefix.
     */
    String errorMessage = "Server Error: ";
    String rashiName = "";
    /**
     * Read and written both by onPostExecute and by setUserVisibleHint. It decides whether a
     * failed load shows its toast at once or waits.
     */
    boolean errorShown = false;

    /**
     * The position is read back in onCreateView under the same "rashiType" key, so it must be a
     * valid index into the rashi arrays.
     */
    public static MonthlyHoroscopeFragment newInstance(int position) {

        MonthlyHoroscopeFragment f = new MonthlyHoroscopeFragment();
        Bundle args = new Bundle();
        args.putInt("rashiType", position);
        f.setArguments(args);
        return f;
    }

    private void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        languageCode = 8;
        initViews();
        // A missing argument falls back to rashi index 0.
        rashiType = getArguments().getInt("rashiType", 0);

        // Reuse the inflated view if it already exists
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.lay_daily_weekly_monthly_horoscope, container, false);
        }

        // Looked up only once, because rootView is kept across calls.
        if (adLayout == null)
            adLayout = (LinearLayout) rootView.findViewById(R.id.llCustomAdv);

        // WhatsApp button
        Button whatsAppButton = (Button) rootView.findViewById(R.id.whatsapp_standard_ann_button);
        // The listener is set again on every onCreateView. It relies on activity having been set
        // in onAttach and being a DetailedHoroscope.
        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailedHoroscope) activity).shareToWhatsApp();
            }
        });

        // rashiType must be a valid index into rashiName_list, RASHI_IMAGES and
        // rasiname_list_share_whatsapp.
        rashiName = getResources().getStringArray(R.array.rashiName_list)[rashiType];
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar1);
        moonSignText = (TextView) rootView
                .findViewById(R.id.textViewShowMoonRashiSign);

        String moonSignText1 = getResources().getString(R.string.moonSignMonthly);
        // The language adjustment runs before the placeholders are filled, so the rashi name and
        // month title are inserted afterwards and are not passed through it.
        moonSignText1 = CalendarUtils.fixLanguageText(languageCode,
                moonSignText1);

        // "#" is replaced by the rashi name and "$" by the month name followed by the year.
        moonSignText1 = moonSignText1.replace("#", rashiName);

        moonSignText1 = moonSignText1.replace("$", getMonthYearTitle());
        moonSignText.setText(moonSignText1);
        // Both typefaces come from the host, which must be a DetailedHoroscope.
        moonSignText.setTypeface(((DetailedHoroscope) activity).mediumTypeface, Typeface.BOLD);
        rashiImage = (ImageView) rootView.findViewById(R.id.imageViewRasi);
        rashiImage.setImageResource(AppConstants.RASHI_IMAGES[rashiType]);
        predictionText = (FlowTextView) rootView.findViewById(R.id.textViewPrediction);
        predictionText.setTypeface(((DetailedHoroscope) activity).regularTypeface);
        // getDimension returns the dimension already converted to pixels for the display.
        predictionText.setTextSize(getResources().getDimension(R.dimen.body_text_size));
        predictionText.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Registering makes a long press call onCreateContextMenu, whose items are handled in
        // onContextItemSelected.
        this.registerForContextMenu(predictionText);

        // An earlier load is cancelled, so only the latest task fills predictionParts.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        // A new task is needed each time, since an AsyncTask instance can be executed only once.
        loadTask = new LoadHoroscopeTask();
        loadTask.execute();
        shareText = getResources().getString(R.string.text_share_whatsapp_heading_monthly);
        // The WhatsApp heading takes its rashi name from a separate array but uses the same "#"
        // and "$" placeholders as the title.
        shareText = shareText.replace("#", getResources().getStringArray(R.array.rasiname_list_share_whatsapp)[rashiType]);
        shareText = shareText.replace("$", getWhatsAppMonthYear());

        adImage = (NetworkImageView) rootView.findViewById(R.id.topAdImage);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every cast to DetailedHoroscope uses this reference. onDetach sets it back to null.
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Returning false lets the menu item go on to another fragment, so only the page the user
        // sees handles it.
        if (!this.getUserVisibleHint()) {
            return false;
        }
        AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item
                .getMenuInfo();
        switch (item.getItemId()) {
            case R.id.shareMenu:
                // Share and copy build the same message from the heading in shareText and the
                // prediction currently shown.
                CalendarUtils.shareText(getActivity(), "", CalendarUtils
                        .buildShareMessage(getActivity(), shareText, predictionText.getText().toString()));
                return true;
            case R.id.copyMenu:
                CalendarUtils.copyToClipboard(
                        CalendarUtils.buildShareMessage(getActivity(), shareText, predictionText.getText().toString()),
                        getActivity());
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    /**
     * onPreExecute shows the progress bar, doInBackground fetches the parts, and onPostExecute
     * applies them or handles the error on the main thread.
     */
    private class LoadHoroscopeTask extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... arg0) {
            try {
                // Runs off the main thread, and onPostExecute reads the result from the field. On
                // failure the message is appended and predictionParts stays as it was.
                predictionParts = CalendarUtils.getMonthlyHoroscope(languageCode,
                        getActivity(), rashiType);
            } catch (RuntimeException e) {
                errorMessage = errorMessage + e.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg0) {
            try {
                // Any exception while hiding the progress bar is ignored, so the result is still
                // applied.
                if (progressBar.isShown())
                    progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
            }
            // At least two entries are expected. The second equal to "NO_INTERNET" blanks the text
            // and shows an offline message.
            if (predictionParts != null) {
                // A fixed site prefix is removed before the HTML is rendered.
                predictionParts[0] = predictionParts[0].replace("AstroSage.com,","");
                predictionText.setText(Html.fromHtml(predictionParts[0]));
                // In this case the HTML just set is replaced by a single space.
                if (predictionParts[1].equals("NO_INTERNET")) {
                    predictionText.setText(" ");
                    // ToastHelper receives the host activity, its inflater and the activity again.
                    // This needs getActivity to be non-null when the task finishes.
                    ToastHelper mToastHelper = new ToastHelper(getActivity(),getActivity().getLayoutInflater(),getActivity());
                    mToastHelper.showMessage(getResources().getString(R.string.internet_is_not_working));
                }
            } else {
                // The toast is shown only if errorShown is already true. Otherwise the flag is
                // only set, and the toast waits for the next failure or the next time the page
                // becomes visible.
                if (errorShown)
                    showErrorToast();
                errorShown = true;
            }
            super.onPostExecute(arg0);
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the bar is visible for the whole
            // load.
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page that becomes visible with errorShown set shows the pending error. A hidden page
        // resets the flag.
        if (isVisibleToUser) {
            if (errorShown)
                showErrorToast();
            // Once visible, the flag is true, so a later failure in onPostExecute shows its toast
            // at once. For example: page hidden, flag false; load fails, flag set, no toast; page
            // shown, toast appears.
            errorShown = true;
        } else {
            errorShown = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // loadTask is created in onCreateView and is assumed non-null here.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
        // From here until onAttach runs again, the listeners and casts that use activity cannot
        // reach the host.
        activity = null;
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Override
    public void onStop() {

        super.onStop();

        // onPostExecute also hides the bar. This covers a stop that comes before the task
        // finishes.
        if (progressBar.isShown())
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);
        // The menucopy resource supplies the shareMenu and copyMenu ids handled in
        // onContextItemSelected.
        menu.setHeaderTitle(getString(R.string.select_item));
        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menucopy, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only a RUNNING task is cancelled here. A task that is still pending is left alone.
        if (loadTask.getStatus() == AsyncTask.Status.RUNNING)
            loadTask.cancel(true);
        super.onDestroy();
    }

    /**
     * Returns an empty string until onCreateView has built the heading.
     */
    public String getShareText(){
        return shareText;
    }
    /**
     * Needs the view to exist. After a "NO_INTERNET" result it returns a single space.
     */
    public String getPredictionText(){
        return predictionText.getText().toString();
    }

}
