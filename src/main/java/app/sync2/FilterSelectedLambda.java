/*
 * Filters first-level categories down to one bill type and, when enabled, marks the second-level
 * entry named by the selection args. create copies the captured list, flag, group id and args into
 * a fresh instance and stores its argument in L$0. invoke builds that instance and runs its body
 * at once with Unit. The filtered list is returned, but selection flags change in place on the
 * shared category objects, so any holder of the same items sees them.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.privacy.ActionLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterSelectedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope passed to create; the body never reads it.
     */
    public Object L$0;
    public final List<BillFstCategoryUiState> items;
    public final boolean enabled;
    public final int groupId;
    public final CategoryViewModel3 args;

    public FilterSelectedLambda(List<BillFstCategoryUiState> items, boolean enabled, int groupId, CategoryViewModel3 args, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.enabled = enabled;
        this.groupId = groupId;
        this.args = args;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        List<BillFstCategoryUiState> items = this.items;
        boolean enabled = this.enabled;
        int groupId = this.groupId;
        CategoryViewModel3 args = this.args;
        FilterSelectedLambda lambda = new FilterSelectedLambda(items, enabled, groupId, args, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((FilterSelectedLambda) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable categories = this.items;
        Iterator iterator = categories.iterator();

        // When enabled, clear every previous second-level selection first
        while (iterator.hasNext()) {
            BillFstCategoryUiState category = (BillFstCategoryUiState) iterator.next();
            // The flag is tested for each category, so with enabled false this pass changes no
            // flag. The reset covers all items, not only those of groupId.
            if (this.enabled) {
                Iterator secIterator = category.secCategories.iterator();
                while (secIterator.hasNext()) {
                    BillSecCategoryUiState secCategory = (BillSecCategoryUiState) secIterator.next();
                    secCategory.selected = false;
                }
            }
        }

        // Keeps categories whose billType equals groupId, in input order; for groupId 1 and types
        // [1, 2, 1], the first and third survive.
        ArrayList filtered = new ArrayList<>();
        for (Object element : categories) {
            BillFstCategoryUiState category = (BillFstCategoryUiState) element;
            if (category.billType == this.groupId) {
                filtered.add(element);
            }
        }

        if (!this.enabled) {
            return filtered;
        }

        CategoryViewModel3 selection = this.args;
        // Built before any matching and invoked only when no second-level entry gets selected
        // below.
        ActionLambda fallback = new ActionLambda(10, filtered, selection);
        // Both names must be non-empty; if either is empty, the else branch runs the fallback
        // directly.
        if (selection.categoryName.length() != 0 && selection.tagName.length() != 0) {
            BillFstCategoryUiState matchedCategory = null;
            // The first category with a matching name wins, so later duplicates are never checked.
            for (Object element : filtered) {
                BillFstCategoryUiState category = (BillFstCategoryUiState) element;
                if (Intrinsics.areEqual(category.name, selection.categoryName)) {
                    matchedCategory = category;
                    break;
                }
            }

            if (matchedCategory != null) {
                Iterable secCategories = matchedCategory.secCategories;
                if (secCategories != null) {
                    BillSecCategoryUiState matchedSecCategory = null;
                    for (Object element : secCategories) {
                        BillSecCategoryUiState secCategory = (BillSecCategoryUiState) element;
                        if (Intrinsics.areEqual(secCategory.name, selection.tagName)) {
                            matchedSecCategory = secCategory;
                            break;
                        }
                    }

                    if (matchedSecCategory != null) {
                        // Only this entry is set, and the reset above cleared all others, so on
                        // this path it is the single selected entry.
                        matchedSecCategory.selected = true;
                        return filtered;
                    }
                }
            }

            // Reached when the category is not found, it has no second-level list, or its tag is
            // not found.
            fallback.invoke();
            return filtered;
        } else {
            fallback.invoke();
            return filtered;
        }
    }
}
