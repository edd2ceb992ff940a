/*
 * Reacts to a new start time, end time and mode for a CalendarFragment. It enables or disables the
 * fragment's subtitleView and avatarView depending on whether the start or end falls on fixed
 * dates in 1900 or 2099. It then sets the indicator's visibility and writes the values into the
 * calendar view model's state through a retry loop. If the calendar view is visible, it moves that
 * view to the start day according to the mode. Both return points give back j6.q_2.a.
 */
package app.ui4;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

import app.ui5.CalendarDialog;
import app.ui5.WeekStartLoader;
import app.sync2.ItemOptions;
import app.bill.view.PagerIndicator;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.layout.SettingsBinding;
import app.ui.TitleClickAction;
import app.ui.binding.DetailBinding;

public final class SelectionChangeHandler implements x6.q_2 {
    public final CalendarFragment fragment;
    public final SettingsBinding views;

    public SelectionChangeHandler(CalendarFragment fragment, SettingsBinding views) {
        this.fragment = fragment;
        this.views = views;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        K6.L_2 stateSource;
        K6.V_2 stateHolder;
        Object prevValue;
        ItemOptions newValue;
        long startTime = ((Long) obj).longValue();
        long endTime = ((Long) obj2).longValue();
        int tzRecord = (Integer) obj3;
        CalendarFragment calendarFragment = this.fragment;
        Calendar calendar = CalendarUtils.getCalendarAt(startTime);
        boolean z = true;
        boolean startTimeMatch = true;
        // Checks the start against 1900 at a precision set by tzRecord. Mode 0 needs 1900-01-01,
        // mode 1 any day in January 1900 and mode 2 any date in 1900; any other mode never
        // matches. Calendar fields 1, 2 and 5 are year, zero-based month and day of month.
        if (tzRecord == 0) {
            startTimeMatch = calendar.get(1) == 1900 && calendar.get(2) == 0 && calendar.get(5) == 1;
        } else if (tzRecord == 1) {
            startTimeMatch = calendar.get(1) == 1900 && calendar.get(2) == 0;
        } else if (tzRecord != 2 || calendar.get(1) != 1900) {
            startTimeMatch = false;
        }
        // When the start matches, subtitleView is disabled and avatarView enabled, and the end is
        // never examined.
        if (startTimeMatch) {
            DetailBinding detailBinding = calendarFragment.binding;
            if (detailBinding != null) {
                ((AppCompatImageView) detailBinding.subtitleView).setEnabled(false);
                DetailBinding detailBinding2 = calendarFragment.binding;
                if (detailBinding2 != null) {
                    ((AppCompatImageView) detailBinding2.avatarView).setEnabled(true);
                } else {
                    // A null binding at any of these reads ends in y6.i_2.l with the field name,
                    // followed by throw null.
                    y6.i_2.l("binding");
                    throw null;
                }
            } else {
                y6.i_2.l("binding");
                throw null;
            }
        } else {
            Calendar calendar2 = CalendarUtils.getCalendarAt(endTime);
            boolean endTimeMatch = true;
            if (tzRecord == 0) {
                // Mirrors the start check against 31 December 2099, with month 11 being December.
                // For example, mode 1 matches any end in December 2099.
                endTimeMatch = calendar2.get(1) == 2099 && calendar2.get(2) == 11 && calendar2.get(5) == 31;
            } else if (tzRecord == 1) {
                endTimeMatch = calendar2.get(1) == 2099 && calendar2.get(2) == 11;
            } else if (tzRecord != 2 || calendar2.get(1) != 2099) {
                endTimeMatch = false;
            }
            if (endTimeMatch) {
                DetailBinding detailBinding3 = calendarFragment.binding;
                if (detailBinding3 != null) {
                    ((AppCompatImageView) detailBinding3.subtitleView).setEnabled(true);
                    DetailBinding detailBinding4 = calendarFragment.binding;
                    if (detailBinding4 != null) {
                        ((AppCompatImageView) detailBinding4.avatarView).setEnabled(false);
                    } else {
                        y6.i_2.l("binding");
                        throw null;
                    }
                } else {
                    y6.i_2.l("binding");
                    throw null;
                }
            } else {
                // Neither bound matched, so both views end up enabled.
                DetailBinding detailBinding5 = calendarFragment.binding;
                if (detailBinding5 != null) {
                    ((AppCompatImageView) detailBinding5.subtitleView).setEnabled(true);
                    DetailBinding detailBinding6 = calendarFragment.binding;
                    if (detailBinding6 != null) {
                        ((AppCompatImageView) detailBinding6.avatarView).setEnabled(true);
                    } else {
                        y6.i_2.l("binding");
                        throw null;
                    }
                } else {
                    y6.i_2.l("binding");
                    throw null;
                }
            }
        }
        SettingsBinding settingsBinding = this.views;
        PagerIndicator slideView = (PagerIndicator) settingsBinding.indicatorView;
        // Visibility changes only while the indicator is enabled: visible for modes 0 and 1, gone
        // for every other mode.
        if (slideView.isEnabled()) {
            slideView.setVisibility((tzRecord == 0 || tzRecord == 1) ? 0 : 8);
        }
        stateSource = calendarFragment.getCalendarViewModel().getStateFlow();
        // Each pass rebuilds the copy from a fresh read and retries until stateHolder.h accepts
        // the pair of previous and new value. startTime, endTime and tzRecord go in with the fixed
        // mask 131057. timestamp is then set from CalendarUtils.copyTimeOfDay of startTime and the
        // current time.
        do {
            stateHolder = (K6.V_2) stateSource;
            prevValue = stateHolder.getValue();
            newValue = ItemOptions.copy((ItemOptions) prevValue, 0L, startTime, endTime, tzRecord, 0, null, null, 0L, null, null, 0, null, null, 131057);
            newValue.timestamp = CalendarUtils.copyTimeOfDay(startTime, System.currentTimeMillis());
        } while (!stateHolder.h(prevValue, newValue));
        CalendarView calendarView = (CalendarView) settingsBinding.calendarView;
        if (calendarView.getVisibility() == 0) {
            com.haibin.calendarview.b_2 dayOfStart = CalendarUtils.getCalendarDay(startTime);
            // In mode 1 the static CalendarDialog.selectedDay decides the path; while it is null,
            // it is loaded through WeekStartLoader and stored. A value of 1 calls setCalendarMonth
            // and returns early. Any other value falls through and changes nothing more, since the
            // next block is for mode 0 only.
            if (tzRecord == 1) {
                Integer num2 = CalendarDialog.selectedDay;
                if (num2 != null) {
                    z = num2 == 1;
                } else {
                    Number entity = (Number) H6.D_2.x(n6.i_2.a, new WeekStartLoader(2, null));
                    CalendarDialog.selectedDay = entity.intValue();
                    z = entity.intValue() == 1;
                }
                if (z) {
                    ViewUtils.setCalendarMonth(calendarView, dayOfStart.a, dayOfStart.b);
                    return j6.q_2.a;
                }
            }
            // Mode 0 shows monthTitle as yyyy-MM of startTime with a throttled TitleClickAction,
            // and hides weekHeader. It then passes dayOfStart's a, b and c with false to
            // calendarView.d. Mode 2 and other modes leave the calendar view as it is.
            if (tzRecord == 0) {
                TextView showAt = (TextView) settingsBinding.monthTitle;
                showAt.setVisibility(0);
                showAt.setText(CalendarUtils.formatDate(2, startTime, "yyyy-MM"));
                ViewUtils.setThrottledClickListener(showAt, new TitleClickAction(calendarFragment, startTime, 2));
                ((TextView) settingsBinding.weekHeader).setVisibility(8);
                calendarView.d(dayOfStart.a, dayOfStart.b, dayOfStart.c, false);
            }
        }
        return j6.q_2.a;
    }
}
