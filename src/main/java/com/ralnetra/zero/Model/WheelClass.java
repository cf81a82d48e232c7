package com.ralnetra.zero.Model;

import android.app.Activity;

import com.ralnetra.zero.Model.WheelLibrary.AbstractWheel;
import com.ralnetra.zero.Model.WheelLibrary.OnWheelChangedListener;
import com.ralnetra.zero.Model.WheelLibrary.WheelVerticalView;
import com.ralnetra.zero.Model.adapters.TextWheelAdapter;
import com.ralnetra.zero.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fills the date, hour and minute wheels of an activity. The date wheel starts at today and goes
 * back a year; the hour wheel holds 0..23, or in 12-hour mode 12 items shown as 1..12 (index + 1).
 */
public class WheelClass {
    private static final int DAYS = 365;
    public WheelVerticalView wheel_date, wheel_hour, wheel_min;
    /**
     * Millis of the picked date, -1 until a date is set or picked.
     */
    public long selectedDate = -1;
    private final long[] dates = new long[DAYS];
    private final boolean is24HourSelected;

    public WheelClass(Activity activity, boolean is24HourSelected) {
        this.is24HourSelected = is24HourSelected;
        wheel_date = activity.findViewById(R.id.wheel_date);
        wheel_hour = activity.findViewById(R.id.wheel_hour);
        wheel_min = activity.findViewById(R.id.wheel_min);

        String[] dateLabels = new String[DAYS];
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMM d", Locale.US);
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            dates[i] = day.getTimeInMillis();
            dateLabels[i] = formatter.format(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        wheel_date.setViewAdapter(new TextWheelAdapter(dateLabels));
        wheel_date.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                selectedDate = dates[newValue];
            }
        });
        wheel_hour.setViewAdapter(new TextWheelAdapter(numbers(is24HourSelected ? 24 : 12, is24HourSelected ? 0 : 1)));
        wheel_min.setViewAdapter(new TextWheelAdapter(numbers(60, 0)));
    }

    private static String[] numbers(int count, int first) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = String.format(Locale.US, "%02d", first + i);
        }
        return items;
    }

    /**
     * Shows the day of millis and the given hour and minute. In 12-hour mode callers pass
     * HOUR_OF_DAY - 1 (-1..22), which is shown modulo 12.
     */
    public void setDateManually(long millis, int hours, int mins) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        int daysBack = 0;
        while (daysBack < DAYS - 1 && day.before(today) && !sameDay(day, today)) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            daysBack++;
        }
        wheel_date.setCurrentItem(daysBack);
        wheel_hour.setCurrentItem(is24HourSelected ? hours : (hours % 12 + 12) % 12);
        wheel_min.setCurrentItem(mins);
        selectedDate = millis;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
