/*
 * Builds a search result over the categories held in the host's state. Each category keeps only
 * the sub-items whose label text contains the query, and categories left with no match are
 * dropped. The task runs without suspending, returns the new list directly from invoke and leaves
 * the host's state untouched.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.collections.builder.ResultList;
import app.collections.lists.SingletonList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.ledger.state.CategoryUiModel;
import app.ledger.state.ItemState;
import app.ledger.state.TagFstCategoryUiState;
import app.runtime.CoroutineResult;
import kotlinx.coroutines.CoroutineScope;
import app.setup.StringMatcher;

public final class FilterItemsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterHost host;
    public final String query;

    /**
     * The host is kept rather than its categories, so the filter sees whatever the state holds
     * when the coroutine runs, not when it was built.
     */
    public FilterItemsTask(String query, Continuation continuation, FilterHost filterHost) {
        super(2, continuation);
        this.host = filterHost;
        this.query = query;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new FilterItemsTask(this.query, continuation, this.host);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the Unit-returning tasks in this package, the filtered list itself comes back as
        // the result of invoke.
        return ((FilterItemsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(result);
        ResultList createList = SingletonList.createList();
        // Both loops keep source order, so categories and the items inside each one appear in the
        // same order as in the state.
        for (TagFstCategoryUiState tagFstCategoryUiState : (List<TagFstCategoryUiState>) ((CategoryUiModel) this.host.state.getValue()).categories) {
            List list = tagFstCategoryUiState.secCategories;
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (StringMatcher.contains(((ItemState) item).label.text(), this.query, false)) {
                    arrayList.add(item);
                }
            }
            // Example: with query "Rent", a category holding "Rent" and "Food" becomes a copy
            // holding only "Rent", while one holding only "Fuel" is set to null here and never
            // added.
            if (arrayList.isEmpty()) {
                arrayList = null;
            }
            if (arrayList != null) {
                createList.add(TagFstCategoryUiState.copy$default(tagFstCategoryUiState, arrayList));
            }
        }
        return SingletonList.toList(createList);
    }
}
