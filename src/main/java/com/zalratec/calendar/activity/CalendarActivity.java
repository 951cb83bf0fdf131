/*
 * Shows a pager of month pictures, one page per entry of ImageViewActivity.MONTH_IMAGES, opening
 * on the current month, with previous and next controls, a zoom button that opens a full-screen
 * image view and a share button. The field month holds the shown month as 1-based, always pager
 * position plus one. setTitleForMonth updates it on each page change, and openImageView,
 * loadMonthImage and openNotes read it. initLayout and showHelpDialog use context and activity,
 * which this class assigns only in initListeners. A two-step help dialog appears 500 ms after the
 * layout is built.
 */
package com.zalratec.calendar.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.adapter.ImagePagerAdapter;
import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarDay;
import com.zalratec.calendar.model.DayNote;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.FontUtils;
import com.zalratec.calendar.utils.MonthImages;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarActivity extends BaseCalendarActivity {

    private Button pdfButton, zoomButton;
    private LinearLayout nextLayout, prevLayout;
    private ViewPager pager;
    private ImagePagerAdapter adapter;
    private TextView nextText, prevText;
    private ImageView nextImage, prevImage;
    /**
     * One CalendarDay per month image; its size is the page count that bounds next and previous
     * navigation and the arrow states.
     */
    private ArrayList<CalendarDay> days;
    private NotesDatabase notesDatabase;
    /**
     * Shown month as 1 to 12; only setTitleForMonth changes it after initLayout, and it only does
     * so for values in that range.
     */
    private int month;
    /**
     * Target view for the Picasso load of the current month's image URL.
     */
    private ImageView tempImage;

    /**
     * Appends pages to the list rather than replacing them, so it must run once on an empty list
     * or pages would repeat.
     */
    private void prepareDays() {
        for (int image : ImageViewActivity.MONTH_IMAGES) {
            days.add(new CalendarDay(image));
        }
    }

    /**
     * Passes the 1-based month under "month"; the exit animation id 0 means this screen leaves
     * with no animation while the new one zooms in.
     */
    private void openImageView() {
        Intent intent = new Intent(activity, ImageViewActivity.class);
        intent.putExtra("month", month);
        startActivity(intent);

        overridePendingTransition(R.anim.anim_zoom_in, 0);
    }

    /**
     * Loads the URL for the month field at call time, so callers must update month first; both
     * callbacks are empty, so the outcome shows only in tempImage.
     */
    private void loadMonthImage() {
        Picasso.get()
                .load(MonthImages.getMonthImageUrl(month))
                .into(tempImage, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * Picks the help block's top margin, in pixels, from the screen density bucket. For example,
     * density 3.0 gives 15, density 3.5 or above gives 100, 1.0 to under 3.0 gives 5, and below
     * 1.0 it stays 0. The llHelp1 view must sit in a LinearLayout, or the cast of its layout
     * params fails.
     */
    private void setHelpMargins(View view) {
        LinearLayout helpContainer = view.findViewById(R.id.llHelp1);
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        double density = metrics.density;
        int topMargin = 0;

        if ((density >= 4.0)) {
            topMargin = 100;
        } else if ((density >= 3.5) && (density < 4.0)) {
            topMargin = 100;
        } else if ((density >= 3.0) && (density < 3.5)) {
            topMargin = 15;
        } else if ((density >= 2.0) && (density < 3.0)) {
            topMargin = 5;
        } else if ((density >= 1.5) && (density < 2.0)) {
            topMargin = 5;
        } else if ((density >= 1.0) && (density < 1.5)) {
            topMargin = 5;
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) helpContainer.getLayoutParams();
        params.setMargins(0, topMargin, 0, 0);

        helpContainer.setLayoutParams(params);
    }

    /**
     * Builds a help dialog in the inherited dialog field. It first shows the click help; btnClick
     * swaps it for the zoom help and replays the animations, and btnZoomView dismisses it. Because
     * the dialog is not cancelable, that button is the only way to close it.
     */
    protected void showHelpDialog() {
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        Animation zoomInAnimation = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoomInAnimation.setDuration(500);
        fadeInAnimation.setDuration(500);
        dialog = new Dialog(CalendarActivity.this);
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View helpView = layoutInflater.inflate(R.layout.layout_help_calendar, null, false);

        LinearLayout layoutClickHelp = helpView.findViewById(R.id.layoutClickHelp);
        LinearLayout layoutZoomHelp = helpView.findViewById(R.id.layoutZoomHelp);
        Button btnClick = helpView.findViewById(R.id.btnClick);
        Button btnZoomView = helpView.findViewById(R.id.btnZoomView);
        TextView textViewClickHelp = helpView.findViewById(R.id.textViewClickHelp);
        TextView textViewZoomHelp = helpView.findViewById(R.id.textViewZoomHelp);


        FontUtils.setTextViewFont(context, textViewClickHelp, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, textViewZoomHelp, "font/Roboto-Medium.ttf");

        FontUtils.setTextViewFont(context, btnClick, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, btnZoomView, "font/Roboto-Medium.ttf");


        // requestFeature must come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(helpView);
        dialog.setCancelable(false);

        helpView.startAnimation(fadeInAnimation);
        helpView.startAnimation(zoomInAnimation);


        // A transparent background, so only the help layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copies the current window attributes so that only width and height change when they are
        // applied after show().
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // Runs after the dialog is shown, on the inflated view that is now its content.
        setHelpMargins(helpView);
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutClickHelp.setVisibility(View.GONE);
                layoutZoomHelp.setVisibility(View.VISIBLE);
                helpView.startAnimation(fadeInAnimation);
                helpView.startAnimation(zoomInAnimation);
            }
        });
        btnZoomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void onPositionSelected(int day) {

    }

    /**
     * Reuses the stored note for this month and day when one exists; otherwise it builds a blank
     * one with the same key, so the notes screen always receives a non-null "notesModel".
     */
    public void openNotes(int day) {
        // Notes are keyed by month, day and the year of the month images and their date areas, 2019.
        DayNote note = notesDatabase.getNote(month, day, 2019);

        if (note == null) {
            note = new DayNote();
            note.setMonth(month);
            note.setYear(2019);
            note.setDay(day);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("notesModel", note);

        ((BaseCalendarActivity) activity).launchActivity(activity, UserNotesActivity.class, bundle, true, 2, true, 1);
    }

    @Override
    protected void initLayout() {
        // Calendar.MONTH is 0-based, so March yields 2, month becomes 3 and the pager opens on
        // item 2.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        notesDatabase = new NotesDatabase(context);
        days = new ArrayList<>();
        prepareDays();
        adapter = new ImagePagerAdapter(activity, days);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // The adapter is set first so that the item index falls within its pages.
        pager.setCurrentItem(month - 1);

        nextLayout = findViewById(R.id.nextLL);
        prevLayout = findViewById(R.id.prevLL);
        nextText = findViewById(R.id.nextTV);
        prevText = findViewById(R.id.prevTV);
        nextImage = findViewById(R.id.nextIV);
        prevImage = findViewById(R.id.prevIV);
        pdfButton = findViewById(R.id.btnDownloadPdf);
        zoomButton = findViewById(R.id.btnZoomView);
        tempImage = findViewById(R.id.tempImageView);

        FontUtils.setTextViewFont(context, prevText, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, nextText, "font/Roboto-Medium.ttf");

        FontUtils.setTextViewFont(context, pdfButton, "font/Roboto-Medium.ttf");
        FontUtils.setTextViewFont(context, zoomButton, "font/Roboto-Medium.ttf");

        // The page-change listener from initData repeats these three steps on later page changes;
        // here they run once for the starting page.
        updateArrows(pager.getCurrentItem());
        setTitleForMonth(pager.getCurrentItem() + 1);
        loadMonthImage();

        // The no-argument Handler posts to the current thread's looper, so the dialog is built on
        // the UI thread after 500 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Not shown once the screen is closing or gone, which has no window for it.
                if (!isFinishing() && !isDestroyed())
                    showHelpDialog();
            }
        }, 500);
    }

    @Override
    protected void initListeners() {
        // These fields are used by initLayout, showHelpDialog and updateArrows.
        context = this;
        activity = this;
    }

    /**
     * Attaches listeners to views that initLayout looks up, so it relies on initLayout having run,
     * or those fields are null.
     */
    @Override
    protected void initData() {
        prevLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        pdfButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The title is set before the image load because setTitleForMonth updates month, which
            // loadMonthImage reads; in the other order the previous month's image would load.
            @Override
            public void onPageSelected(int position) {
                updateArrows(position);
                setTitleForMonth(position + 1);
                loadMonthImage();
            }
        });
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    protected boolean showHomeUp() {
        return true;
    }

    /**
     * Arrow taps only move the pager; the resulting onPageSelected updates the arrows, the title
     * and the image. At either end the tap returns without any change.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextLL:
                if (pager.getCurrentItem() < (days.size() - 1)) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                } else {
                    return;
                }
                break;
            case R.id.prevLL:
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                } else {
                    return;
                }
                break;
            case R.id.btnDownloadPdf:
                shareApp();
                break;

            case R.id.btnZoomView:
                openImageView();
                break;
        }
    }

    /**
     * Marks the ends of the pager. At position 0 the previous label turns transparent and its icon
     * drops to half alpha. At the last position the same is done to next, and the early return
     * keeps that icon dimmed. Otherwise both are shown in full. The first and middle branches fall
     * through to restore the next icon. With 12 pages, position 11 takes the last branch; with a
     * single page, position 0 takes the first, so next stays active.
     */
    private void updateArrows(final int position) {
        if (position <= 0) {
            prevText.setTextColor(ContextCompat.getColor(context, R.color.colorTransparent));
            nextText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack87));
            prevImage.setAlpha(0.5f);
        } else if (position >= (days.size() - 1)) {
            prevText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack87));
            nextText.setTextColor(ContextCompat.getColor(context, R.color.colorTransparent));
            prevImage.setAlpha(1.0f);
            nextImage.setAlpha(0.5f);
            return;
        } else {
            prevText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack87));
            nextText.setTextColor(ContextCompat.getColor(context, R.color.colorBlack87));
            prevImage.setAlpha(1.0f);
        }

        nextImage.setAlpha(1.0f);
    }

    /**
     * The parameter shadows the field, hence this.month. Values 1 to 12 set that month's title and
     * store it; any other value shows the home title and leaves month unchanged.
     */
    private void setTitleForMonth(final int month) {
        switch (month) {
            case 1:
                String title = getString(R.string.title_jan);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 2:
                title = getString(R.string.title_feb);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 3:
                title = getString(R.string.title_mar);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 4:
                title = getString(R.string.title_apr);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 5:
                title = getString(R.string.title_may);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 6:
                title = getString(R.string.title_jun);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 7:
                title = getString(R.string.title_july);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 8:
                title = getString(R.string.title_aug);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 9:
                title = getString(R.string.title_sep);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 10:
                title = getString(R.string.title_oct);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 11:
                title = getString(R.string.title_nov);
                setActionBarTitle(title);
                this.month = month;
                break;
            case 12:
                title = getString(R.string.title_dec);
                setActionBarTitle(title);
                this.month = month;
                break;
            default:
                title = getString(R.string.title_home);
                setActionBarTitle(title);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies the pager, arrows, buttons and tempImageView that initLayout looks
        // up.
        setContentView(R.layout.activity_calender);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * For request code 1, only the first grant result is checked. If it is granted and there is no
     * connection, an alert is shown; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    boolean isInternetAvailable = CalendarUtils.isOnline(context);
                    if (!isInternetAvailable) {
                        showAlertDialog(context, "", getString(R.string.no_internet_connection),
                                getString(R.string.ok), getString(R.string.cancel), false, false, 1);
                    }
                }
                break;
        }
    }
}
