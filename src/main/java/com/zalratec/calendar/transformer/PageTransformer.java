/*
 * Scales and fades ViewPager pages by their distance from the centre.
 */
package com.zalratec.calendar.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks and fades pages as they move away from the centre.
 */
public class PageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(0f);
            return;
        }
        // scale reaches its 0.85 floor at |position| 0.15, so alpha runs from 1 at the centre down
        // to 0.5. For example, position 0.1 gives scale 0.9 and alpha 0.5 + (0.05 / 0.15) * 0.5,
        // about 0.67.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + (scale - MIN_SCALE) / (1 - MIN_SCALE) * 0.5f);
    }
}
