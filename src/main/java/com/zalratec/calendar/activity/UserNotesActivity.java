package com.zalratec.calendar.activity;

import android.view.View;

import com.zalratec.calendar.model.Category;

/**
 * Writes, edits and deletes the note of a day.
 */
public class UserNotesActivity extends BaseCalendarActivity {

    @Override
    protected void initLayout() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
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
    }

    public void onCategorySelected(Category category) {
    }
}
