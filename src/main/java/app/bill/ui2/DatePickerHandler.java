/*
 * Provides Function1 callbacks for a ledger detail screen, and the action code decides what the
 * argument means. With action 0 the argument is a picked menu item id, which opens either a date
 * picker or a string picker sheet. With actions 1 and 2 the argument is a picked time in
 * milliseconds, which is formatted as year-month or as year only and passed to the fragment's
 * delete dialog. Action 0 builds new handlers with action 1 or 2 as the picker callback, so the
 * picked date flows back into this class.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;



import kotlinx.coroutines.BuildersKt;
import dates.GeometryUtils;
import kotlinx.coroutines.Dispatchers;

public final class DatePickerHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final LedgerDetailFragment owner;
    /**
     * The view whose context shows every dialog. It is passed to the handlers created in action 0,
     * so the follow-up dialog uses the same context.
     */
    public final com.lowae.shadows.widgets.ShadowFrameLayout layout;
    public DatePickerHandler(LedgerDetailFragment owner, com.lowae.shadows.widgets.ShadowFrameLayout layout, int i1) { this.action = i1; this.owner = owner; this.layout = layout; }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                int i = ((Integer) obj).intValue();
                LedgerDetailFragment ledgerDetail = this.owner;
                com.lowae.shadows.widgets.ShadowFrameLayout layout = this.layout;
                // Only two item ids are acted on; for any other id the callback returns without
                // doing anything.
                if (i == 2131886197) {
                    // The calendar is positioned at the date parsed from the current month label,
                    // so the picker opens on the period now shown.
                    java.util.Calendar cal = app.calendar.util.CalendarUtils.getCalendarAt(GeometryUtils.parseDate(ledgerDetail.getViewModel().getMonthLabel()));
                    // A year-month label gets a picker whose callback is action 1; any other label
                    // gets a picker whose callback is action 2. Calendar.MONTH is zero-based, so 1
                    // is added: for a label in March, get(2) is 2 and the picker receives 3.
                    if (GeometryUtils.isYearMonth(ledgerDetail.getViewModel().getMonthLabel())) {
                        int defaultType = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                        android.content.Context context = layout.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        DatePickerHandler cb = new DatePickerHandler(ledgerDetail, layout, 1);
                        app.ui4.AppTasks.showPickerDialogWithDefaults(context, cal.get(1), cal.get(2) + 1, 0, cb, 8);
                    } else {
                        int defaultType2 = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                        android.content.Context context2 = layout.getContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        DatePickerHandler cb2 = new DatePickerHandler(ledgerDetail, layout, 2);
                        app.ui4.AppTasks.showPickerDialogWithDefaults(context2, cal.get(1), 0, 0, cb2, 12);
                    }
                } else if (i == 2131886286) {
                    app.settings.StringPickerSheet stringPickerSheet = new app.settings.StringPickerSheet();
                    host.ActivityHost hostActivity = ledgerDetail.getHostActivity();
                    ledgerDetail.getViewModel().getStatsState().getClass();
                    app.account2.LoadBudgetSortTypeCoroutine loadBudgetSortTypeCoroutine = new app.account2.LoadBudgetSortTypeCoroutine(2, null);
                    // runBlocking waits on the calling thread until the stored index is loaded on
                    // IO, so the sheet opens with the current choice already selected.
                    int selectedIndex = ((java.lang.Number) BuildersKt.runBlocking(Dispatchers.getIO(), loadBudgetSortTypeCoroutine)).intValue();
                    // There are two options in fixed order, so the selected index is 0 or 1. The
                    // tapped index is handed to DateTimeSelectHandler action 5, which saves it.
                    java.util.List options = app.bind.CollectionUtils.asList(new String[]{ViewUtils.getStringSafe(2131886850, "", new java.lang.Object[0]), ViewUtils.getStringSafe(2131887032, "", new java.lang.Object[0])});
                    app.bill.ui2.DateTimeSelectHandler compat = new app.bill.ui2.DateTimeSelectHandler(ledgerDetail, 5);
                    app.settings.StringPickerSheet.showWithItems(stringPickerSheet, hostActivity, selectedIndex, options, compat);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                long longValue = ((Long) obj).longValue();
                LedgerDetailFragment ledgerDetail2 = this.owner;
                android.content.Context context3 = this.layout.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // The picked milliseconds are formatted to a four-digit year and a two-digit month
                // before being passed to the delete dialog.
                ledgerDetail2.showDeleteDialog(context3, app.calendar.util.CalendarUtils.formatDate(2, longValue, "yyyy-MM"));
                return kotlin.Unit.INSTANCE;
            default:
                long longValue2 = ((Long) obj).longValue();
                LedgerDetailFragment ledgerDetail3 = this.owner;
                android.content.Context context4 = this.layout.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                // Same as action 1, but the time is formatted to the year only, matching the
                // year-only picker opened in action 0.
                ledgerDetail3.showDeleteDialog(context4, app.calendar.util.CalendarUtils.formatDate(2, longValue2, "yyyy"));
                return kotlin.Unit.INSTANCE;
        }
    }
}
