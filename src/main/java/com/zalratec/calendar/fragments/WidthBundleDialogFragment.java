/*
 * Each time the dialog fragment starts, resizes its window from the activity's display metrics so
 * it spans nearly the screen width. onAttach and onCreate add nothing to the superclass.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WidthBundleDialogFragment extends DialogFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        Dialog d = getDialog();
        if (d != null) {
            WindowManager.LayoutParams layoutParams = d.getWindow().getAttributes();
            // Screen width minus 40 pixels, e.g. 720 gives 680, with the height wrapping the
            // content. This runs after super.onStart() and only when a dialog exists.
            layoutParams.width = width - 40;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The attributes object is changed first, then set back on the window so the new size
            // takes effect.
            d.getWindow().setAttributes(layoutParams);

        }
    }


}
