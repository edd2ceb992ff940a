/*
 * Handles clicks for a calendar fragment, with one listener class serving three actions chosen by
 * the classId given at construction. Id 0 calls f() and id 1 calls e() on the fragment's
 * CalendarView. Every other id opens a picker dialog seeded with the calendar's current year and
 * month, and its result goes to a MultiActionHandler bound to the same fragment. The fragment's
 * binding must be set before any click; otherwise y6.i_2.l is called with "binding" and a
 * NullPointerException is thrown.
 */
package app.ui5;

import android.content.Context;
import android.view.View;

import com.haibin.calendarview.CalendarView;

import app.settings.SettingsHelper;
import tasks.ViewBinding;
import theme.ColorTheme;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final int classId;
    public final CalendarFragment fragment;

    public CalendarNavClickListener(CalendarFragment calendarFragment, int classId) {
        this.classId = classId;
        this.fragment = calendarFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is captured here, but each branch reads its binding field at click time, so
        // a binding set after construction is still used.
        CalendarFragment calendarFragment = this.fragment;
        switch (this.classId) {
            case 0:
                ViewBinding viewBinding = calendarFragment.binding;
                if (viewBinding != null) {
                    ((CalendarView) viewBinding.calendarView).f();
                    return;
                } else {
                    y6.i_2.l("binding");
                    throw null;
                }
            case 1:
                ViewBinding viewBinding2 = calendarFragment.binding;
                if (viewBinding2 != null) {
                    ((CalendarView) viewBinding2.calendarView).e();
                    return;
                } else {
                    y6.i_2.l("binding");
                    throw null;
                }
            // Any id other than 0 or 1, negative ones included, falls into this picker branch.
            default:
                int themeColor = ColorTheme.themeColor;
                Context context = view.getContext();
                y6.i_2.e(context, "getContext(...)");
                ViewBinding viewBinding3 = calendarFragment.binding;
                if (viewBinding3 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                int curYear = ((CalendarView) viewBinding3.calendarView).getCurYear();
                // The binding is read again before taking the month, so each read gets its own
                // null check.
                ViewBinding viewBinding4 = calendarFragment.binding;
                if (viewBinding4 == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                SettingsHelper.createPickerDialogWithDefaults(context, curYear, ((CalendarView) viewBinding4.calendarView).getCurMonth(), 0, new MultiActionHandler(4, calendarFragment), 8);
                return;
        }
    }
}
