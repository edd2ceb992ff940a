// Stand-in for the com.zyyoona7 picker library (TimePickerView), written for this project: hour
// (0..23), minute and second wheels side by side.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zyyoona7.picker.ex.NumberWheelView;

public class TimePickerView extends LinearLayout {
    private final NumberWheelView hourWheel;
    private final NumberWheelView minuteWheel;
    private final NumberWheelView secondWheel;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourWheel = new NumberWheelView(context);
        minuteWheel = new NumberWheelView(context);
        secondWheel = new NumberWheelView(context);
        hourWheel.setRange(0, 23, true);
        minuteWheel.setRange(0, 59, true);
        secondWheel.setRange(0, 59, true);
        addView(hourWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(minuteWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(secondWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** hour is 0..23. */
    public void setTime(int hour, int minute, int second) {
        hourWheel.setSelectedNumber(hour);
        minuteWheel.setSelectedNumber(minute);
        secondWheel.setSelectedNumber(second);
    }

    public int getSelectedHour() {
        return hourWheel.getSelectedNumber();
    }

    public int getSelectedMinute() {
        return minuteWheel.getSelectedNumber();
    }

    public int getSelectedSecond() {
        return secondWheel.getSelectedNumber();
    }

    public void setCurved(boolean curved) {
        hourWheel.setCurved(curved);
        minuteWheel.setCurved(curved);
        secondWheel.setCurved(curved);
    }
}
