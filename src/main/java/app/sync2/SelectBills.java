/*
 * Coroutine body that clears the selected flag on every item of every group and collects the
 * groups whose type equals the requested group. It then tries to reselect the item saved in
 * HomeViewModel3: filterLabel is matched against group ids and query against item ids. If either
 * saved string is empty, or no matching group or item is found, the W6.i_2 fallback built from the
 * filtered groups and the view model is run instead. The filtered groups are returned.
 */
package app.sync2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectBills extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List bills;
    public final int group;
    public final HomeViewModel3 selection;
    public Object entity;

    public SelectBills(List list, int group, HomeViewModel3 homeViewModel3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bills = list;
        this.group = group;
        this.selection = homeViewModel3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        SelectBills selectBills = new SelectBills(this.bills, this.group, this.selection, continuation);
        // The scope given at start is kept here and read back in invokeSuspend.
        selectBills.entity = value;
        return selectBills;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectBills) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.entity;
        List list = this.bills;
        // Clearing covers all input groups, not just the filtered ones, so any earlier selection
        // is dropped everywhere before reselecting.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((CategoryGroup) it.next()).items.iterator();
            while (it2.hasNext()) {
                ((CategoryItem) it2.next()).selected = false;
            }
        }
        ArrayList arrayListX = new ArrayList();
        for (Object candidate : list) {
            // Filtering keeps the same group objects, so flags set on them are also visible
            // through the input list.
            if (((CategoryGroup) candidate).type == this.group) {
                arrayListX.add(candidate);
            }
        }
        // The fallback is built before the branch so that the empty-id path and the not-found path
        // run the same action.
        W6.i_2 fallback = new W6.i_2(11, arrayListX, this.selection);
        HomeViewModel3 homeViewModel3 = this.selection;
        // Both saved ids must be non-empty to try a reselect. For example, filterLabel "g1" with
        // query "" goes straight to the fallback.
        if (homeViewModel3.filterLabel.length() == 0 || homeViewModel3.query.length() == 0) {
            fallback.invoke();
        } else {
            // Reselect the saved item, or run the fallback when it is missing
            Object foundGroup;
            Iterator it3 = arrayListX.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    foundGroup = null;
                    break;
                }
                foundGroup = it3.next();
                // This takes the first group for which kotlin.jvm.internal.Intrinsics.areEqual holds against filterLabel.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((CategoryGroup) foundGroup).id, homeViewModel3.filterLabel)) {
                    break;
                }
            }
            CategoryGroup group = (CategoryGroup) foundGroup;
            Object foundItem = null;
            // A missing group, or one whose items list is null, leaves foundItem null and so leads
            // to the fallback.
            if (group != null && group.items != null) {
                Iterator it4 = group.items.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        foundItem = null;
                        break;
                    }
                    foundItem = it4.next();
                    // Only the first item in the group whose id equals query is chosen.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((CategoryItem) foundItem).id, homeViewModel3.query)) {
                        break;
                    }
                }
            }
            CategoryItem categoryItem = (CategoryItem) foundItem;
            if (categoryItem != null) {
                categoryItem.selected = true;
            } else {
                fallback.invoke();
            }
        }
        // The filtered list is returned whichever branch ran. The outcome lives in the items'
        // selected flags.
        return arrayListX;
    }
}
