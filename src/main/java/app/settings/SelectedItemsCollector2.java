/*
 * Gathers, from a budget record, the second-level categories whose excludeBudget flag is set. It
 * runs as a coroutine body. invoke builds a fresh instance through create and runs invokeSuspend
 * on it. invokeSuspend walks the record's first categories and passes each one's secondCategories,
 * together with an accumulating list, to f6.q_2.C. It then copies the flagged entries into a new
 * list, which it returns.
 */
package app.settings;

import java.util.ArrayList;

import app.backup.BudgetFirstCategory;
import app.backup.BudgetSecondCategory;
import app.bill2.BudgetRecord;

/* Collects the second categories of the record that are excluded from the budget. */
public final class SelectedItemsCollector2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final BudgetRecord record;

    public SelectedItemsCollector2(BudgetRecord budgetRecord, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.record = budgetRecord;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance bound to the same record, so no state carries over
        // between runs.
        return new SelectedItemsCollector2(this.record, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((SelectedItemsCollector2) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, so no filtering happens
        // after an error.
        kotlin.ResultKt.throwOnFailure(result);

        Iterable firstCategories = this.record.data.categories;

        ArrayList allCategories = new ArrayList<>();

        for (BudgetFirstCategory firstCategory : (Iterable<BudgetFirstCategory>) firstCategories) {
            f6.q_2.C(allCategories, firstCategory.secondCategories);
        }

        ArrayList excluded = new ArrayList<>();

        // Keeps the order of allCategories. For entries flagged true, false, true, the result
        // holds the first and third. A record with no flagged entries yields an empty list, never
        // null.
        for (Object element : allCategories) {
            if (((BudgetSecondCategory) element).excludeBudget) {
                excluded.add(element);
            }
        }

        return excluded;
    }
}
