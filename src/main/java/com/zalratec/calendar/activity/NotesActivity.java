/*
 * Shows one month of day notes as a list with one row per calendar day, plus a history list of
 * dates read from a comma-separated preference, and opens a note editor for a tapped row. month
 * and year hold the shown month, and the previous and next controls step them, wrapping the year.
 * refreshMonth rebuilds the day rows from the database after each step. Returning from the editor
 * reloads both lists so edits appear, and the share item sends every shown day that has note text
 * as one plain-text message.
 */
package com.zalratec.calendar.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalratec.calendar.adapter.DayAdapter;
import com.zalratec.calendar.adapter.HistoryAdapter;
import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.listeners.ViewClickListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DayNote;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.FontUtils;
import com.zalratec.calendar.utils.MonthNames;
import com.zalratec.calendar.utils.PreferenceSaver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class NotesActivity extends BaseCalendarActivity {

    /**
     * month runs 1 to 12 (Calendar's 0-based month plus one) and year is the full year; together
     * they pick the month that fillMonthDays builds.
     */
    private int month, year;
    private TextView monthText;
    private TextView prevText;
    private TextView nextText;
    private ImageView prevIcon;
    private ImageView nextIcon;
    private LinearLayout prevLayout;
    private LinearLayout nextLayout;
    private RecyclerView dayList;
    private RecyclerView historyList;
    private LinearLayout historyLayout;
    private DayAdapter dayAdapter;
    /**
     * One DayNote per day of the shown month, in day order; the day adapter renders this same
     * list, so it is cleared and refilled in place, never replaced.
     */
    private ArrayList<DayNote> days;
    private HistoryAdapter historyAdapter;
    /**
     * historyEntries holds the split preference; historyCopy is the list the history adapter shows
     * and its click handler indexes, refilled from historyEntries on each load.
     */
    private List<String> historyEntries;
    private List<String> historyCopy;
    private NotesDatabase noteDatabase;
    /**
     * Notes the database returns for the shown month, scanned by findNote while the day rows are
     * built.
     */
    private List<DayNote> cachedNotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
    }

    @Override
    protected void initLayout() {
        // Starts on the current month; for example a Calendar.MONTH of 2 is stored as month 3.
        Calendar date = Calendar.getInstance();
        month = date.get(Calendar.MONTH) + 1;
        year = date.get(Calendar.YEAR);

        nextLayout = (LinearLayout) findViewById(R.id.nextLL);
        prevLayout = (LinearLayout) findViewById(R.id.prevLL);
        nextText = (TextView) findViewById(R.id.nextTV);
        prevText = (TextView) findViewById(R.id.prevTV);
        nextIcon = (ImageView) findViewById(R.id.nextIV);
        prevIcon = (ImageView) findViewById(R.id.prevIV);
        monthText = (TextView) findViewById(R.id.monthTV);
        historyLayout = (LinearLayout) findViewById(R.id.historyLL);
        dayList = (RecyclerView) findViewById(R.id.recyclerView);
        historyList = (RecyclerView) findViewById(R.id.historyRecyclerView);

        // Relies on context, which this class assigns in initListeners.
        noteDatabase = new NotesDatabase(context);

        days = new ArrayList<>();
        cachedNotes = new ArrayList<>();

        // The adapters hold the live lists, so clearing and refilling them and then calling
        // notifyDataSetChanged updates the screen.
        dayAdapter = new DayAdapter(context, days);

        RecyclerView.LayoutManager dayLayoutManager = new LinearLayoutManager(context);
        dayList.setLayoutManager(dayLayoutManager);
        dayList.setItemAnimator(new DefaultItemAnimator());
        dayList.setAdapter(dayAdapter);

        historyEntries = new ArrayList<>();
        historyCopy = new ArrayList<>();

        historyAdapter = new HistoryAdapter(context, historyCopy);

        historyList.setLayoutManager(new LinearLayoutManager(context));
        historyList.setItemAnimator(new DefaultItemAnimator());
        historyList.setAdapter(historyAdapter);

        FontUtils.setTextViewFont(context, monthText, "font/Roboto-Medium.ttf");

        // Both calls need the adapters and lists created above.
        loadHistory();
        refreshMonth();

    }

    @Override
    protected void initListeners() {
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {

        prevLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);

        dayAdapter.setOnItemClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int pos, View v) {
                // The tap is recorded before the bounds check, so it is saved even for a position
                // that no longer matches days.
                PreferenceSaver.savePreference(context, "Notes Clicked");
                if (days == null || days.size() <= pos) return;
                DayNote note = days.get(pos);
                if (note == null) return;
                openNote(note);

            }
        });

        historyAdapter.setOnItemClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int pos, View v) {
                if (historyCopy == null || historyCopy.size() <= pos) return;
                String historyText = historyCopy.get(pos);
                if (historyText == null) return;
                // History entries are dd/MM/yyyy; a date with no stored note opens a blank one.
                String[] date = historyText.split("/");
                // Splitting on "/" gives day, month, year in that order; for example fields 05 and
                // 11 give day 5, month 11.
                int noteDay = Integer.parseInt(date[0]), noteMonth = Integer.parseInt(date[1]), noteYear = Integer.parseInt(date[2]);
                // getNote takes month first, then day, then year.
                DayNote note = noteDatabase.getNote(noteMonth, noteDay, noteYear);
                if (note == null) {
                    note = new DayNote();
                    note.setMonth(noteMonth);
                    note.setYear(noteYear);
                    note.setDay(noteDay);
                }
                openNote(note);

            }
        });

    }

    /**
     * Reuses the extras Bundle when one exists, overwriting its notesModel entry, so the editor
     * always receives the note passed here.
     */
    private void openNote(DayNote note) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putParcelable("notesModel", note);
        launchActivity(activity, UserNotesActivity.class, extras,
                true, 2, true, 1);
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

    /**
     * Runs for any request and result code; rereading the history preference and the month's notes
     * picks up whatever the editor stored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        hideKeyboard();

        loadHistory();
        refreshMonth();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Stepping back from month 1 gives month 12 of the previous year; stepping forward
            // from 12 gives month 1 of the next year.
            case R.id.prevLL:
                month--;
                if (month < 1) {
                    month = 12;
                    year--;
                }
                refreshMonth();
                break;

            case R.id.nextLL:
                month++;
                if (month > 12) {
                    month = 1;
                    year++;
                }
                refreshMonth();
                break;

        }

    }

    /**
     * The preference holds entries separated by commas; each piece becomes one history row in
     * stored order.
     */
    private void loadHistory() {

        String load = AppPreferences.getInstance(context).getString("historyList");
        String[] array = TextUtils.split(load, ",");
        historyEntries.clear();
        historyEntries.addAll(Arrays.asList(array));

        historyCopy.clear();
        historyCopy.addAll(historyEntries);
        historyAdapter.notifyDataSetChanged();

    }

    /**
     * Title, month label and day rows all follow the current month and year, so this runs after
     * every month step and every return from the editor.
     */
    private void refreshMonth() {

        setActionBarTitle(getString(R.string.text_notes));
        // getMonthName takes a 0-based month, hence month - 1.
        monthText.setText(MonthNames.getMonthName(context, month - 1) + " " + year);
        fillMonthDays();
        dayAdapter.notifyDataSetChanged();

    }

    private void fillMonthDays() {

        // GregorianCalendar takes a 0-based month; getActualMaximum gives that month's length, for
        // example 29 for February of a leap year and 28 otherwise.
        int maxDays = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DATE);

        days.clear();

        cachedNotes.clear();
        cachedNotes.addAll(noteDatabase.getNotes(month, year));

        // day counts 1 through maxDays, incremented before use; a day with no stored note gets a
        // blank DayNote so every day has a row.
        int day = 0;
        while (day < maxDays) {

            day++;
            DayNote note = findNote(day);

            if (note == null) {
                note = new DayNote();
                note.setMonth(month);
                note.setYear(year);
                note.setDay(day);
            }

            // The display label is set on stored and blank notes alike.
            note.setDate(MonthNames.formatMonthDay(context, month, day));
            days.add(note);

        }

    }

    /**
     * Formats as dd/MM/yyyy, the same form the history entries are parsed in; Calendar.set takes a
     * 0-based month, and a null note gives an empty string.
     */
    private String formatDate(DayNote note) {

        if (note == null) return "";

        Calendar calendar = Calendar.getInstance();
        calendar.set(note.getYear(), note.getMonth() - 1, note.getDay());

        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");

        return format.format(calendar.getTime());

    }

    /**
     * Linear scan that returns the first cached note for the given day in the shown month and
     * year, or null.
     */
    private DayNote findNote(int day) {
        for (int i = 0; i < cachedNotes.size(); i++) {
            DayNote note = cachedNotes.get(i);
            if (note != null && note.getMonth() == month && note.getDay() == day
                    && note.getYear() == year) {
                return note;
            }
        }
        return null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_notes, menu);
        // The search item from the shared menu is hidden on this screen.
        menu.findItem(R.id.action_search).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.action_share) {
            shareApp();
            return true;
        }

        if (id == R.id.action_gen_notes) {
            // General notes open with no extras.
            launchActivity(activity, GeneralNotesActivity.class, null, false, 1, true, 1);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Covers only the shown month: each day with non-empty notes adds its dd/MM/yyyy date, a
     * newline, the note text and a newline. With no such day a snackbar is shown and nothing is
     * sent.
     */
    @Override
    public void shareApp() {

        StringBuilder result = new StringBuilder();

        for (int i = 0; i < days.size(); i++) {
            DayNote aDay = days.get(i);
            if (aDay != null && !TextUtils.isEmpty(aDay.getNotes())) {
                String aNote = formatDate(aDay) + "\n" + aDay.getNotes() + "\n";
                result.append(aNote);
            }
        }

        if (TextUtils.isEmpty(result)) {
            showSnackbar(dayList, getString(R.string.msg_no_notes));
            return;
        }

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, result.toString());

        // If no app can handle the chooser, the exception is printed and nothing else happens.
        try {
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(share, getResources().getString(R.string.text_share_it)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

}
