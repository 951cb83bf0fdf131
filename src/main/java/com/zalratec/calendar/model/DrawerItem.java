/*
 * Holds the data for one drawer row; every field except selected is final and set in the
 * constructor.
 */
package com.zalratec.calendar.model;

import android.graphics.drawable.Drawable;

/**
 * A row of the navigation drawer: its title, icon, menu item id and whether it is highlighted.
 */
public class DrawerItem {

    private final String title;
    private final Drawable icon;
    /**
     * Boxed, so it can be null. Compare ids with equals, because == on boxed values outside
     * -128..127 compares objects.
     */
    private final Integer id;
    private boolean selected;

    public DrawerItem(String title, Drawable icon, Integer id, boolean selected) {
        this.title = title;
        this.icon = icon;
        this.id = id;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }
}
