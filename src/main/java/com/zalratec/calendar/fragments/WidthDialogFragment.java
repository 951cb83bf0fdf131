/*
 * Base for dialogs such as the category chooser: on each start it makes the window 40 pixels
 * narrower than the screen (a 1080-pixel screen gives 1040) and lets the height wrap the content.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WidthDialogFragment extends DialogFragment {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        Dialog d = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so resizing is
        // skipped then.
        if (d != null) {
            WindowManager.LayoutParams layoutParams = d.getWindow().getAttributes();
            layoutParams.width = width - 40;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            d.getWindow().setAttributes(layoutParams);
        }
    }
}
