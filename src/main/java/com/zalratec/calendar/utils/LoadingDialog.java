/*
 * Shows an indeterminate progress dialog with no title. When the dialog is shown, its content is
 * replaced by a custom layout that holds a please-wait message drawn in the given typeface.
 */
package com.zalratec.calendar.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.TextView;

import com.zalratec.calendar.malayalam.R;

/**
 * For show porgress Dialog.
 */
public class LoadingDialog extends ProgressDialog {
	Typeface typeface;
	Context context;

	public LoadingDialog(Context context, Typeface ttf) {
		super(context);
		this.context = context;
		typeface = ttf;
		// Window features are requested here in the constructor, before the dialog's content is
		// set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		this.getWindow().requestFeature(Window.FEATURE_PROGRESS);
		this.getWindow().requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		this.setIndeterminate(true);

	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	public void show() {
		super.show();
		// The layout is set after super.show(), so findViewById finds tvMessage in it. The message
		// is read from resources on every show.
		setContentView(R.layout.progress_dialog_layout);
		TextView tvMessage = (TextView) findViewById(R.id.tvMessage);
		tvMessage.setTypeface(typeface);
		tvMessage.setText(context.getResources().getString(
				R.string.msg_please_wait));
		tvMessage.setTypeface(typeface);
	}
}
