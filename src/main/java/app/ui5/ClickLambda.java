/*
 * Implements single-argument callbacks for SwipeListFragment, and the index picks the branch.
 * Indexes 0 and 1 do the same thing: they pass the given ListHeaderItem and the fragment's view
 * model to BillBatchInserter, which goes to D_2.t with the scope from d0_2.g. Any other index
 * toggles expansion of the list's adapter and relabels the clicked TextView to match the new
 * state.
 */
package app.ui5;

import android.widget.TextView;

import androidx.lifecycle.d0_2;

import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.ledger.state.ListHeaderItem;
import app.sync2.BillBatchInserter;
import app.sync2.SyncStateViewModel;
import app.tasks.ViewModelLazy;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import H6.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ClickLambda implements Function1 {
    /**
     * Values 0 and 1 both start BillBatchInserter; any other value runs the expand or collapse
     * toggle.
     */
    public final int index;
    public final SwipeListFragment owner;

    public ClickLambda(SwipeListFragment swipeListFragment, int i) {
        this.index = i;
        this.owner = swipeListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SwipeListFragment swipeListFragment = this.owner;
        switch (i) {
            case 0:
                ListHeaderItem listHeaderItem = (ListHeaderItem) obj;
                Intrinsics.f(listHeaderItem, "it");
                SyncStateViewModel viewModel = swipeListFragment.getViewModel();
                CoroutineScope viewModelScope = d0_2.g(viewModel);
                D_2.t(viewModelScope, null, 0, new BillBatchInserter(viewModel, listHeaderItem, null), 3);
                return Unit.INSTANCE;
            case 1:
                ListHeaderItem listHeaderItem2 = (ListHeaderItem) obj;
                Intrinsics.f(listHeaderItem2, "it");
                SyncStateViewModel viewModel2 = swipeListFragment.getViewModel();
                CoroutineScope viewModelScope2 = d0_2.g(viewModel2);
                D_2.t(viewModelScope2, null, 0, new BillBatchInserter(viewModel2, listHeaderItem2, null), 3);
                return Unit.INSTANCE;
            default:
                // i is reused below to hold the string resource for the new label.
                TextView textView = (TextView) obj;
                Intrinsics.f(textView, "$this$setThrottleClickListener");
                ViewModelLazy viewModelLazy = swipeListFragment.binding;
                if (viewModelLazy != null) {
                    // The toggle runs first, and expanded is read afterwards, so the label
                    // describes the next action. If the list is now collapsed it reads expand_all,
                    // and if it is now expanded it reads collapse_all.
                    RecyclerUtils.getBindingAdapter((SwipeMenuRecyclerView) viewModelLazy.listView).toggleExpansion();
                    ViewModelLazy viewModelLazy2 = swipeListFragment.binding;
                    if (viewModelLazy2 != null) {
                        if (!RecyclerUtils.getBindingAdapter((SwipeMenuRecyclerView) viewModelLazy2.listView).expanded) {
                            i = R.string.fragment_sync_expand_all;
                        } else {
                            i = R.string.fragment_sync_collapse_all;
                        }
                        // getStringSafe gets "" as a fallback and no format arguments.
                        textView.setText(ViewUtils.getStringSafe(i, "", new Object[0]));
                        return Unit.INSTANCE;
                    }
                    // Reached only when the fragment's binding is null, that is, before its view
                    // exists or after it is cleared.
                    Intrinsics.l("binding");
                    throw null;
                }
                Intrinsics.l("binding");
                throw null;
        }
    }
}
