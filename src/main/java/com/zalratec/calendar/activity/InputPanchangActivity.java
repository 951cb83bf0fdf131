/*
 * Shows one panchang module as a list of rows for one date at one place. showModule sets the title
 * and date and rebuilds the list from moduleRows. moduleRows computes the choghadiya, hora and do
 * ghati rows from sunrise and sunset, and takes the other modules' rows from PanchangCalculator. A
 * date or module change updates date or moduleType and calls showModule again, so nothing is
 * cached between changes.
 */
package com.zalratec.calendar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalratec.astro.Almanac;
import com.zalratec.astro.AlmanacTables;
import com.zalratec.astro.Location2;
import com.zalratec.calendar.adapter.DetailListAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DetailRow;
import com.zalratec.calendar.model.PanchangDetail;
import com.zalratec.calendar.model.Place;
import com.zalratec.calendar.panchang.PanchangCalculator;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.PanchangUtils;
import com.zalratec.calendar.utils.DateTimePickerDialog;
import com.zalratec.calendar.utils.MyDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The panchang modules screen (ModuleType 16 panchang, 17 muhurat, 18 choghadiya, 19 do ghati,
 * 31 rahu kaal, 32 hora) for the "date" extra (a Calendar) at the saved place. The date is
 * changed with the date picker, the module in place from the menu.
 */
public class InputPanchangActivity extends HomeMenuActivity implements DateTimePickerDialog.OnDateTimeSetListener {

    /**
     * Changed in place by onDateTimeSet, so every later showModule uses the picked day.
     */
    private Calendar date;
    private Place place;
    private TextView titleView, dateView;
    private ListView listView;

    public InputPanchangActivity() {
        super(R.string.panchang_for_today);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_input_panchang);
        // With no extra the screen opens on today.
        date = (Calendar) getIntent().getSerializableExtra("date");
        if (date == null) {
            date = Calendar.getInstance();
        }
        place = CalendarUtils.getSavedPlace(this);
        // With no saved place the default place is used.
        if (place == null) {
            place = CalendarUtils.getDefaultPlace();
        }
        titleView = (TextView) findViewById(R.id.tvTitle);
        dateView = (TextView) findViewById(R.id.tvDate);
        listView = (ListView) findViewById(R.id.lvPanchang);
        ((TextView) findViewById(R.id.tvPlace)).setText(place.getCityName());
        dateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateTimePickerDialog(InputPanchangActivity.this, 0, InputPanchangActivity.this,
                        date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), date.get(Calendar.YEAR), false).show();
            }
        });
        findViewById(R.id.imgMoreItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenu(v, getResources().getStringArray(R.array.settings_menu_titles),
                        getResources().obtainTypedArray(R.array.settings_menu_icons), settingsMenuItems);
            }
        });
        showModule();
    }

    @Override
    public void onPanchangItemClicked(int itemIndex) {
        // The old module is kept in previousModuleType, then the menu's item index becomes the new
        // module type as it is.
        previousModuleType = moduleType;
        moduleType = itemIndex;
        showModule();
    }

    /**
     * The picker reports the year, the month (0-11) and the day, in that order.
     */
    @Override
    public void onDateTimeSet(MyDatePicker view, int year, int month, int day) {
        // The month is already 0-based, as Calendar.set expects; the time of day is kept.
        date.set(year, month, day);
        showModule();
    }

    private void showModule() {
        int title;
        // Type 16 and any unknown type use the panchang title.
        switch (moduleType) {
            case 17:
                title = R.string.title_muhurat;
                break;
            case 18:
                title = R.string.home_choghadiya;
                break;
            case 19:
                title = R.string.home_do_ghati;
                break;
            case 31:
                title = R.string.rahu_kaal;
                break;
            case 32:
                title = R.string.home_hora;
                break;
            default:
                title = R.string.panchang_for_today;
                break;
        }
        titleView.setText(title);
        // Gives, for example, "05 March, 2024", with the month name in the default locale.
        dateView.setText(new SimpleDateFormat("dd MMMM, yyyy").format(date.getTime()));
        // The list is rebuilt from scratch on every call.
        listView.setAdapter(new DetailListAdapter(this, moduleRows(), true));
    }

    private List<DetailRow> moduleRows() {
        List<DetailRow> rows = new ArrayList<>();
        PanchangUtils utils = new PanchangUtils();
        // Calendar months are 0-based, so 1 is added for the almanac's month.
        double jd = Almanac.toJulianDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        // As PanchangCalculator: the zone name adds the summer hour on dates that keep it.
        double zone = Double.parseDouble(place.getTimeZone()) + (utils.isDaylightTime(place.getTimeZoneString(), date.getTime()) ? 1 : 0);
        Location2 loc = new Location2(Double.parseDouble(place.getLatitude()), Double.parseDouble(place.getLongitude()), zone);
        double sunset = Almanac.sunsetForDate(jd, loc);
        // The planet of the weekday's first hora in the order Sun, Venus, Mercury, Moon, Saturn,
        // Jupiter, Mars (each next day begins 24 horas, three places, on).
        int lord = 3 * Almanac.weekday(jd) % 7;
        switch (moduleType) {
            case 18:
                // Eight choghadiyas of the day from the weekday's planet on, eight of the night
                // from the fifth planet on, each five places on (a Monday: Amrit, Kaal, Shubh, Rog,
                // Udveg, Char, Labh, Amrit; night Char, Rog, Kaal, Labh, Udveg, Shubh, Amrit, Char).
                String[] choghadiyas = getResources().getStringArray(R.array.choghadiya_names);
                // For lord 3 the day rows take names 3, 4, 5, 6, 0, 1, 2, 3 of the seven.
                addPeriods(rows, AlmanacTables.dayDivisions(jd, loc, Almanac.sunriseForDate(jd, loc), 8), choghadiyas, lord, 1);
                // For lord 3 the night starts at 8 and steps by 5 modulo 7, giving 1, 6, 4, 2, 0,
                // 5, 3, 1, the night order in the comment above.
                addPeriods(rows, AlmanacTables.nightDivisions(jd, loc, sunset, 8), choghadiyas, lord + 5, 5);
                return rows;
            case 32:
                // Twelve horas of the day and twelve of the night, the planets in turn from the
                // weekday's planet (a Friday's night begins with Mars).
                String[] planets = getResources().getStringArray(R.array.hora_planets);
                // Day horas take names lord through lord + 11, modulo the array length.
                addPeriods(rows, AlmanacTables.dayDivisions(jd, loc, Almanac.sunriseForDate(jd, loc), 12), planets, lord, 1);
                // The night starts where the day stopped, twelve places on; for lord 1, (1 + 12) %
                // 7 = 6, Mars.
                addPeriods(rows, AlmanacTables.nightDivisions(jd, loc, sunset, 12), planets, lord + 12, 1);
                return rows;
            case 19:
                // The fifteen muhurtas of two ghatis of the day, then the fifteen of the night.
                String[] muhurtas = getResources().getStringArray(R.array.muhurta_names);
                // Day muhurtas come from daytimeMuhurtas rather than dayDivisions, starting at
                // name 0.
                addPeriods(rows, AlmanacTables.daytimeMuhurtas(jd, loc), muhurtas, 0, 1);
                // Night names start at index 15, modulo the array length.
                addPeriods(rows, AlmanacTables.nightDivisions(jd, loc, sunset, 15), muhurtas, 15, 1);
                return rows;
        }
        // The remaining modules take their values from a full panchang calculation, given the
        // place's strings as stored.
        PanchangDetail p = new PanchangCalculator(date.getTime(), String.valueOf(place.getCityId()), CalendarUtils.getLanguageTag(8),
                place.getLatitude(), place.getLongitude(), place.getTimeZone(), place.getTimeZoneString()).calculate();
        // Type 16 and any unknown type get the full panchang rows.
        switch (moduleType) {
            case 17:
                addRow(rows, R.string.abhijit, p.getAbhijitFrom(), p.getAbhijitTo());
                addRow(rows, R.string.dushta_muhurtas, p.getDushtaMuhurtasFrom(), p.getDushtaMuhurtasTo());
                addRow(rows, R.string.kantaka, p.getKantaka_MrityuFrom(), p.getKantaka_MrityuTo());
                addRow(rows, R.string.yamaghanta, p.getYamaghantaFrom(), p.getYamaghantaTo());
                addRow(rows, R.string.kulika, p.getKulikaFrom(), p.getKulikaTo());
                addRow(rows, R.string.kalavela, p.getKalavela_ArdhayaamFrom(), p.getKalavela_ArdhayaamTo());
                break;
            case 31:
                addRow(rows, R.string.rahu_kaal, p.getRahuKaalVelaFrom(), p.getRahuKaalVelaTo());
                addRow(rows, R.string.yamaganda, p.getYamagandaVelaFrom(), p.getYamagandaVelaTo());
                addRow(rows, R.string.gulika_kaal, p.getGulikaKaalVelaFrom(), p.getGulikaKaalVelaTo());
                break;
            default:
                // Rows with no time carry "".
                addRow(rows, R.string.day, p.getVaara(), "");
                addRow(rows, R.string.tithi, p.getTithiValue(), p.getTithiTime());
                addRow(rows, R.string.paksha, p.getPakshaName(), "");
                addRow(rows, R.string.nakshatra, p.getNakshatraValue(), p.getNakshatraTime());
                addRow(rows, R.string.yoga, p.getYogaValue(), p.getYogaTime());
                addRow(rows, R.string.karana, p.getKaranaValue(), p.getKaranaTime());
                addRow(rows, R.string.sun_rises, p.getSunRise(), "");
                addRow(rows, R.string.sun_set, p.getSunSet(), "");
                addRow(rows, R.string.moon_rises, p.getMoonRise(), "");
                addRow(rows, R.string.moon_set, p.getMoonSet(), "");
                break;
        }
        return rows;
    }

    private void addRow(List<DetailRow> rows, int name, String value, String time) {
        DetailRow row = new DetailRow();
        row.setName(getString(name));
        row.setValue(value);
        row.setTime(time);
        rows.add(row);
    }

    /**
     * One row per period between consecutive bounds, named from names[first], then every step-th
     * name after it, round the list.
     */
    private void addPeriods(List<DetailRow> rows, double[] bounds, String[] names, int first, int step) {
        PanchangUtils utils = new PanchangUtils();
        // n bounds give n - 1 rows; fewer than two bounds give none.
        for (int i = 0; i + 1 < bounds.length; i++) {
            DetailRow row = new DetailRow();
            // With first 8, step 5 and seven names, row 0 takes 8 % 7 = 1 and row 1 takes 13 % 7 =
            // 6.
            row.setName(names[(first + i * step) % names.length]);
            // The start bound goes in the value column and the end bound in the time column, both
            // formatted by toDegreesMinutesSeconds.
            row.setValue(utils.toDegreesMinutesSeconds(bounds[i]));
            row.setTime(utils.toDegreesMinutesSeconds(bounds[i + 1]));
            rows.add(row);
        }
    }
}
