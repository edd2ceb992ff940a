// Stand-in for the com.zyyoona7 picker library (a wheel of consecutive numbers), written for this
// project.
package com.zyyoona7.picker.ex;

import android.content.Context;
import android.util.AttributeSet;

import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    private int min;
    private boolean twoDigits;

    public NumberWheelView(Context context) {
        this(context, null);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows min..max; keeps the selected number where it is still in range. */
    public void setRange(int min, int max, boolean twoDigits) {
        int keep = getSelectedNumber();
        this.min = min;
        this.twoDigits = twoDigits;
        List<Integer> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(i);
        }
        setData(values);
        setSelectedNumber(Math.max(min, Math.min(max, keep)));
    }

    public int getSelectedNumber() {
        Object item = getSelectedItem();
        return item instanceof Integer ? (Integer) item : min;
    }

    public void setSelectedNumber(int value) {
        setSelectedPosition(value - min);
    }

    @Override
    protected String itemText(Object item) {
        return twoDigits && item instanceof Integer ? String.format(java.util.Locale.ROOT, "%02d", (Integer) item) : String.valueOf(item);
    }
}
