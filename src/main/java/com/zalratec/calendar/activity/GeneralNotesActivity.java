/*
 * Lists every note returned by NotesDatabase.getAllNotes in a RecyclerView, or a message text view
 * when there are none, and opens UserNotesActivity either to add a note or to show a tapped one.
 * initLayout loads the notes and builds the adapter over that list; initData then attaches click
 * handlers to the button and adapter created there, so it must run after initLayout. When
 * UserNotesActivity returns, onActivityResult reloads the database into the same list and
 * refreshes both the adapter and the empty-state toggle.
 */
package com.zalratec.calendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalratec.calendar.adapter.DayAdapter;
import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.listeners.ViewClickListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DayNote;
import com.zalratec.calendar.utils.FontUtils;

import java.util.List;

/**
 * Activity to handle general notes.
 */

public class GeneralNotesActivity extends BaseCalendarActivity {
    private RecyclerView notesRecycler;
    private DayAdapter notesAdapter;
    private List<DayNote> notes;
    private NotesDatabase notesDatabase;
    private Button addButton;
    private TextView emptyView;

    /**
     * Shows exactly one of the empty message and the list, depending on whether notes has entries;
     * it has to be called again after every change to notes.
     */
    private void showListOrEmptyText() {
        if (notes.isEmpty()) {
            emptyView.setText(getString(R.string.msg_no_notes));
            emptyView.setVisibility(View.VISIBLE);
            notesRecycler.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            notesRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPositionSelected(int position) {
    }

    @Override
    protected void initLayout() {
        setActionBarTitle(getString(R.string.text_gen_notes));
        notesDatabase = new NotesDatabase(context);
        // This list instance is handed to DayAdapter below and later refilled in place by
        // onActivityResult, so the field must not be reassigned.
        notes = notesDatabase.getAllNotes();
        addButton = (Button) findViewById(R.id.btnAddNotes);
        emptyView = (TextView) findViewById(R.id.noRecordTV);
        notesRecycler = (RecyclerView) findViewById(R.id.recyclerView);
        notesAdapter = new DayAdapter(context, notes);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        notesRecycler.setLayoutManager(layoutManager);
        notesRecycler.setItemAnimator(new DefaultItemAnimator());
        notesRecycler.setAdapter(notesAdapter);
        showListOrEmptyText();
        FontUtils.setTextViewFont(context, emptyView, "font/Roboto-Regular.ttf");
    }

    @Override
    protected void initListeners() {
        activity = this;
        context = this;
    }

    @Override
    protected void initData() {
        addButton.setOnClickListener(this);
        notesAdapter.setOnItemClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(int position, View view) {
                // Ignores taps outside the list; with 3 notes, position 3 or higher returns
                // without opening anything.
                if (notes == null || notes.size() <= position) {
                    return;
                }
                DayNote note = notes.get(position);
                if (note == null) {
                    return;
                }
                // An existing extras Bundle is reused: the keys put below overwrite earlier values
                // for the same keys, while any other keys already in it stay.
                if (extras == null) {
                    extras = new Bundle();
                }
                extras.putParcelable("notesModel", note);
                // The add button sends this same flag but no notesModel, which is how the two
                // launches differ.
                extras.putBoolean("isGeneralNotes", true);
                launchActivity(activity, UserNotesActivity.class, extras, true, 2, true, 1);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for every request and result code, so the list is reloaded even when the other
        // screen was left without saving.
        super.onActivityResult(requestCode, resultCode, data);
        //for refreshing the data.
        List<DayNote> notesList = notesDatabase.getAllNotes();
        // Refills the list object that DayAdapter was built with instead of assigning a new one.
        // notifyDataSetChanged then reports on that same list.
        notes.clear();
        notes.addAll(notesList);
        notesAdapter.notifyDataSetChanged();
        showListOrEmptyText();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddNotes:
                // A fresh Bundle is made so that a notesModel left from an earlier tapped note is
                // not sent with the add request.
                extras = new Bundle();
                extras.putBoolean("isGeneralNotes", true);
                launchActivity(activity, UserNotesActivity.class, extras, true, 2, true, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Supplies the views that initLayout looks up by id: btnAddNotes, noRecordTV and
        // recyclerView.
        setContentView(R.layout.activity_general_notes);
    }
}
