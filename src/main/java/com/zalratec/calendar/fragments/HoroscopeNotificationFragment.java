/*
 * A dialog that lets the user switch the daily horoscope notification on or off and pick a rashi
 * from a spinner. onAttach keeps the host activity, and onCreateView uses it for the language
 * preference and for typefaces, cast to HomeMenuActivity. onCreateView wires the views and
 * listeners and fills the spinner, then loadSelection restores the saved choice. OK runs
 * saveSelection, which writes the yes/no flag and selectedRashi through CalendarUtils and then
 * dismisses. Cancel dismisses without writing anything.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalratec.calendar.activity.HomeMenuActivity;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.CalendarUtils;

public class HoroscopeNotificationFragment extends android.support.v4.app.DialogFragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    Activity activity = null;

    int languageIndex;
    RadioGroup radioGroup;
    RadioButton yesRadio, noRadio;
    Spinner rashiSpinner = null;
    LinearLayout rashiLayout;
    int selectedRashi = 0;
    TextView chooseRashiText, titleText, headingText;
    String rashiNames[];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts at the first rashi each time the view is built; the spinner listener below
        // overwrites it when the spinner reports a selection.
        selectedRashi = 0;
        // The title feature has to be requested before the dialog gets its content, which is why
        // this runs before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        View view = inflater.inflate(R.layout.lay_horoscope_notofication_categary, container);
        // Preference key "LT" in the "KundliLanguagePref2" file, read as 0 when it was never
        // stored.
        languageIndex = activity.getSharedPreferences("KundliLanguagePref2", Context.MODE_PRIVATE).getInt("LT", 0);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupHoroscope);
        yesRadio = (RadioButton) view.findViewById(R.id.radioYes);
        noRadio = (RadioButton) view.findViewById(R.id.radioNo);
        rashiSpinner = (Spinner) view.findViewById(R.id.spRashiName);
        rashiLayout = (LinearLayout) view.findViewById(R.id.layoutRasi);
        chooseRashiText = (TextView) view.findViewById(R.id.tvChooseRashi);
        titleText = (TextView) view.findViewById(R.id.notification_title);
        headingText = (TextView) view.findViewById(R.id.textViewHeading);
        Button okButton = (Button) view.findViewById(R.id.butCooseOk);
        Button cancelButton = (Button) view.findViewById(R.id.butChooseCancel);
        //apply fonts
        okButton.setTypeface(((HomeMenuActivity) activity).mediumTypeface);
        cancelButton.setTypeface(((HomeMenuActivity) activity).mediumTypeface);
        titleText.setTypeface(((HomeMenuActivity) activity).mediumTypeface);
        yesRadio.setTypeface(((HomeMenuActivity) activity).regularTypeface);
        noRadio.setTypeface(((HomeMenuActivity) activity).regularTypeface);
        chooseRashiText.setTypeface(((HomeMenuActivity) activity).regularTypeface);
        headingText.setTypeface(((HomeMenuActivity) activity).regularTypeface);
        if (Build.VERSION.SDK_INT > 19) {
            rashiSpinner.setPopupBackgroundResource(R.drawable.spinner_dropdown);//for dropdown color on API 20 and above
        }
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSelection();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //listener for horoscope yes or no radio button
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only the Yes button shows the rashi picker; No, or a cleared group, hides it.
                if (i == R.id.radioYes) {
                    rashiLayout.setVisibility(View.VISIBLE);
                } else {
                    rashiLayout.setVisibility(View.GONE);
                }
            }
        });

        rashiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The spinner position doubles as the rashi index that saveSelection stores, so
                // the array order must match the saved values.
                selectedRashi = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //get rashi name from array
        rashiNames = getResources().getStringArray(R.array.rasi_full_name_list);
        //rashi spinner
        ArrayAdapter argAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_list_item, rashiNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The base adapter supplies or reuses the row view, and the cast assumes
                // spinner_list_item is a bare TextView.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(((HomeMenuActivity) activity).mediumTypeface);
                return view;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // style the selected item view
                View view = super.getView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTypeface(((HomeMenuActivity) activity).mediumTypeface);
                // Padding is given in pixels, 10 on the left and right edges.
                tv.setPadding(10, 0, 10, 0);
                tv.setBackgroundColor(getResources().getColor(R.color.white));
                return view;
            }
        };
        rashiSpinner.setAdapter(argAdapter);
        // Runs after the adapter is set, so the saved index has items to select.
        loadSelection();
        return view;
    }

    private void loadSelection() {
        try{
            // Any exception while reading or applying the saved index is printed and skipped, so
            // the radio state below is still restored.
            rashiSpinner.setSelection(CalendarUtils.getSavedRashi(getActivity()));
        }catch (Exception e){
            e.printStackTrace();
        }
        // Visibility is set directly because setChecked fires the group listener only when the
        // checked button actually changes.
        if (CalendarUtils.wantsHoroscope(activity)) {
            yesRadio.setChecked(true);
            rashiLayout.setVisibility(View.VISIBLE);
        } else {
            noRadio.setChecked(true);
            rashiLayout.setVisibility(View.GONE);
        }
    }

    private void saveSelection() {
        boolean isWantHoroscope = yesRadio.isChecked();
        // The current spinner index is stored even when No is checked.
        CalendarUtils.saveHoroscopeFlags(activity, isWantHoroscope, selectedRashi);
        dismiss();
    }


    @Override
    public void onAttach(Activity contextProvidedActivity) {
        super.onAttach(contextProvidedActivity);
        activity = contextProvidedActivity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }
}
