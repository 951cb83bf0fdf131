package com.zalratec.calendar.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.zalratec.calendar.malayalam.R;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Locale;

/**
 * A view for selecting a month / year / day based on a calendar like layout.
 */
@TargetApi(11)
public class MyDatePicker extends FrameLayout {

    /**
     * The callback used to indicate the user is changing the date.
     */
    public interface OnDateChangedListener {

        /**
         * @param view        The view associated with this listener.
         * @param month       The current month, 0-11.
         * @param day         The current day of the month.
         * @param year        The current year.
         */
        void onDateChanged(MyDatePicker view, int month, int day, int year);
    }

    /**
     * A no-op callback used in the constructor to avoid null checks later in
     * the code.
     */
    private static final OnDateChangedListener NO_OP_LISTENER = new OnDateChangedListener() {
        public void onDateChanged(MyDatePicker view, int month, int day, int year) {
        }
    };

    /**
     * canonical 2 digit formatter
     */
    public static final NumberPicker.Formatter TWO_DIGIT_FORMATTER = new NumberPicker.Formatter() {
        public String format(int value) {
            return String.format(Locale.ENGLISH, "%02d", value);
        }
    };
    /**
     * Caches the day picker's maximum for the current month and year. The day listener compares
     * against it to detect wrap-around.
     */
    int daysInMonth = 0;
    private final NumberPicker monthPicker,
            dayPicker, yearPicker;

    private OnDateChangedListener dateChangedListener;
    private boolean isAm;
    /**
     * currentMonth is the month index 0-11, as getDaysInMonth takes it.
     */
    private int currentMonth = 0;
    private int currentDay = 0, currentYear = 0;
    private Boolean is24HourView = false;

    public MyDatePicker(Context context) {
        this(context, null);
    }

    public MyDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.date_picker_widget, this, true);

        monthPicker = (NumberPicker) findViewById(R.id.month);
        setDividerColor(monthPicker);
        dayPicker = (NumberPicker) findViewById(R.id.date);
        setDividerColor(dayPicker);
        dayPicker.setMinValue(1);
        // update max day according to selected month
        daysInMonth = getDaysInMonth(currentMonth, currentYear);
        dayPicker.setMaxValue(daysInMonth);
        dayPicker.setFormatter(TWO_DIGIT_FORMATTER);
        yearPicker = (NumberPicker) findViewById(R.id.year);
        setDividerColor(yearPicker);
        yearPicker.setMinValue(1600);
        yearPicker.setMaxValue(2400);
        // "%02d" pads only to two digits, so four-digit years show unchanged.
        yearPicker.setFormatter(TWO_DIGIT_FORMATTER);


        // Wrapping the day wheel carries into month and year. Going from the last day to 1 moves
        // forward a month: 31 Jan gives 1 Feb, and 31 Dec 2023 gives 1 Jan 2024. Going from 1 to
        // the last day moves back a month.
        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                currentDay = newVal;

                if (newVal == 1) {
                    if (daysInMonth == oldVal) {
                        if (currentMonth == 11) {
                            currentMonth = 0;
                            monthPicker.setValue(currentMonth);
                            currentYear = currentYear + 1;
                            yearPicker.setValue(currentYear);
                        } else {
                            currentMonth = currentMonth + 1;
                            monthPicker.setValue(currentMonth);

                            daysInMonth = getDaysInMonth(currentMonth, currentYear);
                            dayPicker.setMaxValue(daysInMonth);
                        }
                    }

                }
                if (newVal == daysInMonth) {
                    if (oldVal == 1) {
                        if (currentMonth == 0) {
                            currentMonth = 11;
                            monthPicker.setValue(currentMonth);
                            currentYear = currentYear - 1;
                            yearPicker.setValue(currentYear);
                        } else {
                            currentMonth = currentMonth - 1;
                            monthPicker.setValue(currentMonth);
                        }
                    }
                }

                // update max day according to selected month
                daysInMonth = getDaysInMonth(currentMonth, currentYear);
                dayPicker.setMaxValue(daysInMonth);
                currentDay = dayPicker.getValue();
                notifyDateChanged();
            }
        });

        // Changing the year affects only February's length. When setMaxValue lowers the maximum
        // below the shown day, NumberPicker moves its own value down to the new maximum, and the
        // reported day follows it.
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                currentYear = newVal;

                // update max day according to selected month
                daysInMonth = getDaysInMonth(currentMonth, newVal);
                dayPicker.setMaxValue(daysInMonth);
                currentDay = dayPicker.getValue();

                notifyDateChanged();
            }
        });

        monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                currentMonth = newVal;
                // update max day according to selected month
                daysInMonth = getDaysInMonth(newVal, currentYear);
                dayPicker.setMaxValue(daysInMonth);
                currentDay = dayPicker.getValue();

                // Wrapping the month wheel from Dec to Jan adds a year, and from Jan to Dec
                // subtracts one. The day maximum is 31 for both months, so it does not matter that
                // it is computed before the year changes.
                if (oldVal == 11 && newVal == 0) {
                    currentYear = currentYear + 1;
                    yearPicker.setValue(currentYear);
                }

                if (oldVal == 0 && newVal == 11) {
                    currentYear = currentYear - 1;
                    yearPicker.setValue(currentYear);
                }
                notifyDateChanged();
            }
        });
        //set initial values
        setupMonthPicker();
        Calendar calendar = Calendar.getInstance();
        // Must come before the setters below, because each setter calls dateChangedListener
        // directly and would throw NullPointerException while it is still null.
        setOnDateChangedListener(NO_OP_LISTENER);
        setCurrentMonth(calendar.get(Calendar.MONTH));
        setCurrentDay(calendar.get(Calendar.DAY_OF_MONTH));
        setCurrentYear(calendar.get(Calendar.YEAR));
        isAm = currentMonth < 12;


        // Passes a disabled state set from XML on to the inner pickers.
        if (!isEnabled()) {
            setEnabled(false);
        }
    }

    /**
     * Returns true if the specified year is a leap year.
     * A year is a leap year if it is divisible by 4 but not by 100,
     * or if it is divisible by 400.
     *
     * @param year The year.
     * @return true if the year is a leap year.
     */
    public static boolean isLeapYear(int year) {
        // Examples: 2024 is a leap year, 1900 is not (divisible by 100), and 2000 is (divisible by
        // 400).
        if (year % 4 == 0) {   //YEAR EVENLY DIVISIBLE BY 4

            if (year % 400 == 0) {
                return true;
            } else if (year % 100 == 0) {
                return false;
            } else {
                return true;
            }

        } else {
            return false;

        }


    }

    /**
     * Updates the month picker from the current month
     */
    private void updateMonthPicker() {

        // The local copy takes the 12-hour conversion (0 becomes 12, 13-23 become 1-11), while the
        // field keeps its original value for isAm.
        int currentMonth = this.currentMonth;
        if (!is24HourView) {

            if (currentMonth > 12) {
                currentMonth -= 12;
            } else if (currentMonth == 0) {
                currentMonth = 12;
            }
        }

        // set the month picker
        monthPicker.setValue(currentMonth);

        isAm = this.currentMonth < 12;

        notifyDateChanged();
    }

    /**
     * Sets up the month picker.
     */
    private void setupMonthPicker() {
        // Indexes 0-11 match getDaysInMonth, and the array supplies the labels, so the formatter
        // is cleared.
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(new String[]{"Jan", "Feb", "Mar",
                "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});
        monthPicker.setFormatter(null);

    }

    private void notifyDateChanged() {
        dateChangedListener.onDateChanged(this, getCurrentMonth(),
                getCurrentDay(), getCurrentYear());
    }

    /**
     * Updates the day picker from the current day
     */
    private void updateDayPicker() {
        dayPicker.setValue(currentDay);
        dateChangedListener.onDateChanged(this, getCurrentMonth(),
                getCurrentDay(), getCurrentYear());
    }

    /**
     * Updates the year picker from the current year
     */
    private void updateYearPicker() {
        yearPicker.setValue(currentYear);
        dateChangedListener.onDateChanged(this, getCurrentMonth(),
                getCurrentDay(), getCurrentYear());
    }

    /**
     * Sets NumberPicker's private mSelectionDivider by reflection. If no field has that name, the
     * loop ends and the default divider stays. If setting it fails, the error is only printed.
     */
    private void setDividerColor(NumberPicker picker) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class
                .getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker,
                            getResources().getDrawable(
                                    R.drawable.number_picker_divider));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * iMonth is 0-based, with 0 for January. Examples: (1, 2024) gives 29, and (1, 1900) gives 28.
     * Any value outside 0-11 returns 0.
     */
    public int getDaysInMonth(int iMonth, int iYear) {
        switch (iMonth) {
            case 0:
                return 31;
            case 1:
                return MyDatePicker.isLeapYear(iYear) ? 29 : 28;
            case 2:
                return 31;
            case 3:
                return 30;
            case 4:
                return 31;
            case 5:
                return 30;
            case 6:
                return 31;
            case 7:
                return 31;
            case 8:
                return 30;
            case 9:
                return 31;
            case 10:
                return 30;
            case 11:
                return 31;
            default:
                return 0;
        }
    }

    public boolean is24HourView() {
        return is24HourView;
    }

    @Override
    public int getBaseline() {
        return monthPicker.getBaseline();
    }

    public Integer getCurrentMonth() {
        return currentMonth;
    }

    public Integer getCurrentDay() {
        return currentDay;
    }

    public Integer getCurrentYear() {
        return currentYear;
    }

    /**
     * state must be a DateSavedState, or the cast throws. currentMonth, currentDay and
     * currentYear all round-trip.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        DateSavedState ss = (DateSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setCurrentMonth(ss.getSavedMonth());
        setCurrentDay(ss.getSavedDay());
        setCurrentYear(ss.getSavedYear());
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new DateSavedState(superState, currentMonth, currentDay, currentYear);
    }

    public void setCurrentMonth(Integer currentMonth) {
        this.currentMonth = currentMonth;
        updateMonthPicker();
    }

    public void setCurrentDay(Integer currentDay) {
        this.currentDay = currentDay;
        updateDayPicker();
    }

    public void setCurrentYear(Integer currentYear) {
        this.currentYear = currentYear;
        updateYearPicker();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        dayPicker.setEnabled(enabled);
        monthPicker.setEnabled(enabled);
        yearPicker.setEnabled(enabled);
    }

    /**
     * Rebuilds the month wheel and reapplies currentMonth only when the mode actually changes.
     */
    public void setIs24HourView(Boolean is24HourView) {
        if (this.is24HourView != is24HourView) {
            this.is24HourView = is24HourView;
            setupMonthPicker();
            updateMonthPicker();
        }
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.dateChangedListener = listener;
    }

    /**
     * Writes savedMonth, savedDay then savedYear after the superclass data. The Parcel
     * constructor must read them in the same order.
     */
    private static class DateSavedState extends BaseSavedState {

        private final int savedMonth;
        private final int savedDay;
        private final int savedYear;

        private DateSavedState(Parcel source) {
            super(source);
            savedMonth = source.readInt();
            savedDay = source.readInt();
            savedYear = source.readInt();
        }

        private DateSavedState(Parcelable superState, int month, int day, int year) {
            super(superState);
            savedMonth = month;
            savedDay = day;
            savedYear = year;
        }

        public int getSavedMonth() {
            return savedMonth;
        }

        public int getSavedDay() {
            return savedDay;
        }

        public int getSavedYear() {
            return savedYear;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(savedMonth);
            dest.writeInt(savedDay);
            dest.writeInt(savedYear);
        }

        @SuppressWarnings("all")
        public static final Parcelable.Creator<DateSavedState> CREATOR = new Creator<DateSavedState>() {

            public DateSavedState createFromParcel(Parcel in) {
                return new DateSavedState(in);
            }

            public DateSavedState[] newArray(int size) {
                return new DateSavedState[size];
            }

        };
    }

}
