/*
 * Filters the category tree in an ItemListViewModel's state by a search query. Each parent
 * category is kept only with those sub-categories whose label text contains the query, and the new
 * list is the value of invokeSuspend, which invoke returns directly. The view model's state is
 * read once and is not written, and parents with no matching child are dropped.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bill.ui.ItemListBuilder;
import app.bill2.CategoryFilter;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.textutil.StringSplitter;
import kotlin.coroutines.Continuation;
import builders.ResultList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class FilterItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemListViewModel viewModel;
    public final String query;

    /**
     * The parameter order is continuation, query, view model, and create passes them in the same
     * order.
     */
    public FilterItemsCoroutine(Continuation continuation, String query, ItemListViewModel itemListViewModel) {
        super(2, continuation);
        this.viewModel = itemListViewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterItemsCoroutine(continuation, this.query, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FilterItemsCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ResultList filtered = ItemListBuilder.newBuilder();
        List categories = ((CategoryFilter) this.viewModel.state.getValue()).categories;
        String query = this.query;
        Iterator it = categories.iterator();
        while (it.hasNext()) {
            TagFstCategoryUiState category = (TagFstCategoryUiState) it.next();
            List secCategories = category.secCategories;
            ArrayList list = new ArrayList();
            Iterator it2 = secCategories.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (StringSplitter.contains(((TagSecCategoryUiState) next).label.get(), query, false)) {
                    list.add(next);
                }
            }
            // parents without matching children are left out
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                // Example: a parent with children "Taxi" and "Train" and the query "Tr" yields a
                // copy of that parent holding only "Train".
                filtered.add(TagFstCategoryUiState.copy(category, list));
            }
        }
        // Parents appear in the result in the same order as in the state.
        return ItemListBuilder.build(filtered);
    }
}
