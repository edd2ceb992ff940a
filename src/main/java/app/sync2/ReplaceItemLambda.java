/*
 * Produces a groups list in which one group, matched by name and by the repository's selected
 * index, is replaced by a version rebuilt with the item. It takes the groups from the current
 * itemsState value and searches them along with their positions. When a group matches,
 * CategoryGroup.withItems builds its replacement from the group's items and the item.
 */
package app.sync2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.ChartUiState;
import java.util.ArrayList;
import java.util.Iterator;

public final class ReplaceItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CurrencyViewModel repository;
    public final String groupName;
    public final CategoryItem item;

    public ReplaceItemLambda(CurrencyViewModel repository, String groupName, CategoryItem item, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.groupName = groupName;
        this.item = item;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        String groupName = this.groupName;
        CategoryItem item = this.item;
        return new ReplaceItemLambda(this.repository, groupName, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceItemLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CurrencyViewModel repository = this.repository;
        // arrayList is the list that is edited and returned. The itemsState value itself is not
        // written here.
        ArrayList arrayList = k6.j_2.u0(((ChartUiState) repository.itemsState.getValue()).groups);
        Iterator it = k6.j_2.y0(arrayList).iterator();
        Object found;
        while (true) {
            E6.b_2 indexed = (E6.b_2) it;
            // When the iterator runs out, found is null and the list is returned unchanged.
            if (!indexed.b.hasNext()) {
                found = null;
                break;
            }
            found = indexed.next();
            kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) found;
            // Both the name and the group's index must equal the wanted values. The first such
            // group ends the search, so any later duplicates are left alone.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((CategoryGroup) indexedValue.b).name, this.groupName) && ((CategoryGroup) indexedValue.b).index == repository.selectedIndex) {
                break;
            }
        }
        kotlin.collections.IndexedValue match = (kotlin.collections.IndexedValue) found;
        if (match != null) {
            CategoryGroup groupModel = (CategoryGroup) match.b;
            CategoryGroup updated = CategoryGroup.withItems(groupModel, k6.j_2.i0(groupModel.items, this.item));
            // match.a is the position used for set, and match.b is the group found there.
            arrayList.set(match.a, updated);
        }
        return arrayList;
    }
}
