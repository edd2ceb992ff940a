package app.sync2;

import app.helper.CursorColumns;
import app.ledger.model.AccountRate;
import app.ledger.state.BillItem;
import app.ledger.state.BillListState;
import app.text.JsonProvider;
import H6.B_2;
import K6.L_2;
import K6.V_2;
import O1.b_2;
import j6.q_2;
import n6.c_2;
import o6.a_2;
import p6.f_2;
import x6.p_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds the summary text for the BillItem rows currently marked selected in the list state.
 */
public final class SummaryTextLoader extends f_2 implements p_2 {
    public final FilterViewModel owner;

    public SummaryTextLoader(FilterViewModel viewModel, c_2 continuation) {
        super(2, continuation);
        this.owner = viewModel;
    }

    @Override
    public final c_2 b(Object obj, c_2 continuation) {
        return new SummaryTextLoader(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SummaryTextLoader) b((B_2) obj, (c_2) obj2)).l(q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.o(obj);
        FilterViewModel vm = this.owner;
        L_2 flow = (L_2) vm.lazyRef.getValue();
        TypeFilter filter = (TypeFilter) ((V_2) flow).getValue();
        // The multi-currency path sums through sumAmounts and formats the result as money with the
        // filter's rate. The other path returns a plain two-decimal sum with no currency
        // formatting.
        if (filter.isMultiCurrency()) {
            AccountRate rate = vm.getFilter().rate;
            Iterable itemsIterable = ((BillListState) vm.stateFlow.getValue()).rows;
            ArrayList destination = new ArrayList();
            Iterator it2 = itemsIterable.iterator();
            while (it2.hasNext()) {
                Object source = it2.next();
                // Rows can mix in other types, such as group headers. Only BillItem rows take part
                // in the sum.
                if (source instanceof BillItem) {
                    destination.add(source);
                }
            }
            ArrayList filtered = new ArrayList();
            Iterator it3 = destination.iterator();
            while (it3.hasNext()) {
                Object item = it3.next();
                if (((BillItem) item).selected) {
                    filtered.add(item);
                }
            }
            j6.f_2 sums = CursorColumns.sumAmounts(filtered, true, false, null, false, 12);
            // The total is the two sumAmounts parts added together. Example: 120.5 and -30 give
            // "90.50".
            double doubleValue2 = ((Number) sums.b).doubleValue() + ((Number) sums.a).doubleValue();
            String s = JsonProvider.formatDecimal(2, doubleValue2);
            String str = JsonProvider.formatMoney(s, false, rate, false, 11);
            return str;
        }
        Iterable m = ((BillListState) vm.stateFlow.getValue()).rows;
        ArrayList destination = new ArrayList();
        Iterator it2 = m.iterator();
        while (it2.hasNext()) {
            Object source = it2.next();
            if (source instanceof BillItem) {
                destination.add(source);
            }
        }
        ArrayList filtered = new ArrayList();
        Iterator it3 = destination.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            if (((BillItem) item).selected) {
                filtered.add(item);
            }
        }
        // An empty selection sums to 0.0 and is still formatted with two decimals.
        Iterator it4 = filtered.iterator();
        double j = 0.0;
        while (it4.hasNext()) {
            j += ((BillItem) it4.next()).amountValue;
        }
        String a = JsonProvider.formatDecimal(2, j);
        return a;
    }
}
