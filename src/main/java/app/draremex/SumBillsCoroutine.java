/*
 * Coroutine body that recomputes one ledger's balance from a list of bills and reports it in a
 * standard currency. It keeps only the bills whose paidAmount equals the ledger's accountId and
 * totals them in the ledger's main currency. It then writes second minus first back into
 * ledger.balance and returns a PairValue of the account id and a converted amount. The ledger
 * object is changed in place, so every holder of it sees the new balance.
 */
package app.draremex;

import java.util.ArrayList;
import java.util.List;

import app.account.Account2;
import app.account.Bill;
import app.account.Currency2;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import base.PairValue;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geometry.GeometryUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.CoroutineResults;
import kotlin.jvm.internal.Intrinsics;

public final class SumBillsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Account2 ledger;
    public final List bills;

    public SumBillsCoroutine(Account2 account, List list, Continuation continuation) {
        super(2, continuation);
        this.ledger = account;
        this.bills = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it at once with Unit as
        // the resume value.
        return ((SumBillsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same ledger and bill list references; the scope argument is
        // not kept.
        return new SumBillsCoroutine(ledger, bills, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any work starts.
        CoroutineResults.throwOnFailure(obj);
        Account2 account = ledger;
        final Currency2 currency = account.mainCurrency;
        ArrayList matching = new ArrayList();
        for (Object obj2 : this.bills) {
            // Bills whose paidAmount differs are dropped; with no match, an empty list is still
            // passed on.
            if (((Bill) obj2).paidAmount == account.accountId) {
                matching.add(obj2);
            }
        }
        // Throws here if the ledger has no main currency, before totals are computed.
        Intrinsics.checkNotNullParameter(currency, "targetCurrency");
        PairValue calculateTotals = ViewUtils.calculateTotals(matching, true, false, false, currency, false, 22);
        double d = ((Number) calculateTotals.first).doubleValue();
        double d2 = ((Number) calculateTotals.second).doubleValue();
        // Example: a first of 30.0 and a second of 100.0 give 70.0.
        double d3 = d2 - d;
        int dp = 2;
        // Balance is the difference of both totals, rounded to two decimals
        account.balance = AppUtils.parseDoubleOrZero(AppUtils.formatDouble(dp, d3));
        final long j = account.accountId;
        double d4 = account.balance;
        // Conversion runs only when the balance is nonzero and archived is true. Otherwise the
        // second value is 0.0, so an unarchived ledger with a balance of 70.0 reports 0.0.
        return new PairValue(new Long(j), new Double(d4 != 0.0d && account.archived ? GeometryUtils.convertAmount(d4, currency, CurrencyRepository.standardCurrency) : 0.0d));
    }
}
