package app.sync2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.bill.ui.ItemListBuilder;
import app.bill2.CategoryFilter;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.textutil.StringSplitter;
import async.Continuation;
import builders.ResultList;
import core.UnitResult;
import coroutines.SuspendBlock;
import functions.TwoArgFunction;
import intrinsics.CoroutineMarker;
import results.ResultChecks;
import scope.CoroutineScope;

/**
 * Builds a filtered copy of the categories. Each parent keeps only the sub-categories whose label
 * contains the query. Neither the state nor its lists are changed.
 */
public final class FilterItemsCoroutine extends SuspendBlock implements TwoArgFunction {
    public final ItemListViewModel viewModel;
    public final String query;

    public FilterItemsCoroutine(Continuation continuation, String query, ItemListViewModel itemListViewModel) {
        super(2, continuation);
        this.viewModel = itemListViewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new FilterItemsCoroutine(continuation, this.query, this.viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FilterItemsCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineMarker marker = CoroutineMarker.COROUTINE_SUSPENDED;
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
                // Substring match of the label against the query; the false flag is passed as
                // given.
                if (StringSplitter.contains(((TagSecCategoryUiState) next).label.get(), query, false)) {
                    list.add(next);
                }
            }
            // parents without matching children are left out
            if (list.isEmpty()) {
                list = null;
            }
            if (list != null) {
                // The parent is copied with only its matching children, in their original order.
                filtered.add(TagFstCategoryUiState.copy(category, list));
            }
        }
        // Parents appear in the same order as in state.
        return ItemListBuilder.build(filtered);
    }
}
