/*
 * Loads a typeface from the app's assets by path and applies it to a text view, edit text or
 * button. Each call loads the font again from fontPath and stores it in the shared static
 * currentTypeface before applying it.
 */
package com.zalratec.calendar.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class FontUtils {
    /**
     * Holds whichever font the most recent setter call loaded.
     */
    static Typeface currentTypeface;

    public static void setTextViewFont(Context context, TextView tv, String fontPath) {
        currentTypeface= Typeface.createFromAsset(context.getAssets(), fontPath);
        tv.setTypeface(currentTypeface);
    }

    public static void setEditTextFont(Context context, EditText et,String fontPath) {
        currentTypeface= Typeface.createFromAsset(context.getAssets(), fontPath);
        et.setTypeface(currentTypeface);
    }

    public static void setButtonFont(Context context, Button bt, String fontPath) {
        currentTypeface= Typeface.createFromAsset(context.getAssets(), fontPath);
        bt.setTypeface(currentTypeface);

    }


}
