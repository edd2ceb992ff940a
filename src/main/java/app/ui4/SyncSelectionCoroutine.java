/*
 * Coroutine body that moves the category selection in BillEditFragment's pager to a given group
 * and item. It walks every CategoryGroup in the pager's RecyclerSetupScope adapter and clears each
 * item's selected flag, except on the item matching both the group name and the item name. It then
 * stores those names as filterLabel and query in the view model, calls startIfEnabled and records
 * the index as the fragment's pageIndex. The result pairs the group positions selected before and
 * after, or is null when the adapter or its items are missing or a step throws. The body has no
 * suspension point.
 */
package app.ui4;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.RecyclerSetupScope;
import bindings.BillTypeBinding;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.sync2.HomeViewModel3;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SyncSelectionCoroutine extends SuspendLambda implements Function2 {

    /**
     * The CoroutineScope the coroutine was launched in, set by create.
     */
    public Object scope;
    public final BillEditFragment fragment;
    public final CategoryGroup group;
    public final CategoryItem item;
    public final int index;

    public SyncSelectionCoroutine(BillEditFragment fragment, CategoryGroup group, CategoryItem item, int index, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.group = group;
        this.item = item;
        this.index = index;
    }

    @Override
    public final Continuation create(Object v, Continuation completion) {
        CategoryItem item5 = this.item;
        int index = this.index;
        SyncSelectionCoroutine coroutine = new SyncSelectionCoroutine(fragment, group, item5, index, completion);
        coroutine.scope = v;
        return coroutine;
    }

    @Override
    public final Object invoke(Object launchScope, Object continuation) {
        return ((SyncSelectionCoroutine) this.create((CoroutineScope) launchScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        Object coro = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(r);
        CoroutineScope launchScope = (CoroutineScope) this.scope;
        BillEditFragment fragment = this.fragment;
        int index = this.index;
        Object outcome;
        // Runs like runCatching: failures yield null, cancellation is rethrown
        try {
            BillTypeBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView.Adapter pagerAdapter = ((ViewPager2) binding.pager).getAdapter();
            RecyclerSetupScope adapter;
            if (pagerAdapter instanceof RecyclerSetupScope) {
                adapter = (RecyclerSetupScope) pagerAdapter;
            } else {
                adapter = null;
            }
            // These early returns leave the try directly, so the caller gets null and the view
            // model is not touched.
            if (adapter == null) {
                return null;
            }
            Iterable items = adapter.items;
            if (items == null) {
                return null;
            }
            // Entries that are not groups are ignored and do not count toward positions.
            ArrayList groupCollection = new ArrayList<>();
            for (Object element : items) {
                if (element instanceof CategoryGroup) {
                    groupCollection.add(element);
                }
            }
            Iterator groupIter = groupCollection.iterator();
            int position = 0;
            int previousIndex = 0;
            int selectedIndex = 0;
            while (groupIter.hasNext()) {
                Object obj = groupIter.next();
                // position counts groups only; a negative value means the int counter overflowed,
                // which throws.
                int nextPosition = position + 1;
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CategoryGroup candidate = (CategoryGroup) obj;
                for (CategoryItem member : (List<CategoryItem>) candidate.items) {
                    // Read before the flag is overwritten, so previousIndex ends as the last group
                    // that held a selection before this call.
                    if (member.selected) {
                        previousIndex = position;
                    }
                    // For example, groups [Food, Drinks] with an item of Drinks selected and a
                    // target of Food/Tea give previousIndex 1 and selectedIndex 0; both stay 0
                    // when nothing matches.
                    boolean matches = Intrinsics.areEqual(candidate.name, group.name)
                            && Intrinsics.areEqual(member.name, item.name);
                    member.selected = matches;
                    if (matches) {
                        selectedIndex = position;
                    }
                }
                position = nextPosition;
            }
            // The view model fields are set before startIfEnabled runs, so it sees the new group
            // and item names.
            HomeViewModel3 vm = fragment.getViewModel();
            String value = group.name;
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            vm.filterLabel = value;
            value = item.name;
            Intrinsics.checkNotNullParameter(value, "<set-?>");
            vm.query = value;
            vm.startIfEnabled();
            fragment.pageIndex = index;
            outcome = new Pair(new Integer(previousIndex), new Integer(selectedIndex));
        } catch (CancellationException cancelled) {
            throw cancelled;
        } catch (Throwable failure) {
            outcome = ResultKt.createFailure(failure);
        }
        return outcome instanceof Result.Failure ? null : outcome;
    }
}
