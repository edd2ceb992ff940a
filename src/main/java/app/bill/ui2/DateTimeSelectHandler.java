/*
 * Provides Function1 callbacks for the ledger detail screen, and each action is tied to one click
 * or picker result. Actions 0, 4, 6, 7 and the default open a budget editor, a picker list, a date
 * picker, an item picker sheet or a two-item choice dialog. Actions 1, 2, 3 and 5 write a picked
 * value back into the screen's view model. Opening actions often create another
 * DateTimeSelectHandler (or a DatePickerHandler) as the callback, so one click leads to a later
 * call with a different action that carries the picked value. Every state change goes through the
 * view model returned by the owner's getViewModel.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import dates.GeometryUtils;

public final class DateTimeSelectHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke: values 0 to 7 each have a case, and any other value runs the
     * default branch.
     */
    public final int action;
    public final LedgerDetailFragment owner;
    public DateTimeSelectHandler(LedgerDetailFragment owner, int i) { this.action = i; this.owner = owner; }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                com.lowae.shadows.widgets.ShadowFrameLayout layout = (com.lowae.shadows.widgets.ShadowFrameLayout) obj;
                LedgerDetailFragment ledgerDetail = owner;
                // The argument is the clicked view from a throttled click listener, and it must
                // not be null. Actions 4, 6, 7 and the default make the same check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
                app.settings.BudgetFragment frag = new app.settings.BudgetFragment();
                host.ActivityHost hostActivity = ledgerDetail.getHostActivity();
                // The budget id and its dateTime both come from the current value of the same
                // state flow, read at click time.
                long j = ((app.bill2.BudgetSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) ledgerDetail.getViewModel().dataFlow.delegate).getValue()).timestamp;
                String str = ((app.bill2.BudgetSettingsState) ((kotlinx.coroutines.flow.MutableStateFlow) ledgerDetail.getViewModel().dataFlow.delegate).getValue()).budget.dateTime;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "dateTime");
                // The editor fragment gets its inputs through these public fields, which are set
                // before showDialogFragment is called.
                frag.budgetId = j;
                frag.dateTime = str;
                app.calendar.util.ViewUtils.showDialogFragment(frag, hostActivity);
                return kotlin.Unit.INSTANCE;
            case 1:
                long longValue = ((Long) obj).longValue();
                LedgerDetailFragment ledgerDetail2 = owner;
                app.sync2.SettingsViewModel viewModel = ledgerDetail2.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                Object value;
                // A compare-and-set loop reads the current pair and builds a copy from it and the
                // picked milliseconds. If another writer replaced the value in between, it rereads
                // and tries again, so no concurrent update is lost.
                do {
                    mutableStateFlow = viewModel.dateState;
                } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), core.PairValue.copy((core.PairValue) value, Long.valueOf(longValue), null, 2)));
                return kotlin.Unit.INSTANCE;
            case 2:
                long longValue3 = ((Long) obj).longValue();
                LedgerDetailFragment ledgerDetail3 = owner;
                // The picked milliseconds become a year-month string that replaces the view
                // model's date. Action 3 does the same with a year-only string.
                ledgerDetail3.getViewModel().setDateTime(app.calendar.util.CalendarUtils.formatDate(2, longValue3, "yyyy-MM"));
                return kotlin.Unit.INSTANCE;
            case 3:
                long longValue4 = ((Long) obj).longValue();
                LedgerDetailFragment ledgerDetail4 = owner;
                ledgerDetail4.getViewModel().setDateTime(app.calendar.util.CalendarUtils.formatDate(2, longValue4, "yyyy"));
                return kotlin.Unit.INSTANCE;
            case 4:
                com.lowae.shadows.widgets.ShadowFrameLayout layout2 = (com.lowae.shadows.widgets.ShadowFrameLayout) obj;
                LedgerDetailFragment ledgerDetail5 = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout2, "$this$setThrottleClickListener");
                app.settings.PickerFragment pickerFragment = new app.settings.PickerFragment();
                host.ActivityHost hostActivity2 = ledgerDetail5.getHostActivity();
                pickerFragment.onItemClick = new app.bill.ui2.DatePickerHandler(ledgerDetail5, layout2, 0);
                app.calendar.util.ViewUtils.showDialogFragment(pickerFragment, hostActivity2);
                return kotlin.Unit.INSTANCE;
            case 5:
                int intValue = ((Integer) obj).intValue();
                app.sync2.SettingsViewModel viewModel2 = owner.getViewModel();
                // The picked index from the string picker sheet is saved by a coroutine in the
                // view model's scope, so the save does not depend on this callback returning.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.sync2.StateCopyUpdater(viewModel2, intValue, null));
                return kotlin.Unit.INSTANCE;
            case 6:
                android.widget.LinearLayout layout3 = (android.widget.LinearLayout) obj;
                LedgerDetailFragment ledgerDetail6 = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout3, "$this$setThrottleClickListener");
                // Follows the same steps as DatePickerHandler action 0, but the callbacks here are
                // actions 2 and 3, which change the view model's date instead of opening a delete
                // dialog. Month is zero-based, so 1 is added.
                java.util.Calendar cal = app.calendar.util.CalendarUtils.getCalendarAt(GeometryUtils.parseDate(ledgerDetail6.getViewModel().getMonthLabel()));
                if (GeometryUtils.isYearMonth(ledgerDetail6.getViewModel().getMonthLabel())) {
                    int i = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                    android.content.Context context = layout3.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    DateTimeSelectHandler cb = new DateTimeSelectHandler(ledgerDetail6, 2);
                    app.ui4.AppTasks.showPickerDialogWithDefaults(context, cal.get(1), cal.get(2) + 1, 0, cb, 8);
                } else {
                    int i2 = app.dialog.DatePickerDialog.DEFAULT_TYPE;
                    android.content.Context context2 = layout3.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    DateTimeSelectHandler cb2 = new DateTimeSelectHandler(ledgerDetail6, 3);
                    app.ui4.AppTasks.showPickerDialogWithDefaults(context2, cal.get(1), 0, 0, cb2, 12);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                android.widget.TextView textView = (android.widget.TextView) obj;
                LedgerDetailFragment ledgerDetail7 = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                app.settings.ItemPickerSheet itemPickerSheet = new app.settings.ItemPickerSheet();
                host.ActivityHost hostActivity3 = ledgerDetail7.getHostActivity();
                long monthStartMillis = ledgerDetail7.getViewModel().getMonthStartMillis();
                // Action 1 receives the picked milliseconds, and the sheet opens at the start of
                // the current month.
                DateTimeSelectHandler compat = new DateTimeSelectHandler(ledgerDetail7, 1);
                itemPickerSheet.showSheet(hostActivity3, false, true, false, monthStartMillis, compat);
                return kotlin.Unit.INSTANCE;
            default:
                android.widget.LinearLayout layout4 = (android.widget.LinearLayout) obj;
                LedgerDetailFragment ledgerDetail8 = owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout4, "$this$setThrottleClickListener");
                android.content.Context context3 = layout4.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                // The day count is used both as the plural quantity and as the format argument, so
                // the wording agrees with the number shown.
                int dayCount = ledgerDetail8.getViewModel().getDayCount();
                com.google.android.material.dialog.MaterialAlertDialogBuilder dlg = app.calendar.util.ViewUtils.createHelper(context3);
                dlg.setTitle(2131886785);
                String monthLabel = ledgerDetail8.getViewModel().getMonthLabel();
                Object[] countArgs = new Object[1];
                countArgs[0] = Integer.valueOf(dayCount);
                // The first item's text is built from the month label and the pluralised day
                // count; the second item is a fixed string.
                Object[] options = new Object[]{monthLabel, app.calendar.util.ViewUtils.getQuantityStringSafe(2131755010, dayCount, countArgs)};
                // Both items share one handler, which receives the index of the tapped item, 0 or
                // 1.
                app.ui2.DialogClickHandler handler = new app.ui2.DialogClickHandler(11, ledgerDetail8, context3);
                dlg.setItems((java.lang.CharSequence[]) new java.lang.String[]{app.calendar.util.ViewUtils.getStringSafe(2131886173, "", options), ledgerDetail8.getString(2131886176)}, handler);
                // With a null listener, the negative button only dismisses the dialog.
                dlg.setNegativeButton(2131886181, null);
                dlg.show();
                return kotlin.Unit.INSTANCE;
        }
    }
}
