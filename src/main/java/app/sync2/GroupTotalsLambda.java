/*
 * Turns a list of bills into per-category totals for the bill type held in the view model's count
 * value. Matching bills are grouped by category in the order each category first appears. Each
 * group's amounts and refunds are converted to the standard currency, summed, signed and formatted
 * into one CategoryTotal. create builds a fresh instance from the same bills and view model, and
 * invoke runs it once and returns the new list.
 */
package app.sync2;

import app.calendar.util.CurrencyConverter;
import app.background.AppUtils;
import app.ledger.state.CategoryTotal;
import app.account.Currency2;
import app.account.Bill;
import app.sync.CurrencyRepository;
import helpers.EnumUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupTotalsLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList bills;
    public final BillTypeViewModel statsViewModel;

    public GroupTotalsLambda(ArrayList bills, BillTypeViewModel statsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bills = bills;
        this.statsViewModel = statsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new GroupTotalsLambda(this.bills, this.statsViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupTotalsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Currency2 standardCurrency = CurrencyRepository.standardCurrency;
        K6.V_2 count = this.statsViewModel.count;
        ArrayList arrayList = new ArrayList();
        for (Object next : this.bills) {
            // A bill is kept only when its type equals the current count value. If none match, the
            // method returns an empty list.
            if (((Bill) next).type == ((Number) count.getValue()).intValue()) {
                arrayList.add(next);
            }
        }
        // LinkedHashMap keeps categories in the order their first bill appears. putNewList
        // supplies the list for a category seen for the first time.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : arrayList) {
            String category = ((Bill) next).category;
            Object group = linkedHashMap.get(category);
            if (group == null) {
                group = EnumUtils.putNewList(linkedHashMap, category);
            }
            ((List) group).add(next);
        }
        ArrayList arrayList2 = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String category = (String) entry.getKey();
            List list = (List) entry.getValue();
            int intValue = ((Number) count.getValue()).intValue();
            int sign = AppUtils.sign(intValue == 5);
            // Refunds take the opposite sign to amounts. If sign is 1, refunds summing to 20
            // become -20 and get no refund text, while amounts summing to 300 give a total built
            // from +300.
            double negatedSign = -sign;
            double refundTotal = 0.0d;
            for (Object next : list) {
                Bill billModel = (Bill) next;
                // Each refund and amount is converted from its own bill currency to the standard
                // currency before summing, so a group with mixed currencies adds up in one unit.
                refundTotal += CurrencyConverter.convert(AppUtils.toDouble(billModel.refund), billModel.currency, standardCurrency);
            }
            Double refund = new Double(negatedSign * refundTotal);
            String refundText = null;
            // only a positive refund gets a text
            if (!(refund.doubleValue() > 0.0d)) {
                refund = null;
            }
            if (refund != null) {
                refundText = AppUtils.formatDecimal(2, refund);
            }
            // From here on refundText is never null when it reaches CategoryTotal.
            if (refundText == null) {
                refundText = "";
            }
            double total = 0.0d;
            for (Object next : list) {
                Bill billModel = (Bill) next;
                total += CurrencyConverter.convert(AppUtils.toDouble(billModel.amount), billModel.currency, standardCurrency);
            }
            String totalText = AppUtils.formatDecimal(2, (double) sign * total);
            // The last argument is the number of bills in the group.
            arrayList2.add(new CategoryTotal(intValue, category, refundText, standardCurrency, totalText, list.size()));
        }
        return arrayList2;
    }
}
