// Stand-in for the com.zyyoona7 picker library (DatePickerView), written for this project: year,
// month and day wheels side by side; the day wheel follows the chosen year and month.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.NumberWheelView;

import java.util.Calendar;

public class DatePickerView extends LinearLayout {
    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final DayWheelView dayWheel;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = new NumberWheelView(context);
        monthWheel = new NumberWheelView(context);
        dayWheel = new DayWheelView(context);
        yearWheel.setRange(1900, 2100, false);
        monthWheel.setRange(1, 12, false);
        addView(yearWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(monthWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(dayWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        yearWheel.setOnItemSelectedListener((w, item, position) -> dayWheel.setYear(yearWheel.getSelectedNumber()));
        monthWheel.setOnItemSelectedListener((w, item, position) -> dayWheel.setMonth(monthWheel.getSelectedNumber()));
        Calendar now = Calendar.getInstance();
        setSelectedDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** month is 1..12. */
    public void setSelectedDate(int year, int month, int day) {
        yearWheel.setSelectedNumber(year);
        monthWheel.setSelectedNumber(month);
        dayWheel.setYear(year);
        dayWheel.setMonth(month);
        dayWheel.setSelectedNumber(day);
    }

    public int getSelectedYear() {
        return yearWheel.getSelectedNumber();
    }

    public int getSelectedMonth() {
        return monthWheel.getSelectedNumber();
    }

    public int getSelectedDay() {
        return dayWheel.getSelectedNumber();
    }

    public void setShowYear(boolean show) {
        yearWheel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowMonth(boolean show) {
        monthWheel.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowDay(boolean show) {
        dayWheel.setVisibility(show ? VISIBLE : GONE);
    }

    public DayWheelView getWheelDayView() {
        return dayWheel;
    }

    public void setCurved(boolean curved) {
        yearWheel.setCurved(curved);
        monthWheel.setCurved(curved);
        dayWheel.setCurved(curved);
    }
}
