/*
 * Applies a category edit to a mutable list built from the BillListViewModel3 category state and
 * returns that list. When moveToParent is set, the edited sub-category is removed from the parent
 * matching its current parentName and appended to the parent named in the edit result, taking the
 * new parent name and label. Otherwise only its label changes. The sub-category object itself is
 * changed in place, so any other holder of it sees the new label and parent name.
 */
package app.sync2;

import app.bill2.BaseCategoryEditResult;
import app.bill2.CategoryListState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.bind.IteratorWrapper;
import app.bind.ListUtils;
import app.bind.OptionItem;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;

public final class ItemUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillListViewModel3 viewModel;
    public final boolean moveToParent;
    public final TagSecCategoryUiState category;
    public final BaseCategoryEditResult editResult;

    public ItemUpdateCoroutine(BillListViewModel3 billListViewModel3, boolean moveToParent, TagSecCategoryUiState category, BaseCategoryEditResult editResult, Continuation continuation) {
        super(2, continuation);
        this.viewModel = billListViewModel3;
        this.moveToParent = moveToParent;
        this.category = category;
        this.editResult = editResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ItemUpdateCoroutine(this.viewModel, this.moveToParent, this.category, this.editResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ItemUpdateCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object found;
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // The list is returned rather than written back to the state flow; applying it is left to
        // the caller.
        ArrayList categories = ListUtils.toMutableList(((CategoryListState) this.viewModel.state.getValue()).categories);
        if (this.moveToParent) {
            // take the sub-category out of its current parent
            Iterator it = ListUtils.withIndex(categories).iterator();
            // Linear search for the first indexed parent whose name equals category.parentName;
            // found ends up null when none matches.
            do {
                IteratorWrapper wrapper = (IteratorWrapper) it;
                if (!wrapper.source.hasNext()) {
                    found = null;
                    break;
                }
                found = wrapper.next();
            } while (!Intrinsics.areEqual(((TagFstCategoryUiState) ((OptionItem) found).value).name, this.category.parentName));
            OptionItem oldParent = (OptionItem) found;
            if (oldParent != null) {
                TagFstCategoryUiState parent = (TagFstCategoryUiState) oldParent.value;
                // minus drops the sub-category from the old parent's children, and the updated
                // parent goes back at the same index.
                TagFstCategoryUiState updatedParent = TagFstCategoryUiState.copy(parent, ListUtils.minus(parent.secCategories, this.category));
                categories.set(oldParent.index, updatedParent);
            }
            // put it into the parent chosen in the edit result
            Iterator it2 = ListUtils.withIndex(categories).iterator();
            // This search runs on the list after the removal, so if the new parent is the old one,
            // it finds the trimmed parent and the sub-category ends up last in that same parent.
            do {
                IteratorWrapper wrapper2 = (IteratorWrapper) it2;
                if (!wrapper2.source.hasNext()) {
                    found = null;
                    break;
                }
                found = wrapper2.next();
            } while (!Intrinsics.areEqual(((TagFstCategoryUiState) ((OptionItem) found).value).name, this.editResult.parentName));
            OptionItem newParent = (OptionItem) found;
            // When no parent has the new name, the sub-category stays removed from its old parent
            // and its label and parentName are not changed.
            if (newParent != null) {
                TagFstCategoryUiState parent = (TagFstCategoryUiState) newParent.value;
                List secCategories = parent.secCategories;
                String parentName = this.editResult.parentName;
                Intrinsics.checkNotNullParameter(parentName, "<set-?>");
                // parentName is set before plus, so the appended sub-category already carries its
                // new parent's name.
                this.category.parentName = parentName;
                this.category.label.set(this.editResult.name);
                TagFstCategoryUiState updatedParent = TagFstCategoryUiState.copy(parent, ListUtils.plus(secCategories, this.category));
                categories.set(newParent.index, updatedParent);
            }
            return categories;
        }
        this.category.label.set(this.editResult.name);
        return categories;
    }
}
