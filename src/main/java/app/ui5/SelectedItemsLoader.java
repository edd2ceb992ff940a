/*
 * A suspend lambda that returns the second-level categories in a BudgetPeriodState's budget whose
 * excludeBudget flag is set. All of its work happens in a single call to invokeSuspend with no
 * suspension point, and the list is returned directly as the result.
 */
package app.ui5;

import java.util.ArrayList;
import java.util.Iterator;

import H6.CoroutineScope;
import O1.ResultKt;
import app.ledger.state.BudgetPeriodState;
import app.budget.BudgetFirstCategory;
import app.budget.BudgetSecondCategory;
import j6.Unit;
import k6.CollectionsKt__MutableCollectionsKt;
import n6.Continuation;
import o6.CoroutineSingletons;
import p6.SuspendLambda;
import x6.Function2;

public final class SelectedItemsLoader extends SuspendLambda implements Function2 {
    public final BudgetPeriodState source;

    public SelectedItemsLoader(BudgetPeriodState budgetPeriodState, Continuation continuation) {
        super(2, continuation);
        this.source = budgetPeriodState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the same source state.
        return new SelectedItemsLoader(this.source, continuation);
    }

    @Override // x6.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Iterable<BudgetFirstCategory> iterable = this.source.budget.categories;
        // Flattens the second-level categories, then keeps those flagged as excluded.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            CollectionsKt__MutableCollectionsKt.addAll(arrayList, ((BudgetFirstCategory) it.next()).secondCategories);
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj3 : arrayList) {
            if (((BudgetSecondCategory) obj3).excludeBudget) {
                arrayList2.add(obj3);
            }
        }
        // The result keeps the order of the first-level categories and then of each one's
        // second-level list. A budget with no categories, or none flagged, gives an empty list.
        return arrayList2;
    }
}
