/*
 * Coroutine body that returns the RebateViewModel's current categories minus every entry that a
 * predicate built around the given filter category accepts. The result is a new ArrayList that is
 * handed back to the caller, not stored by this body.
 */
package app.sync2;

import app.events.InnerEvent;
import app.ledger.state.CategoryListState;
import app.ledger.state.TagFstCategoryUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class FilterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TagFstCategoryUiState $filter;
    public final RebateViewModel viewModel;

    public FilterUpdater(RebateViewModel rebateViewModel, TagFstCategoryUiState tagFstCategoryUiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rebateViewModel;
        this.$filter = tagFstCategoryUiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterUpdater(this.viewModel, this.$filter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RebateViewModel rebateViewModel = this.viewModel;
        TagFstCategoryUiState tagFstCategoryUiState = this.$filter;
        Object aValue = rebateViewModel.categoriesState.getValue();
        List<TagFstCategoryUiState> categories = ((CategoryListState) aValue).categories;
        ArrayList aArrayList = k6.j_2.u0(categories);
        // The filter category is wrapped in an InnerEvent with code 20, and that event is what the
        // predicate receives.
        InnerEvent aInnerEvent = new InnerEvent(20, tagFstCategoryUiState);
        // removeIf drops every element the predicate accepts, not only the first, so repeated
        // matches are all removed. If nothing matches, the list is returned with the same contents
        // it was built with.
        aArrayList.removeIf(new LambdaPredicate(1, aInnerEvent));
        return aArrayList;
    }
}
