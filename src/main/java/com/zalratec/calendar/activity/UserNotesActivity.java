/*
 * Loads a note from the intent, or today's stored note, or a new empty one, shows it, and writes
 * it back through NotesDatabase when the user saves or deletes. A note with id 0 has never been
 * stored, so that id chooses insert over update on save and hides the delete button.
 * onCategorySelected changes the category only on the in-memory note, and it reaches the database
 * on the next save. Every opened date is also pushed into a short history list kept in
 * AppPreferences.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.fragments.CategoryChooserFragment;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Category;
import com.zalratec.calendar.model.DayNote;
import com.zalratec.calendar.utils.AppPreferences;
import com.zalratec.calendar.utils.CategoryProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Writes, edits and deletes the note of a day ("notesModel"; without one, today's note) and its
 * category. Started for a result; the caller reloads its list whatever the result.
 */
public class UserNotesActivity extends BaseCalendarActivity {

    private DayNote note;
    private NotesDatabase notesDatabase;
    private TextView dateText, categoryText;
    private EditText notesText;
    private Button saveButton, deleteButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_notes);
    }

    @Override
    protected void initLayout() {
        Bundle bundle = getIntent().getExtras();
        notesDatabase = new NotesDatabase(context);
        note = bundle == null ? null : (DayNote) bundle.getParcelable("notesModel");
        if (note == null) {
            Calendar today = Calendar.getInstance();
            // Calendar.MONTH counts from 0, hence the +1, so a note for March stores month 3.
            int month = today.get(Calendar.MONTH) + 1, day = today.get(Calendar.DATE), year = today.get(Calendar.YEAR);
            note = notesDatabase.getNote(month, day, year);
            if (note == null) {
                note = new DayNote();
                note.setMonth(month);
                note.setDay(day);
                note.setYear(year);
            }
        }
        // The flag only changes the title; the note is chosen the same way either way.
        boolean isGeneralNotes = bundle != null && bundle.getBoolean("isGeneralNotes");
        setActionBarTitle(getString(isGeneralNotes ? R.string.text_gen_notes : R.string.text_notes));

        dateText = (TextView) findViewById(R.id.dateTV);
        categoryText = (TextView) findViewById(R.id.categoryTV);
        notesText = (EditText) findViewById(R.id.notesET);
        saveButton = (Button) findViewById(R.id.btnSaveNote);
        deleteButton = (Button) findViewById(R.id.btnDeleteNote);

        // Day first with two digits: day 5 of month 3 of 2020 gives "05/03/2020", the same form
        // DayAdapter uses for unlabeled notes and the form stored in the history.
        String date = String.format("%02d/%02d/%d", note.getDay(), note.getMonth(), note.getYear());
        dateText.setText(date);
        notesText.setText(note.getNotes());
        // Only the default categories are searched; if none has the note's id, the label keeps its
        // layout text.
        for (Category category : CategoryProvider.getDefaultCategories(context)) {
            if (category.getId() == note.getCategoryId()) {
                categoryText.setText(category.getName());
            }
        }
        deleteButton.setVisibility(note.getId() == 0 ? View.GONE : View.VISIBLE);
        addToHistory(date);
    }

    /**
     * Puts the date first in the notes screen's "historyList" (comma-separated, newest first, 5 at
     * most).
     */
    private void addToHistory(String date) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        // An empty stored string splits to no entries. Example: stored "01/02/2020,03/02/2020"
        // with date "03/02/2020" becomes "03/02/2020,01/02/2020". Removing first keeps each date
        // once, and with six entries the oldest is dropped.
        List<String> history = new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString("historyList"), ",")));
        history.remove(date);
        history.add(0, date);
        preferences.putString("historyList", TextUtils.join(",", history.subList(0, Math.min(5, history.size()))));
    }

    @Override
    protected void initListeners() {
        context = this;
        activity = this;
    }

    @Override
    protected void initData() {
        categoryText.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.categoryTV:
                Bundle args = new Bundle();
                // The chooser opens on the note's current category.
                args.putInt("selectedCategoryId", note.getCategoryId());
                CategoryChooserFragment chooser = new CategoryChooserFragment();
                chooser.setArguments(args);
                chooser.show(getSupportFragmentManager(), "CategoryChooserFragment");
                break;
            case R.id.btnSaveNote:
                String text = notesText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    // An empty note counts as no note (the lists and the share skip it), so none is kept.
                    if (note.getId() != 0) {
                        notesDatabase.deleteNote(note);
                    }
                } else {
                    note.setNotes(text);
                    // The timestamp records the time of this save, in local time.
                    note.setTimestamp(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
                    if (note.getId() == 0) {
                        notesDatabase.saveNote(note);
                    } else {
                        notesDatabase.updateNote(note);
                    }
                }
                // RESULT_OK is set alike for a save, an empty save and a delete.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.btnDeleteNote:
                // Reached only for a stored note, as the button is hidden while the id is 0.
                notesDatabase.deleteNote(note);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    public void onCategorySelected(Category category) {
        // Not written to the database here; leaving without saving drops the change.
        note.setCategoryId(category.getId());
        categoryText.setText(category.getName());
    }
}
