/*
 * Coroutine body that returns a category list in which the new tag has been added under the first
 * top-level category whose id equals the tag's id. It reads the RebateViewModel's current
 * CategoryListState and edits the ArrayList built from those categories. That list is returned to
 * the caller; this body does not store it anywhere. If no id matches, no element is replaced and
 * the list is returned as built.
 */
package app.sync2;

import app.ledger.state.CategoryListState;
import app.ledger.state.ItemState;
import app.ledger.state.TagFstCategoryUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryTagAppender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The tag to append. Its id is compared with the ids of the top-level categories, not with the
     * ids of their sub-categories.
     */
    public final ItemState $newTag;
    public final RebateViewModel viewModel;

    public CategoryTagAppender(RebateViewModel rebateViewModel, ItemState aItemState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rebateViewModel;
        this.$newTag = aItemState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new CategoryTagAppender(this.viewModel, this.$newTag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CategoryTagAppender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        RebateViewModel aRebateViewModel = this.viewModel;
        ItemState aItemState = this.$newTag;
        Object aValue = aRebateViewModel.categoriesState.getValue();
        List<TagFstCategoryUiState> fstCategories = ((CategoryListState) aValue).categories;
        ArrayList aMutableList = k6.j_2.u0(fstCategories);
        // Each element from this iterator is an IndexedValue. Its b holds the category, and its a
        // is the position later passed to set, so a must index aMutableList.
        Iterator iterator = k6.j_2.y0(aMutableList).iterator();
        Object obj = null;
        // Find the first category whose id matches the new tag's id.
        while (true) {
            if (!((E6.b_2) iterator).b.hasNext()) {
                break;
            }
            Object obj4 = ((E6.b_2) iterator).next();
            kotlin.collections.IndexedValue indexValue = (kotlin.collections.IndexedValue) obj4;
            TagFstCategoryUiState fstCategory = (TagFstCategoryUiState) indexValue.b;
            // Intrinsics.areEqual treats null correctly and otherwise compares with equals. The
            // loop stops at the first match, so a later category with the same id is never
            // updated.
            if (Intrinsics.areEqual(fstCategory.id, aItemState.id)) {
                obj = obj4;
                break;

            }
        }
        kotlin.collections.IndexedValue matchIndexValue = (kotlin.collections.IndexedValue) obj;
        if (matchIndexValue != null) {
            TagFstCategoryUiState fstCategory = (TagFstCategoryUiState) matchIndexValue.b;
            List aAppend = k6.j_2.i0(fstCategory.secCategories, aItemState);
            // The category rebuilt from the result of i0 over its secCategories and the tag
            // replaces the matched entry at index a. No other entry is touched.
            fstCategory = TagFstCategoryUiState.copy(fstCategory, aAppend);
            aMutableList.set(matchIndexValue.a, fstCategory);
        }
        return aMutableList;
    }
}
