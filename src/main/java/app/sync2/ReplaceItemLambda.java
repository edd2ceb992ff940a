package app.sync2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.ChartUiState;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Returns a list of groups with the item added to the first group matching both the name and the
 * repository's selectedIndex. Nothing is written back to the state here.
 */
public final class ReplaceItemLambda extends p6.f_2 implements x6.p_2 {
    public final CurrencyViewModel repository;
    public final String groupName;
    public final CategoryItem item;

    public ReplaceItemLambda(CurrencyViewModel repository, String groupName, CategoryItem item, n6.c_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.groupName = groupName;
        this.item = item;
    }

    @Override
    public final n6.c_2 b(Object obj, n6.c_2 continuation) {
        String groupName = this.groupName;
        CategoryItem item = this.item;
        return new ReplaceItemLambda(this.repository, groupName, item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplaceItemLambda) b((H6.B_2) obj, (n6.c_2) obj2)).l(j6.q_2.a);
    }

    @Override
    public final Object l(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        CurrencyViewModel repository = this.repository;
        ArrayList arrayList = k6.j_2.u0(((ChartUiState) repository.itemsState.getValue()).groups);
        Iterator it = k6.j_2.y0(arrayList).iterator();
        Object found;
        while (true) {
            E6.b_2 indexed = (E6.b_2) it;
            if (!indexed.b.hasNext()) {
                found = null;
                break;
            }
            found = indexed.next();
            k6.u indexedValue = (k6.u) found;
            // A name match alone is not enough; the index must equal selectedIndex too. The search
            // stops at the first group meeting both.
            if (y6.i_2.a(((CategoryGroup) indexedValue.b).name, this.groupName) && ((CategoryGroup) indexedValue.b).index == repository.selectedIndex) {
                break;
            }
        }
        k6.u match = (k6.u) found;
        // With no matching group, the list is returned with every group as read.
        if (match != null) {
            CategoryGroup groupModel = (CategoryGroup) match.b;
            CategoryGroup updated = CategoryGroup.withItems(groupModel, k6.j_2.i0(groupModel.items, this.item));
            arrayList.set(match.a, updated);
        }
        return arrayList;
    }
}
