/*
 * Reacts to a change of the shown date range, which arrives as start millis, end millis and a
 * mode. It enables or disables the header's previous and next buttons at the range limits and
 * shows the carousel only for modes 0 and 1. It writes the new range and mode into the main view
 * model's state. When the calendar view is visible, it then moves that view to the range start.
 * Every header access needs the fragment's binding to be set, or it throws
 * UninitializedPropertyAccessException.
 */
package app.bill.ui2;


import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.TextView;


import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

import kotlin.Unit;
import app.ui.binding.ScreenHeaderBinding;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import settings.MonthStartDay;
import app.settings.MonthStartDayLoader;
import app.calendar.util.ViewUtils;
import common.FragmentColorBinding;
import app.calendar.util.CalendarUtils;

import app.sync2.CategoryItem;
import kotlinx.coroutines.Dispatchers;

public final class CalendarMonthChangeHandler implements Function3 {
    public final CalendarFragment2 fragment;
    public final FragmentColorBinding binding;

    public CalendarMonthChangeHandler(CalendarFragment2 calendarFragment2, FragmentColorBinding binding) {
        this.fragment = calendarFragment2;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Unboxing happens before any view is touched, so a null or wrongly typed argument throws
        // and leaves the screen unchanged.
        long longValue = (Long) obj;
        long longValue2 = (Long) obj2;
        int intValue = (Integer) obj3;
        // Calendar.MONTH is 0-based, so 0 is January and 11 is December.
        // Mode 0 compares down to the day, mode 1 to the month, mode 2 the year
        // only.
        Calendar calendar = CalendarUtils.getCalendarAt(longValue);
        CalendarFragment2 calendarFragment2 = this.fragment;
        // The previous/next buttons are disabled at the 1900-01-01 and 2099-12-31 bounds
        if (intValue != 0
                ? intValue != 1 ? intValue == 2 && calendar.get(Calendar.YEAR) == 1900
                : calendar.get(Calendar.YEAR) == 1900 && calendar.get(Calendar.MONTH) == 0
                : calendar.get(Calendar.YEAR) == 1900 && calendar.get(Calendar.MONTH) == 0 && calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            // Each read of the fragment's binding is null-checked and throws
            // UninitializedPropertyAccessException if the header was never bound.
            ScreenHeaderBinding headerBinding = calendarFragment2.binding;
            if (headerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerBinding.thirdButton.setEnabled(false);
            ScreenHeaderBinding headerBinding2 = calendarFragment2.binding;
            if (headerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            headerBinding2.fourthButton.setEnabled(true);
        } else {
            // The end is tested only when the start missed the lower limit, so a range touching
            // both limits leaves the next button enabled. For example, mode 2 from year 1900 to
            // 2099 disables only the previous button.
            Calendar calendar2 = CalendarUtils.getCalendarAt(longValue2);
            if (intValue != 0
                    ? intValue != 1 ? intValue == 2 && calendar2.get(Calendar.YEAR) == 2099
                    : calendar2.get(Calendar.YEAR) == 2099 && calendar2.get(Calendar.MONTH) == 11
                    : calendar2.get(Calendar.YEAR) == 2099 && calendar2.get(Calendar.MONTH) == 11 && calendar2.get(Calendar.DAY_OF_MONTH) == 31) {
                ScreenHeaderBinding headerBinding = calendarFragment2.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.thirdButton.setEnabled(true);
                ScreenHeaderBinding headerBinding2 = calendarFragment2.binding;
                if (headerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding2.fourthButton.setEnabled(false);
            } else {
                // Neither limit is reached, so both buttons are enabled again, undoing any earlier
                // disable.
                ScreenHeaderBinding headerBinding = calendarFragment2.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding.thirdButton.setEnabled(true);
                ScreenHeaderBinding headerBinding2 = calendarFragment2.binding;
                if (headerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                headerBinding2.fourthButton.setEnabled(true);
            }
        }
        FragmentColorBinding fragmentColorBinding = this.binding;
        View carouselView = fragmentColorBinding.carousel;
        // A disabled carousel keeps whatever visibility it had; an enabled one is shown for modes
        // 0 and 1 and gone for 2 or any other value.
        if (carouselView.isEnabled()) {
            carouselView.setVisibility(intValue != 0 && intValue != 1 ? View.GONE : View.VISIBLE);
        }
        MutableStateFlow state = calendarFragment2.getMainViewModel().getState();
        MutableStateFlow mutableFlowHolder;
        Object value;
        CategoryItem copy$default;
        // Compare-and-set retry loop: the copy is rebuilt from the latest value on every pass, so
        // a concurrent writer's change is not lost. updatedAt is set on the copy before the swap,
        // so it is published together with the new range.
        do {
            mutableFlowHolder = state;
            value = mutableFlowHolder.getValue();
            // The start, end and mode come from this call; the final int is the generated copy
            // helper's defaults mask.
            copy$default = CategoryItem.copy$default((CategoryItem) value, 0L, longValue, longValue2, intValue, 0, null, null, 0L, null, null, 0, null,
                    131057);
            // Stores the day difference between the range start and the current time, as computed
            // by diffDays.
            copy$default.updatedAt = CalendarUtils.diffDays(longValue, System.currentTimeMillis());
        } while (!mutableFlowHolder.compareAndSet(value, copy$default));
        CalendarView calendarView = (CalendarView) fragmentColorBinding.contentView;
        if (calendarView.getVisibility() == View.VISIBLE) {
            com.haibin.calendarview.Calendar calendarDayOf = CalendarUtils.timeToCalendarDay(longValue);
            if (intValue == 1) {
                // The month-start setting comes from the cache. On a miss it is loaded with
                // runBlocking on the IO dispatcher, which blocks this thread until the load
                // returns, and is then cached so later calls skip the load.
                Integer num = MonthStartDay.INSTANCE.getCached();
                int monthStartMode;
                if (num != null) {
                    monthStartMode = num;
                } else {
                    MonthStartDayLoader monthStartDayLoader = new MonthStartDayLoader(2, null);
                    Number number = CoroutineHelper.runBlocking(Dispatchers.getIO(), monthStartDayLoader);
                    MonthStartDay.INSTANCE.setCached(number.intValue());
                    monthStartMode = number.intValue();
                }
                // In month mode with setting 1, the calendar is set to the start's year and month
                // and the method returns early.
                if (monthStartMode == 1) {
                    ViewUtils.setCalendarMonth(calendarView, calendarDayOf.getYear(), calendarDayOf.getMonth());
                    return Unit.INSTANCE;
                }
            }
            // Day mode points the month title at the start date and scrolls the calendar to that
            // day. When the calendar view is hidden none of this runs, so the title keeps its
            // earlier text and visibility.
            if (intValue == 0) {
                TextView textView = (TextView) fragmentColorBinding.monthTitle;
                textView.setVisibility(View.VISIBLE);
                textView.setText(CalendarUtils.formatDate(2, longValue, "yyyy-MM"));
                ViewUtils.setThrottledClickListener(textView, new HomeMonthTitleClick(calendarFragment2, longValue));
                fragmentColorBinding.secondaryTitle.setVisibility(View.GONE);
                calendarView.scrollToCalendar(calendarDayOf.getYear(), calendarDayOf.getMonth(), calendarDayOf.getDay(), false);
            }
        }
        return Unit.INSTANCE;
    }
}
