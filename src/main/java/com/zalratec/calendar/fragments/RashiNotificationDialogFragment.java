/*
 * A dialog asking whether the user wants a daily notification for one rashi, shown with that
 * rashi's name. newInstance puts the index in the arguments, onCreate reads it back, and onAttach
 * takes typefaces from the host as a HomeMenuActivity. The heading and both buttons cast the same
 * host to HoroscopeHomeActivity. OK saves the notification as on for this rashi and turns off the
 * rashi dialog. Cancel turns it off only when "do not show" is ticked. Both buttons then pass the
 * index to onRashiChosen and dismiss.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalratec.calendar.activity.HomeMenuActivity;
import com.zalratec.calendar.activity.HoroscopeHomeActivity;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;

public class RashiNotificationDialogFragment extends WidthBundleDialogFragment {

    Activity activity;
    Typeface headingTypeface, buttonTypeface;
    CheckBox doNotShowCheckBox;
    /**
     * Index into the host's rashiNames, also the value saved as the chosen rashi.
     */
    int rashiIndex;

    /**
     * to call when rashi change dialog fragment is open
     * @param rashiSign rashi index with which dialog need to show
     * @return object of current dialog fragment
     */
    public static RashiNotificationDialogFragment newInstance(int rashiSign) {
        RashiNotificationDialogFragment frag = new RashiNotificationDialogFragment();
        Bundle args = new Bundle();
        args.putInt("RashiIndexKey", rashiSign);
        // The index is stored under the same key that onCreate reads back.
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.customalertdialogxml, container);

        TextView title = (TextView) view.findViewById(R.id.title);
        title.setTypeface(buttonTypeface);

        TextView headingText = (TextView) view.findViewById(R.id.textViewHeading);
        // Every "%" in the string is replaced by the host's rashi name at rashiIndex; for index 0
        // it takes the first name, and an index beyond the array throws.
        headingText.setText(getResources().getString(R.string.do_you_want_daily_notification_for_rashi)
                .replace("%", ((HoroscopeHomeActivity)activity).rashiNames[rashiIndex]));
        headingText.setTypeface(headingTypeface);

        Button okButton = (Button) view.findViewById(R.id.butChooseAyanOk);
        Button cancelButton = (Button) view.findViewById(R.id.butChooseAyanCancel);

        doNotShowCheckBox = (CheckBox) view.findViewById(R.id.cbDoNotShowRasiDialog);
        doNotShowCheckBox.setTypeface(headingTypeface);

        okButton.setTypeface(buttonTypeface);
        cancelButton.setTypeface(buttonTypeface);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the notification as wanted and stores this rashi, before the host is told
                // about the choice.
                CalendarUtils.saveHoroscopeFlags(getActivity(), true, rashiIndex);
                ((HoroscopeHomeActivity) activity).disableRashiDialog();
                ((HoroscopeHomeActivity) activity).onRashiChosen(rashiIndex);
                // Dismisses the dialog captured when the view was built.
                dialog.dismiss();

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read only on cancel; OK turns off the dialog whatever its state.
                applyDoNotShow();
                ((HoroscopeHomeActivity) activity).onRashiChosen(rashiIndex);
                dialog.dismiss();
            }
        });
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // Both typefaces are cached here, before onCreateView uses them.
        headingTypeface = ((HomeMenuActivity) activity).regularTypeface;
        buttonTypeface = ((HomeMenuActivity) activity).mediumTypeface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // throws.
        rashiIndex = getArguments().getInt("RashiIndexKey");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment keeps no reference to the host activity.
        activity = null;
    }

    // to apply do not show again check box
    private void applyDoNotShow() {
        // Leaves the rashi dialog enabled when the box is unticked, so it can appear again.
        if (doNotShowCheckBox.isChecked()) {
            ((HoroscopeHomeActivity) activity).disableRashiDialog();
        }
    }
}
