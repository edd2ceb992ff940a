/*
 * Produces a summary string for the report screen from the view model's current ledger state.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. Both branches keep
 * only BillRecord items whose encrypted flag is set. Whether the current filter contains the
 * default bill type decides how those items are totalled and formatted.
 */
package app.sync2;

import app.account.Currency2;
import app.background.AppUtils;
import app.bill2.BillRecord;
import app.bill2.BillSummary2;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.util2.LedgerUtils;
import kotlinx.coroutines.CoroutineScope;
import core.PairValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.CoroutineResults;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class SummaryTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportViewModel viewModel;

    public SummaryTextCoroutine(ReportViewModel reportViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = reportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SummaryTextCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SummaryTextCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        ReportViewModel reportViewModel = this.viewModel;
        // options holds a MutableStateFlow whose own value is the filter, so two getValue calls
        // are needed.
        if (((BillFilter) ((MutableStateFlow) reportViewModel.options.getValue()).getValue()).containsDefaultBillType()) {
            Currency2 currency2 = reportViewModel.getSettings().currency;
            Iterable list = ((BillSummary2) reportViewModel.ledgerState.getValue()).billItems;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                if (obj2 instanceof BillRecord) {
                    arrayList.add(obj2);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                if (((BillRecord) obj3).encrypted) {
                    arrayList2.add(obj3);
                }
            }
            // Both values of the summary pair are added before formatting; for example, 120.5 and
            // -20.0 become 100.5, formatted to two decimals with the settings currency.
            PairValue summary = LedgerUtils.buildSummary(arrayList2, true, false, null, false, 12);
            double first = ((Number) summary.first).doubleValue();
            return AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, ((Number) summary.second).doubleValue() + first), false, currency2, false, 11);
        } else {
            // Without the default type, the records' amount fields are summed directly and
            // formatted to two decimals without a currency; with no matching records the sum is
            // 0.0.
            Iterable list2 = ((BillSummary2) reportViewModel.ledgerState.getValue()).billItems;
            ArrayList arrayList3 = new ArrayList();
            for (Object obj4 : list2) {
                if (obj4 instanceof BillRecord) {
                    arrayList3.add(obj4);
                }
            }
            ArrayList arrayList4 = new ArrayList();
            for (Object obj5 : arrayList3) {
                if (((BillRecord) obj5).encrypted) {
                    arrayList4.add(obj5);
                }
            }
            Iterator it = arrayList4.iterator();
            double d5 = 0.0d;
            while (it.hasNext()) {
                d5 += ((BillRecord) it.next()).amount;
            }
            return AppUtils.formatDouble(2, d5);
        }
    }
}
