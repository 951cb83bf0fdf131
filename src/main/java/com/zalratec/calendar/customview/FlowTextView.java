/*
 * Changes one thing about TextView: the one-argument setTextSize takes pixels instead of scaled
 * pixels.
 */
package com.zalratec.calendar.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The prediction text of a horoscope page. Its text size is given in pixels (callers pass
 * Resources.getDimension).
 */
public class FlowTextView extends TextView {

    public FlowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTextSize(float pixels) {
        // This calls the two-argument overload, not itself, so there is no recursion.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, pixels);
    }
}
