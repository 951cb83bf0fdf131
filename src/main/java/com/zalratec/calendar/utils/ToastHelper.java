/*
 * Shows long toasts near the top of the screen using a custom layout whose text view carries the
 * message. The constructor inflates the first view. Each showMessage call sets the text, shows
 * that view in a new Toast, and then inflates a fresh view for the next call.
 */
package com.zalratec.calendar.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zalratec.calendar.malayalam.R;

public class ToastHelper {

    Context context;

    Activity activity;

    LayoutInflater inflater;

    View view;

    TextView messageView;

    public ToastHelper(Context context, LayoutInflater inflater, Activity activity) {
        this.context = context;
        this.inflater = inflater;
        this.activity = activity;
        // The toast view is inflated here and again after each showMessage call, so a toast that is
        // still shown or queued keeps its own text.
        this.view = inflater.inflate(R.layout.lib_toast_layout, (ViewGroup)this.activity.findViewById(R.id.toast_layout_root));
        this.messageView = (TextView) this.view.findViewById(R.id.textMsg);
    }

    public void showMessage(String message) {
        this.messageView.setText(message);
        Toast toast = new Toast(context);
        // Gravity.TOP with a y offset of 30 places the toast 30 pixels below the top edge.
        toast.setGravity(Gravity.TOP, 0, 30);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
        this.view = inflater.inflate(R.layout.lib_toast_layout, (ViewGroup)this.activity.findViewById(R.id.toast_layout_root));
        this.messageView = (TextView) this.view.findViewById(R.id.textMsg);
    }

}
