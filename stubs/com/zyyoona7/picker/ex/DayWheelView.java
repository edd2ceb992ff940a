// Stand-in for the com.zyyoona7 picker library (the day wheel of a date picker), written for this
// project: the number of days follows the year and month it is given.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class DayWheelView extends NumberWheelView {
    private int year = 1970;
    private int month = 1;

    public DayWheelView(Context context) {
        this(context, null);
    }

    public DayWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateDays();
    }

    public void setYear(int year) {
        this.year = year;
        updateDays();
    }

    public void setMonth(int month) {
        this.month = month;
        updateDays();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), false);
    }
}
