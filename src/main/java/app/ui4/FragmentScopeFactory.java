/*
 * Acts as the callback for AppWidgetConfigFragment menu choices and date pickers, chosen by a
 * fixed action code. Code 0 takes a menu item ID. One ID opens a date picker on the current
 * period, with a month picker for monthly periods and a year picker otherwise. That picker reports
 * back to a new instance with code 1 or 2. Another ID shows a TypeListDialog with two options.
 * Codes 1 and 2 format the picked value and open that period in the fragment. Each branch returns
 * the unit value.
 */
package app.ui4;

import android.content.Context;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.Calendar;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.collections.CollectionUtils2;
import app.context.CoroutineDispatchers;
import app.core.UnitValue;
import app.coroutines.CoroutineLauncher;
import app.fragment.FragmentHost;
import app.functions.ActionBlock;
import app.picker.DatePickerDialogs;
import app.sync.BudgetSortLoader;
import app.ui5.TypeListDialog;

public final class FragmentScopeFactory implements ActionBlock {
    public final int action;
    public final AppWidgetConfigFragment fragment;
    public final ShadowFrameLayout layout;

    public FragmentScopeFactory(AppWidgetConfigFragment fragment, ShadowFrameLayout layout, int action) {
        this.action = action;
        this.fragment = fragment;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        AppWidgetConfigFragment fragment = this.fragment;
        ShadowFrameLayout layout = this.layout;
        switch (this.action) {
            case 0:
                {
                    // A non-Integer argument throws ClassCastException, and IDs that match neither
                    // branch do nothing.
                    int intValue = (Integer) obj;
                    if (intValue == 2131886197) {
                        // The stored period string is parsed into a Calendar, so the picker starts
                        // on the current period.
                        Calendar calendar = CalendarUtils.toCalendar(CalendarUtils.parseDate(fragment.getViewModel().getPeriod()));
                        if (CalendarUtils.isMonthPeriod(fragment.getViewModel().getPeriod())) {
                            Context context = layout.getContext();
                            // Calendar.MONTH is zero-based, so one is added. A period in March
                            // gives get(2) = 2 and passes 3.
                            DatePickerDialogs.show(context, calendar.get(1), calendar.get(2) + 1, 0,
                                    new FragmentScopeFactory(fragment, layout, 1), 8);
                        } else {
                            Context context = layout.getContext();
                            DatePickerDialogs.show(context, calendar.get(1), 0, 0,
                                    new FragmentScopeFactory(fragment, layout, 2), 12);
                        }
                    } else if (intValue == 2131886287) {
                        TypeListDialog dialog = new TypeListDialog();
                        FragmentHost activity = fragment.getActivity();
                        BudgetSortLoader loader = new BudgetSortLoader(2, null);
                        // runBlocking holds the calling thread until BudgetSortLoader finishes.
                        // Its result, unboxed to int, is passed to the dialog together with two
                        // option strings.
                        TypeListDialog.show(dialog, activity,
                                ((Number) CoroutineLauncher.runBlocking(CoroutineDispatchers.EMPTY, loader)).intValue(),
                                CollectionUtils2.listOf(new String[]{ViewUtils.getString(2131886865, "", new Object[0]),
                                        ViewUtils.getString(2131887054, "", new Object[0])}),
                                new SelectionCallback(fragment, 5));
                    }
                    return unit;
                }
            case 1:
                {
                    long longValue = (Long) obj;
                    Context context = layout.getContext();
                    // The pattern yyyy-MM keeps year and month, matching the month picker set up
                    // in code 0.
                    fragment.openPeriod(context, CalendarUtils.format(2, longValue, "yyyy-MM"));
                    return unit;
                }
            default:
                {
                    long longValue = (Long) obj;
                    Context context = layout.getContext();
                    // The pattern yyyy keeps only the year, for non-monthly periods.
                    fragment.openPeriod(context, CalendarUtils.format(2, longValue, "yyyy"));
                    return unit;
                }
        }
    }
}
