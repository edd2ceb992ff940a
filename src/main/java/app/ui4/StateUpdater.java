/*
 * Implements BillEditFragment2's callbacks in one class, selected by the index given at
 * construction. One case parses the view model's year-month string and opens a month picker whose
 * result returns through a new StateUpdater with index 2, which formats it back to "yyyy-MM".
 * Another case binds a loaded BillInfo into the calculator or leaves the screen when the info is
 * null. The last case swaps a new time into the view model's time state with a compare-and-set
 * loop. Every case returns UnitValue.INSTANCE.
 */
package app.ui4;

import android.content.Context;

import java.util.ArrayList;

import collections.CollectionsKt;

import core.UnitValue;

import app.coroutine.StateFlowHolder;

import functions.ActionBlock;

import model.BillEditViewModel;

import app.settings.SettingsHelper;

import result.CoroutineResult;

import runtime.Intrinsics;

import app.ledger.state.BillInfo;

import app.setup.StringMatcher;

import theme.ColorTheme;

import util.DateTimeUtils;
import util.ViewUtils;

import viewbinding.ScreenBinding;

import app.bill.view.ActionButton;
import app.bill.view.CalculatorView;

public final class StateUpdater implements ActionBlock {
    public final int caseIndex;
    public final BillEditFragment2 presenter;

    public StateUpdater(BillEditFragment2 billEditFragment2, int i) {
        this.caseIndex = i;
        this.presenter = billEditFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        BillEditFragment2 billEditFragment2 = this.presenter;
        switch (caseIndex) {
            case 0:
                ActionButton showWeatherDetailDialog = (ActionButton) obj;
                Intrinsics.checkNotNullParameter(showWeatherDetailDialog, "$this$setThrottleClickListener");
                try {
                    // Splits the current value on "-" and parses each part as an integer. The
                    // first part is used as the year and the second as the month; any further
                    // parts are parsed but ignored.
                    Iterable iterable = StringMatcher.split((String) billEditFragment2.getViewModel().flowHolder.getValue(), new String[]{"-"});
                    // The list is pre-sized to the iterable's size when it is known, and to 10
                    // otherwise.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String part : (Iterable<String>) iterable) {
                        arrayList.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    int year = ((Number) arrayList.get(0)).intValue();
                    int month = ((Number) arrayList.get(1)).intValue();
                    // Reads a static field so ColorTheme is initialised before the picker opens.
                    int i = ColorTheme.themeIndex;
                    Context context = showWeatherDetailDialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    SettingsHelper.pickMonth(context, year, month, 0, new StateUpdater(billEditFragment2, 2), 8);
                } catch (Throwable th) {
                    CoroutineResult.createFailure(th);
                }
                return unitValue;
            case 1:
                BillInfo billInfo = (BillInfo) obj;
                // A null BillInfo means there is nothing to edit, so the screen leaves through a
                // guarded back-stack pop.
                if (billInfo == null) {
                    ViewUtils.popBackStackSafely(billEditFragment2);
                } else {
                    CalculatorView calculatorView = (CalculatorView) ((ScreenBinding) billEditFragment2.binding).calculatorView;
                    // editMode is set to FALSE before binding, so the bind sees the calculator in
                    // non-edit mode.
                    calculatorView.editMode = Boolean.FALSE;
                    // Binds a copy made by BillInfo.copy with the given arguments, not the
                    // BillInfo passed in.
                    CalculatorView.bind(calculatorView, BillInfo.copy(billInfo, false, false, 2, 0L, null, null, null, null, null, null, 0L, 0L, 0L, null, null, false, false, false, null, 2097147), false, false, false, 12);
                }
                return unitValue;
            case 2:
                // Receives the millisecond value from the picker opened by case 0 and reduces it
                // to a "yyyy-MM" string, the same shape that case 0 splits.
                billEditFragment2.getViewModel().selectMonth(DateTimeUtils.format(2, ((Number) obj).longValue(), "yyyy-MM"));
                return unitValue;
            default:
                Long time = (Long) obj;
                BillEditViewModel viewModel = billEditFragment2.getViewModel();
                StateFlowHolder stateFlowHolder;
                Object value;
                // Re-reads the current value on each pass and retries until compareAndSet
                // succeeds, so the write is not lost if the state changes between the read and the
                // set.
                do {
                    stateFlowHolder = viewModel.timeState;
                    value = stateFlowHolder.getValue();
                    ((Number) value).longValue();
                } while (!stateFlowHolder.compareAndSet(value, time));
                return unitValue;
        }
    }
}
