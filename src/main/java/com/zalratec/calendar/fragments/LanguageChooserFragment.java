/*
 * Shows a dialog where the user picks English or Hindi, saves the choice and relaunches the home
 * screen in that language. onAttach keeps the context that onCreateView later uses to read the
 * saved index and tick the matching radio button. Radio clicks only record a view id; pressing OK
 * maps it to an index and, if that differs from the saved one, stores it under "AppLanguagePerf"
 * and restarts with the new locale.
 */
package com.zalratec.calendar.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalratec.calendar.activity.HomeActivity;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.utils.AppPreferences;

import java.util.Locale;

public class LanguageChooserFragment extends WidthDialogFragment {


    private final int LANGUAGE_HINDI = 1;
    private final int LANGUAGE_ENGLISH = 0;

    private Button okButton;
    private Button cancelButton;
    private RadioGroup languageGroup;
    private Context context;
    private int savedLanguage = 0;
    private int selectedId = 0;
    /**
     * Ordered so each position equals the language index, English at 0 and Hindi at 1, matching
     * the constants above.
     */
    int[] languageIds = new int[]{R.id.radioEnglish, R.id.radioHindi};
    RadioButton englishRadio;
    RadioButton hindiRadio;

    /**
     * Only ticks the button; selectedId is left unchanged, so the pre-selection alone never counts
     * as a new choice.
     */
    private void checkSavedLanguage() {
        switch (savedLanguage) {
            case LANGUAGE_ENGLISH:
                englishRadio.setChecked(true);
                break;
            case LANGUAGE_HINDI:
                hindiRadio.setChecked(true);
                break;
        }
    }

    /**
     * The dialog is dismissed whether or not anything changed; storing and restarting happen only
     * when the index differs.
     */
    private void applyLanguageSelection(){
        int currentlySelected = getSelectedLanguageIndex();
        if(currentlySelected!=savedLanguage){
            AppPreferences.getInstance(context).putInt("AppLanguagePerf", currentlySelected);
            restartWithLanguage(currentlySelected);
        }
        dismiss();
    }

    /**
     * With no radio clicked, selectedId keeps its initial 0, which matches neither radio id, so
     * the default returns savedLanguage and OK changes nothing.
     */
    private int getSelectedLanguageIndex() {
        switch (getSelectedId()){
            case R.id.radioEnglish:
                return LANGUAGE_ENGLISH;
            case R.id.radioHindi:
                return LANGUAGE_HINDI;
            default:
                return savedLanguage;
        }
    }

    private int getSelectedId() {
        return selectedId;
    }

    /**
     * Any index other than LANGUAGE_HINDI falls back to English.
     */
    private void restartWithLanguage(int languageIndex) { //keep english as default
        Locale locale = Locale.ENGLISH;
        if(languageIndex==LANGUAGE_HINDI){
            locale = new Locale("hi");
        }
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Replaces the app's resource configuration so strings load for the new locale from here
        // on.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

        Intent refresh = new Intent(context, HomeActivity.class);
        // CLEAR_TOP finishes activities above an existing HomeActivity so the home screen is
        // rebuilt with the new resources.
        refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(refresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Removing the title must be requested before the dialog window gets its content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Needs the context stored in onAttach, which runs before onCreateView.
        savedLanguage = AppPreferences.getInstance(context).getInt("AppLanguagePerf");
        View view = inflater.inflate(R.layout.chooselanguagedialog, container);
        languageGroup = (RadioGroup)view.findViewById(R.id.radioGroupLanguage);
        englishRadio = (RadioButton) view.findViewById(R.id.radioEnglish);
        hindiRadio = (RadioButton) view.findViewById(R.id.radioHindi);
        englishRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = languageIds[0];
            }
        });
        hindiRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedId = languageIds[1];
            }
        });
        okButton = (Button)view.findViewById(R.id.butChooseLanguageOk);
        cancelButton = (Button) view.findViewById(R.id.butChooseLanguageCancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyLanguageSelection();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        checkSavedLanguage();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
