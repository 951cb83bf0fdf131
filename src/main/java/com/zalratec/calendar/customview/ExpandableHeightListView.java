/*
 * setExpanded stores the flag and requests a layout, so the change takes effect on the next
 * measure pass. While the flag is set, onMeasure swaps the parent's height limit for an
 * effectively unbounded one.
 */
package com.zalratec.calendar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, once expanded, measures to the height of all its rows, so several lists can
 * sit in one scrolling page.
 */
public class ExpandableHeightListView extends ListView {

    private boolean expanded;

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Under AT_MOST, ListView adds up its rows' heights; Integer.MAX_VALUE >> 2 is the
            // largest size that fits beside MeasureSpec's two mode bits.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
