/*
 * Holds the Function1 callbacks for editing the date range in TimeRangeSheet, with the branch
 * chosen by kind. Kinds 2 and 3 are click handlers on the start and end buttons. Each one opens a
 * date picker filled from the current range and gives it a new handler of kind 0 or 1. Those
 * handlers store a new range on the sheet and relabel the matching button with the picked date.
 * Any other kind reacts to an ItemEvent by applying mode 3 and refreshing the display.
 */
package app.ui5;

import android.content.Context;

import java.util.Calendar;

import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.events.ItemEvent;
import app.settings.SettingsHelper;
import app.theme.ColorTheme;
import app.ui.binding.HomeFragmentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DateFilterHandler implements Function1 {
    public final int kind;
    public final TimeRangeSheet owner;

    public DateFilterHandler(TimeRangeSheet timeRangeSheet, int i) {
        this.kind = i;
        this.owner = timeRangeSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        TimeRangeSheet timeRangeSheet = this.owner;
        switch (this.kind) {
            case 0:
                // The result is assigned to the sheet's range and kept locally, and its first
                // value is what labels menuView.
                j6.f_2 updatedRange = timeRangeSheet.range = j6.f_2.a(timeRangeSheet.range, Long.valueOf(((Long) obj).longValue()), null, 2);
                HomeFragmentBinding viewBinding = timeRangeSheet.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActionButton) viewBinding.menuView).setText(CalendarUtils.formatDate(3, ((Number) updatedRange.a).longValue(), null));
                return unitValue;
            case 1:
                // Unlike the start date, the picked time is passed through CalendarUtils.endOfDay
                // before it becomes the range's second value, which then labels headerView.
                j6.f_2 updatedRange2 = timeRangeSheet.range = j6.f_2.a(timeRangeSheet.range, null, Long.valueOf(CalendarUtils.endOfDay(((Long) obj).longValue())), 1);
                HomeFragmentBinding viewBinding2 = timeRangeSheet.binding;
                if (viewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ActionButton) viewBinding2.headerView).setText(CalendarUtils.formatDate(3, ((Number) updatedRange2.b).longValue(), null));
                return unitValue;
            case 2:
                ActionButton actionButton = (ActionButton) obj;
                Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                Calendar calendar = CalendarUtils.getCalendarAt(((Number) timeRangeSheet.range.a).longValue());
                int i = ColorTheme.themeStyle;
                Context context = actionButton.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Calendar.MONTH is zero-based, hence the +1; a range starting in March gives
                // get(2) = 2, so the picker receives month 3. Fields 1 and 5 are YEAR and
                // DAY_OF_MONTH.
                SettingsHelper.createPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new DateFilterHandler(timeRangeSheet, 0));
                return unitValue;
            case 3:
                ActionButton actionButton2 = (ActionButton) obj;
                Intrinsics.checkNotNullParameter(actionButton2, "$this$setThrottleClickListener");
                Calendar calendar2 = CalendarUtils.getCalendarAt(((Number) timeRangeSheet.range.b).longValue());
                int i2 = ColorTheme.themeStyle;
                Context context2 = actionButton2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Same as the start picker, but it is filled from the range's second value, and
                // the picked date goes to a kind 1 handler.
                SettingsHelper.createPickerDialog(context2, calendar2.get(1), calendar2.get(2) + 1, calendar2.get(5), new DateFilterHandler(timeRangeSheet, 1));
                return unitValue;
            default:
                // The event is only checked for null; mode 3 is applied before updateDisplay so
                // the refresh shows the new mode.
                Intrinsics.checkNotNullParameter((ItemEvent) obj, "it");
                timeRangeSheet.applyMode(3);
                timeRangeSheet.updateDisplay();
                return unitValue;
        }
    }
}
