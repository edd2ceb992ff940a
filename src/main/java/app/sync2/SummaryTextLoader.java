/*
 * Computes a text total for the rows whose selected flag is set in FilterViewModel's current
 * BillListState. The TypeFilter read from lazyRef decides the path. In multi-currency mode the two
 * sums from CursorColumns.sumAmounts are added and formatted as money in the filter's rate;
 * otherwise each row's amountValue is added and the result is returned as a bare two-decimal
 * number. Rows that are not BillRecord, such as group headers, are skipped in both paths.
 */
package app.sync2;

import app.helper.CursorColumns;
import app.account.Currency2;
import app.bill2.BillRecord;
import app.ledger.state.BillListState;
import app.background.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import K6.L_2;
import K6.V_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class SummaryTextLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel owner;

    public SummaryTextLoader(FilterViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SummaryTextLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SummaryTextLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterViewModel vm = this.owner;
        // lazyRef's value must be a V_2 holding a TypeFilter, because the next line casts it that
        // way.
        L_2 flow = (L_2) vm.lazyRef.getValue();
        TypeFilter filter = (TypeFilter) ((V_2) flow).getValue();
        if (filter.isMultiCurrency()) {
            // The rate comes from getFilter(), while the mode came from lazyRef; the two are read
            // separately.
            Currency2 rate = vm.getFilter().rate;
            Iterable itemsIterable = ((BillListState) vm.stateFlow.getValue()).rows;
            ArrayList destination = new ArrayList();
            Iterator it2 = itemsIterable.iterator();
            while (it2.hasNext()) {
                Object source = it2.next();
                if (source instanceof BillRecord) {
                    destination.add(source);
                }
            }
            ArrayList filtered = new ArrayList();
            Iterator it3 = destination.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                if (((BillRecord) item).selected) {
                    filtered.add(item);
                }
            }
            kotlin.Pair sums = CursorColumns.sumAmounts(filtered, true, false, null, false, 12);
            // Both halves of the pair are added, so the result is their net. For example, parts
            // 120.0 and -45.5 give 74.50 before money formatting.
            double doubleValue2 = ((Number) sums.b).doubleValue() + ((Number) sums.a).doubleValue();
            String s = AppUtils.formatDecimal(2, doubleValue2);
            String str = AppUtils.formatMoney(s, false, rate, false, 11);
            return str;
        }
        Iterable m = ((BillListState) vm.stateFlow.getValue()).rows;
        ArrayList destination = new ArrayList();
        Iterator it2 = m.iterator();
        while (it2.hasNext()) {
            Object source = it2.next();
            if (source instanceof BillRecord) {
                destination.add(source);
            }
        }
        ArrayList filtered = new ArrayList();
        Iterator it3 = destination.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            if (((BillRecord) item).selected) {
                filtered.add(item);
            }
        }
        Iterator it4 = filtered.iterator();
        // With no selected rows the sum stays 0.0 and the formatted zero is returned. Unlike the
        // multi-currency path, no money formatting or rate is applied here.
        double j = 0.0;
        while (it4.hasNext()) {
            j += ((BillRecord) it4.next()).amountValue;
        }
        String a = AppUtils.formatDecimal(2, j);
        return a;
    }
}
