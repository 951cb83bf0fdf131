/*
 * Drives the notes screens as a user would, through Robolectric. A row click on NotesActivity
 * starts UserNotesActivity for a result. The editor is built from that intent, edited, and
 * finished by a button. Its result code is then handed back to the notes screen with
 * receiveResult. The helpers edit, openEditor and close carry that round trip, and every row read
 * first idles the main looper so that posted adapter updates have run. The class runs on a
 * 1000dp-tall screen so that the rows read here are laid out and have view holders.
 */
package com.zalratec.calendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalratec.calendar.database.NotesDatabase;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DayNote;
import com.zalratec.calendar.utils.MonthNames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import java.util.Calendar;

/**
 * Date-wise notes from the home card, the note editor with its category, and the general notes
 * list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NotesTest {

    @Test
    public void notesScreenShowsTheMonthsNotesAfterReopeningAndSharesThem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.notesCV).performClick();
        // The click only records the started intent. The same intent builds NotesActivity twice
        // below: once to write notes and once to reopen the screen.
        Intent open = shadowOf(home).getNextStartedActivity();
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class, open).setup().get();
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added to get the month number used in the
        // header and the share text; a Calendar month of 0 gives 1.
        int month = now.get(Calendar.MONTH) + 1, year = now.get(Calendar.YEAR);
        // the header names the shown month, not the next one
        assertEquals(MonthNames.formatMonthDay(notes, month, year), text(notes, R.id.monthTV));

        // Rows are the shown month's days in order, so row 0 is day 1 and row 1 is day 2, as the
        // shared text 01/mm and 02/mm later confirms.
        edit(notes, 0, "Pay the milk bill", R.id.btnSaveNote);
        edit(notes, 1, "Gas delivery", R.id.btnSaveNote);
        // leaving and reopening the screen reads them back from the database
        notes = Robolectric.buildActivity(NotesActivity.class, open).setup().get();
        assertEquals("Pay the milk bill", rowNote(notes, 0));
        assertEquals("Gas delivery", rowNote(notes, 1));
        assertEquals("", rowNote(notes, 2));
        // the recently opened dates, newest first
        assertEquals(String.format("%02d/%02d/%d", 2, month, year), rowText(notes, R.id.historyRecyclerView, 0));
        // a recently opened date opens its note
        ((RecyclerView) notes.findViewById(R.id.historyRecyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(UserNotesActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("Pay the milk bill", ((DayNote) request.intent.getParcelableExtra("notesModel")).getNotes());
        // search is not offered
        RoboMenu menu = new RoboMenu(notes);
        notes.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_search).isVisible());

        shadowOf(notes).clickMenuItem(R.id.action_share);
        // The started intent wraps the share intent under Intent.EXTRA_INTENT, the shape of a
        // chooser intent, so the text is read from the inner intent.
        Intent share = shadowOf(notes).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Each note gives a date line and a text line, each ending in a newline, in day order.
        assertEquals(String.format("01/%02d/%d\nPay the milk bill\n02/%02d/%d\nGas delivery\n", month, year, month, year),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void editorUpdatesCategorisesAndDeletesNotesAndKeepsNoEmptyOne() {
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1, year = now.get(Calendar.YEAR);
        edit(notes, 0, "Pay the milk bill", R.id.btnSaveNote);
        edit(notes, 1, "Gas delivery", R.id.btnSaveNote);

        UserNotesActivity editor = openEditor(notes, 0);
        assertEquals("Pay the milk bill", ((EditText) editor.findViewById(R.id.notesET)).getText().toString());
        editor.findViewById(R.id.categoryTV).performClick();
        idle();
        View dialog = editor.getSupportFragmentManager().findFragmentByTag("CategoryChooserFragment").getView();
        ((RecyclerView) dialog.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(3).itemView.performClick();
        dialog.findViewById(R.id.butChooseLanguageOk).performClick();
        assertEquals(editor.getString(R.string.cat_milk), text(editor, R.id.categoryTV));
        close(notes, editor, "Paid the milk bill", R.id.btnSaveNote);
        // getNote takes month, day and year in that order, so this reads day 1 straight from the
        // database rather than from the screen.
        DayNote stored = new NotesDatabase(notes).getNote(month, 1, year);
        assertEquals("Paid the milk bill", stored.getNotes());
        assertEquals(4, stored.getCategoryId());
        assertEquals("Paid the milk bill", rowNote(notes, 0));

        edit(notes, 1, "", R.id.btnDeleteNote);
        assertEquals("", rowNote(notes, 1));
        // an emptied note is no note
        edit(notes, 0, " ", R.id.btnSaveNote);
        assertEquals(0, new NotesDatabase(notes).getAllNotes().size());
        // With no notes, sharing shows the no-notes message instead of starting an intent. The
        // message is found by searching the whole window after idling.
        shadowOf(notes).clickMenuItem(R.id.action_share);
        idle();
        assertTrue(hasText(notes.getWindow().getDecorView(), notes.getString(R.string.msg_no_notes)));
    }

    @Test
    public void generalNotesListAllNotesAndShowTheFirstOneAdded() {
        NotesActivity notes = Robolectric.buildActivity(NotesActivity.class).setup().get();
        shadowOf(notes).clickMenuItem(R.id.action_gen_notes);
        GeneralNotesActivity general = Robolectric.buildActivity(GeneralNotesActivity.class,
                shadowOf(notes).getNextStartedActivity()).setup().get();
        // Nothing is stored yet, so the empty-state text is visible.
        assertEquals(View.VISIBLE, general.findViewById(R.id.noRecordTV).getVisibility());

        DayNote other = new DayNote();
        other.setMonth(3);
        other.setDay(9);
        other.setYear(2019);
        other.setNotes("Tuition fee");
        // A dated note is written straight to the database, bypassing the editor, to check that
        // the general list also shows date-wise notes.
        new NotesDatabase(notes).saveNote(other);
        general.findViewById(R.id.btnAddNotes).performClick();
        ShadowActivity.IntentForResult request = shadowOf(general).getNextStartedActivityForResult();
        // The add button sets isGeneralNotes on the editor's intent, which is how the editor is
        // told the note has no calendar day.
        assertTrue(request.intent.getBooleanExtra("isGeneralNotes", false));
        UserNotesActivity editor = Robolectric.buildActivity(UserNotesActivity.class, request.intent).setup().get();
        ((EditText) editor.findViewById(R.id.notesET)).setText("Renew the mobile plan");
        editor.findViewById(R.id.btnSaveNote).performClick();
        // Handing back the editor's result is what triggers the list refresh; no data intent is
        // passed.
        shadowOf(general).receiveResult(request.intent, shadowOf(editor).getResultCode(), null);
        // the list shows once the first note is added
        assertEquals(View.GONE, general.findViewById(R.id.noRecordTV).getVisibility());
        assertEquals(View.VISIBLE, general.findViewById(R.id.recyclerView).getVisibility());
        // Day 9 and month 3 are zero-padded, and the dated note sits above the note added through
        // the editor.
        assertEquals("09/03/2019", rowText(general, R.id.recyclerView, 0, R.id.dateTV));
        assertEquals("Tuition fee", rowText(general, R.id.recyclerView, 0, R.id.noteTV));
        assertEquals("Renew the mobile plan", rowText(general, R.id.recyclerView, 1, R.id.noteTV));
    }

    private static void edit(NotesActivity notes, int row, String text, int button) {
        close(notes, openEditor(notes, row), text, button);
    }

    /**
     * Idling first lets the list bind its rows, because findViewHolderForAdapterPosition returns
     * null for an unbound row. The row click must start the editor for a result with request code
     * 2.
     */
    private static UserNotesActivity openEditor(NotesActivity notes, int row) {
        idle();
        ((RecyclerView) notes.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(notes).getNextStartedActivityForResult();
        assertEquals(2, request.requestCode);
        return Robolectric.buildActivity(UserNotesActivity.class, request.intent).setup().get();
    }

    /**
     * The button must finish the editor. Its original intent and result code are then delivered to
     * the notes screen, and idling runs the refresh that follows.
     */
    private static void close(NotesActivity notes, UserNotesActivity editor, String text, int button) {
        ((EditText) editor.findViewById(R.id.notesET)).setText(text);
        editor.findViewById(button).performClick();
        assertTrue(editor.isFinishing());
        shadowOf(notes).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), null);
        idle();
    }

    private static String rowNote(Activity activity, int row) {
        return rowText(activity, R.id.recyclerView, row, R.id.noteTV);
    }

    private static String rowText(Activity activity, int list, int row) {
        return rowText(activity, list, row, R.id.rowText);
    }

    private static String rowText(Activity activity, int list, int row, int textId) {
        idle();
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(row);
        // A null holder means the row is not bound, for example when it is off screen; this
        // assertion turns that into a clear failure instead of a NullPointerException.
        assertNotNull(holder);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; it stops at the
     * first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        // Runs every task already queued on the paused main looper, such as adapter updates and
        // fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
