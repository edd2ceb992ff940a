/*
 * Groups four callbacks for the bill edit fragment, chosen by mode: a month-card click that opens
 * a month picker, a handler for a loaded repayment record, a setter for the picked month and a
 * setter for the page number. The month is kept as a yyyy-MM string. Mode 0 splits it into numbers
 * for the picker and hands it a new mode 2 instance as the callback, which formats the chosen time
 * back into the same form. Each branch casts its argument to its own type, so a mismatched mode
 * and argument throws ClassCastException.
 */
package app.bill.ui2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

import app.bill2.BillRecord3;
import app.bind.BillEditBinding;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.dialog.DatePickerDialog;
import app.picker.MonthPickers;
import app.sync2.MonthlyViewModel;
import app.ui3.CalculatorView;
import app.ui3.CardTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackFunction implements Function1 {

    public final BillEditFragment fragment;
    public final int mode;

    public CallbackFunction(BillEditFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object r) {
        final Unit r4 = Unit.INSTANCE;
        final BillEditFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                CardTextView view = (CardTextView) r;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                try {
                    // The month string is split on '-' into the year at index 0 and the month at
                    // index 1; a value with no '-' or a non-numeric part throws inside the try.
                    Iterable strartSubIterable = kotlin.text.StringsKt.split((String) fragment.getViewModel().month.getValue(), new String[]{"-"}, false, 0);
                    ArrayList subSequeecse = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(strartSubIterable, 10));
                    Iterator iterator = strartSubIterable.iterator();

                    while (true) {
                        boolean busy = iterator.hasNext();
                        if (busy == false) {
                            break;
                        }
                        Object next = iterator.next();
                        subSequeecse.add(Integer.valueOf(Integer.parseInt((String) next)));
                    }

                    int year = ((Number) subSequeecse.get(0)).intValue();
                    int month = ((Number) subSequeecse.get(1)).intValue();
                    int defaultType = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    MonthPickers.showMonthPicker(context, year, month, 0, new CallbackFunction(fragment, 2), 8);
                } catch (Throwable cause) {
                    kotlin.ResultKt.createFailure(cause);
                }

                return r4;
            case 1:
                BillRecord3 b2 = (BillRecord3) r;
                // A null record means there is nothing to edit, so the fragment leaves instead of
                // filling the calculator.
                if (b2 == null) {
                    ViewUtils.popBackStackSafely(fragment);
                } else {
                    BillEditBinding calendarView = fragment.binding;
                    if (calendarView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CalculatorView calculator = (CalculatorView) calendarView.calculator;
                    // The discount flag is cleared before applyResult runs, so the result goes in
                    // with the flag already false.
                    calculator.isDiscount = Boolean.FALSE;
                    BillRecord3 sub = BillRecord3.copy(b2, false, false, 2, 0L, null, null, null, null, null, null, 0L, 0L, 0L, null, null, false, false, false, null, 2097147);
                    CalculatorView.applyResult(calculator, sub, false, false, false, 12);
                    // The stored repayment's credit account stays on the account card, as a new
                    // repayment's passed account does (onCreateView).
                    if (b2.updatedAt > 0L) {
                        calculator.setAmount(b2.updatedAt, false);
                    }
                }

                return r4;
            case 2:
                // Unboxes the picked time, so a null argument throws here before the month is
                // changed.
                long month2 = (Long) r;
                fragment.getViewModel().setMonth(CalendarUtils.formatDate(2, month2, "yyyy-MM"));
                return r4;
            default:
                // Kept boxed and swapped into pageNumber unchanged, with no range check.
                Long l = (Long) r;
                MonthlyViewModel calendarView2 = fragment.getViewModel();
                kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                Object value;
                boolean cas;

                // Replace the current value with the given one, retrying until the swap succeeds.
                do {
                    stateFlow = calendarView2.pageNumber;
                    value = stateFlow.getValue();
                    cas = stateFlow.compareAndSet(value, l);
                } while (!cas);

                return r4;
        }
    }
}
