package com.zalratec.calendar.image;

/**
 * Interface to implement the observer pattern
 */
public interface SelectionListener<T> {
    /**
     * Called once for each area containing the tap, with that area's target.
     */
    public void select(T target);
}
