/*
 * Produces the page's category list without the entries matched by an ActionDispatcher built from
 * the given BillFstCategoryUiState. The new list is the value of invokeSuspend, which invoke
 * returns directly, and the page state itself is not written. create makes a fresh instance with
 * the same view model and category.
 */
package app.sync2;

import java.util.ArrayList;

import app.bill2.BillFstCategoryUiState;
import app.bill2.BillPageState;
import app.bind.ListUtils;
import app.settings.ActionDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveFilteredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillViewModel2 viewModel;
    public final BillFstCategoryUiState category;

    public RemoveFilteredCoroutine(BillViewModel2 viewModel, BillFstCategoryUiState category, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.category = category;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RemoveFilteredCoroutine(this.viewModel, this.category, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RemoveFilteredCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ArrayList categories = ListUtils.toMutableList(((BillPageState) this.viewModel.pageState.getValue()).categories);
        // removeIf runs the PredicateAdapter on each element and drops those for which the
        // dispatcher, built with 14 and the category, returns true. Which entries match is decided
        // by that dispatcher.
        categories.removeIf(new PredicateAdapter(0, new ActionDispatcher(14, this.category)));
        return categories;
    }
}
