// Stand-in for the com.haibin calendarview library (CalendarView), written for this project: a
// weekday header over one month grid. A sideways fling or scrollToNext/scrollToPre changes the
// month (reported to the month listener); tapping a day selects it (reported to the select
// listener). Days carry the scheme text given through setSchemeDate, keyed "yyyyMMdd".
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnCalendarSelectListener {
        default void onCalendarOutOfRange(Calendar calendar) {
        }

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final LinearLayout weekBar;
    private MonthView monthView;
    private final GestureDetector gestures;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private int weekStart = java.util.Calendar.SUNDAY;
    private int curYear;
    private int curMonth;
    private Calendar selected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        selected = day(curYear, curMonth, now.get(java.util.Calendar.DAY_OF_MONTH));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy) && Math.abs(vx) > 300) {
                    if (vx < 0) {
                        scrollToNext();
                    } else {
                        scrollToPre();
                    }
                    return true;
                }
                return false;
            }
        });
        setMonthView(DefaultMonthView.class);
        buildWeekBar();
    }

    public void setMonthView(Class<?> cls) {
        MonthView view = null;
        if (cls != null && MonthView.class.isAssignableFrom(cls) && !Modifier.isAbstract(cls.getModifiers())) {
            try {
                Constructor<?> c = cls.getConstructor(Context.class);
                view = (MonthView) c.newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                view = null;
            }
        }
        if (view == null) {
            view = new DefaultMonthView(getContext());
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        monthView.owner = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** firstDay is a java.util.Calendar day of week: SUNDAY (1), MONDAY (2) or SATURDAY (7). */
    public void setWeekStart(int firstDay) {
        weekStart = firstDay >= 1 && firstDay <= 7 ? firstDay : java.util.Calendar.SUNDAY;
        buildWeekBar();
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) {
        selectListener = l;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) {
        monthListener = l;
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        refresh();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public void scrollToNext() {
        showMonth(curMonth == 12 ? curYear + 1 : curYear, curMonth == 12 ? 1 : curMonth + 1);
    }

    public void scrollToPre() {
        showMonth(curMonth == 1 ? curYear - 1 : curYear, curMonth == 1 ? 12 : curMonth - 1);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    public void scrollToMonth(int year, int month) {
        showMonth(year, month);
    }

    /** Shows the day's month and selects the day; month is 1..12. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        selected = day(year, month, day);
        showMonth(year, month);
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    void onDayClicked(Calendar day) {
        selected = day(day.getYear(), day.getMonth(), day.getDay());
        if (!day.isCurrentMonth()) {
            showMonth(day.getYear(), day.getMonth());
        }
        refresh();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != curYear || month != curMonth;
        curYear = year;
        curMonth = month;
        refresh();
        if (changed && monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
    }

    private Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(dayOfMonth);
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.setCurrentDay(year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && dayOfMonth == now.get(java.util.Calendar.DAY_OF_MONTH));
        c.setCurrentMonth(year == curYear && month == curMonth);
        Calendar scheme = schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    private void refresh() {
        if (monthView == null) {
            return;
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(curYear, curMonth - 1, 1);
        int lead = (first.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        first.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int total = lead + daysIn(curYear, curMonth);
        int cells = ((total + 6) / 7) * 7;
        List<Calendar> days = new ArrayList<>(cells);
        for (int i = 0; i < cells; i++) {
            days.add(day(first.get(java.util.Calendar.YEAR), first.get(java.util.Calendar.MONTH) + 1,
                    first.get(java.util.Calendar.DAY_OF_MONTH)));
            first.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (selected != null) {
            selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
        }
        monthView.setDays(days);
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void buildWeekBar() {
        weekBar.removeAllViews();
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            int dow = (weekStart - 1 + i) % 7 + 1;
            TextView tv = new TextView(getContext());
            tv.setText(names[dow]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.GRAY);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            weekBar.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestures.onTouchEvent(ev);
        return false;
    }
}
