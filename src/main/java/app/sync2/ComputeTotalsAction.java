/*
 * Computes two totals for a list of Bill transactions on a coroutine and returns them as a
 * kotlin.Pair of doubles. ViewUtils.calculateTotals supplies both values. When applyFilter is set,
 * the second total is reduced by returned amounts, and the category in uiState decides which
 * amounts count. create copies the captured arguments into a new instance bound to the given
 * continuation, and invoke runs that copy's body once with kotlin.Unit. The body has no suspending
 * call, so it always returns the pair directly.
 */
package app.sync2;

import app.account.Bill;
import app.account.Currency2;
import java.util.List;
import app.calendar.util.ViewUtils;


import util.AppUtils;

public final class ComputeTotalsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List transactions;
    public final boolean applyFilter;
    public final Currency2 settings;
    public final boolean includeTransfers;
    public final CategoryItem uiState;

    public ComputeTotalsAction(List transactions, boolean applyFilter, Currency2 settings, boolean includeTransfers, CategoryItem uiState, kotlin.coroutines.Continuation complete) {
        super(2, complete);
        this.transactions = transactions;
        this.applyFilter = applyFilter;
        this.settings = settings;
        this.includeTransfers = includeTransfers;
        this.uiState = uiState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        return new ComputeTotalsAction(this.transactions, this.applyFilter, this.settings, this.includeTransfers, this.uiState, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ComputeTotalsAction)this.create((kotlinx.coroutines.CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // applyFilter fills two argument positions. Both totals in the pair must be Numbers, or
        // the casts below throw.
        kotlin.Pair totals = ViewUtils.calculateTotals(this.transactions, this.applyFilter, false, this.applyFilter, this.settings, this.includeTransfers, 2);
        double first = ((Number)totals.getFirst()).doubleValue();
        double second = ((Number)totals.getSecond()).doubleValue();
        // Without applyFilter, both totals from calculateTotals are returned unchanged.
        if(this.applyFilter) {
            CategoryItem uiState = this.uiState;
            String categoryName = ViewUtils.getStringSafe(0x7F1200B7, "", new Object[0]);
            String category = uiState.firstCategory;
            // For the first pair of looked-up labels, the sum of every bill's moreReturnMoneyNum
            // is subtracted from the second total.
            if(kotlin.jvm.internal.Intrinsics.areEqual(category, categoryName) || kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F120068, "", new Object[0]))) {
                double returned = 0.0;
                // Example: moreReturnMoneyNum values "10" and "5.5" sum to 15.5, so a second total
                // of 200 becomes 184.5.
                for(Object item: this.transactions) {
                    returned += AppUtils.parseDoubleOrZero(((Bill)item).moreReturnMoneyNum);
                }
                second -= returned;
            }
            else if(kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F120381, "", new Object[0])) || kotlin.jvm.internal.Intrinsics.areEqual(category, ViewUtils.getStringSafe(0x7F1202CE, "", new Object[0]))) {
                double returned = 0.0;
                for(Object item: this.transactions) {
                    returned += ((Bill)item).returnAmount() - AppUtils.parseDoubleOrZero(((Bill)item).moreReturnMoneyNum);
                }
                second -= returned;
            }
        }
        return new kotlin.Pair(first, second);
    }
}
