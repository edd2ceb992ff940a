/*
 * Builds a per-person summary of lend or borrow bills. invokeSuspend keeps the bills whose
 * billType equals the current value of this$0.limit and groups them by lendBorrowPeople in
 * first-seen order. For each person it converts the returned amounts and the amounts to
 * CurrencyRepository.standardCurrency and adds them up. Each person then gets one
 * LendBorrowSummary with the type, the name, the returned-amount text, the standard currency, the
 * total text and the bill count.
 */
package app.sync2;

import app.account.Bill;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.bill2.LendBorrowSummary;
import geometry.GeometryUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SummarizeByCategory extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArrayList<Bill> $items;

	public final SettingsViewModel7 this$0;

	public SummarizeByCategory(ArrayList<Bill> $items, SettingsViewModel7 $owner, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		this.$items = $items;
		this$0 = $owner;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new SummarizeByCategory($items, this$0, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		return ((SummarizeByCategory) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		Currency2 standardCurrency2 = CurrencyRepository.standardCurrency;
		ArrayList destination$iv$iv3 = new ArrayList<>();
		F6.Z_2 limit$delegate = this$0.limit;
		for (Object element$iv$iv2 : $items) {
			// limit is read again for each bill, and again for each group below.
			if (((Bill) element$iv$iv2).billType == ((Number) limit$delegate.getValue()).intValue()) {
				destination$iv$iv3.add(element$iv$iv2);
			}
		}
		LinkedHashMap aMapGroupingByLendBorrowPeople2 = new LinkedHashMap<>();
		for (Object element$iv$iv4 : destination$iv$iv3) {
			String key$iv2 = ((Bill) element$iv$iv4).lendBorrowPeople;
			Object element$iv2 = aMapGroupingByLendBorrowPeople2.get(key$iv2);
			if (element$iv2 == null) {
				// A key seen for the first time gets its list here, and the bill is then added to
				// it.
				element$iv2 = f1.y_2.t(aMapGroupingByLendBorrowPeople2, key$iv2);
			}
			((List) element$iv2).add(element$iv$iv4);
		}
		ArrayList destination$iv$iv5 = new ArrayList<>(aMapGroupingByLendBorrowPeople2.size());
		for (Map.Entry entry$iv$iv2 : (Set<Map.Entry>) aMapGroupingByLendBorrowPeople2.entrySet()) {
			String key = (String) entry$iv$iv2.getKey();
			List value$iv$iv2 = (List) entry$iv$iv2.getValue();
			int billType = ((Number) limit$delegate.getValue()).intValue();
			// sign depends only on whether the type is 5; the returned sum is scaled by its
			// negation and the total by sign itself.
			int sign = AppUtils.toSign(billType == 5);
			double negativeSign = -sign;
			double num = 0.0;
			Iterator iterator$iv = value$iv$iv2.iterator();
			while (iterator$iv.hasNext()) {
				Bill bill2 = (Bill) iterator$iv.next();
				// Unparseable totalReturnMoneyNum counts as 0 through parseDoubleOrZero, and each
				// value is converted from the bill's own currency first.
				num += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill2.totalReturnMoneyNum), bill2.currency, standardCurrency2);
			}
			Double d3 = negativeSign * num;
			double d = 0.0;
			String item = null;
			// Only a strictly positive scaled returned sum is shown. If -sign is 1, sums of 30.5
			// and 0.0 give "30.5" formatted and "", and a negative scaled sum also gives "".
			if (!(d3.doubleValue() > 0.0)) {
				d3 = null;
			}
			if (d3 != null) {
				item = AppUtils.formatDouble(2, d3);
			}
			if (item == null) {
				item = "";
			}
			double positiveSign = sign;
			for (Bill bill : (List<Bill>) value$iv$iv2) {
				d += GeometryUtils.convert(AppUtils.parseDoubleOrZero(bill.moneyNum), bill.currency, standardCurrency2);
			}
			// Unlike the returned amount, the total is always formatted, even when it is zero or
			// negative.
			String total = AppUtils.formatDouble(2, positiveSign * d);
			// Counts all bills for this person, including those whose amounts failed to parse.
			int size = value$iv$iv2.size();
			destination$iv$iv5.add(new LendBorrowSummary(billType, key, item, standardCurrency2, total, size));
		}
		return destination$iv$iv5;
	}
}
