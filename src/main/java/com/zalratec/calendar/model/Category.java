/*
 * Mutable bean for a note category; only the picker's current choice sets selected.
 */
package com.zalratec.calendar.model;

/**
 * A note category: its id (1..13, 0 for none), its name and whether it is chosen in the picker.
 */
public class Category {

    private int id;
    private String name;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
