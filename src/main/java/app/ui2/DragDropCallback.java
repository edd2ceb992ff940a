/*
 * Item touch callback for drag reordering whose reaction to a finished drag depends on the variant
 * given at construction, and the owner's type must match that variant. After the base drag
 * handling, variant 0 saves through a LedgerDetailActivity view model, 1 and the default case
 * launch work in the owner's lifecycle scope, and 2 just redraws both moved rows. Only variant 0
 * limits which rows may move.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.BillListActivity;
import app.screens.LedgerDetailActivity;
import app.settings.RecordListFragment;
import app.settings.SelectedItemsSaver;
import app.sync2.BillViewModel2;
import app.sync2.ReplaceItemsJob;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class DragDropCallback extends com.drake.brv.listener.DefaultItemTouchCallback {
    public final int variant;
    /**
     * Cast to a different type in each variant; an owner of the wrong type throws
     * ClassCastException on the first drag.
     */
    public final Object owner;

    public DragDropCallback(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final void onDrag(com.drake.brv.BindingAdapter.BindingViewHolder source, com.drake.brv.BindingAdapter.BindingViewHolder target) {
        Object obj = this.owner;
        int i = this.variant;
        switch (i) {
            case 0:
                super.onDrag(source, target);
                LedgerDetailActivity ledgerDetailActivity = (LedgerDetailActivity) obj;
                int i2 = LedgerDetailActivity.STATIC_MARKER;
                // GlobalScope is used, so this job is not cancelled when the activity goes away.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplaceItemsJob((BillViewModel2) ledgerDetailActivity.getViewModel(), null, null));
                return;
            case 1:
                super.onDrag(source, target);
                BillListActivity billListActivity = (BillListActivity) obj;
                int i3 = BillListActivity.STATIC_MARKER;
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(billListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSwipeItemsCoroutine(billListActivity, null));
                return;
            case 2:
                super.onDrag(source, target);
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                // Both the source and target rows are refreshed by their model positions after the
                // base class has handled the drag.
                itemAdapter.notifyItemChanged(source.getModelPosition());
                itemAdapter.notifyItemChanged(target.getModelPosition());
                return;
            default:
                super.onDrag(source, target);
                RecordListFragment recordListFragment = (RecordListFragment) obj;
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(recordListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedItemsSaver(recordListFragment, null));
                return;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, F0.k0_2 source, F0.k0_2 target) {
        switch (this.variant) {
            case 0:
                // items of this view type can't take part in a move
                if (source.f != 2131493088 && target.f != 2131493088) {
                    return super.onMove(recyclerView, source, target);
                }
                // A move is refused if either the dragged row or the row it would pass has that
                // view type; every other variant always defers to the base class.
                return false;
            default:
                return super.onMove(recyclerView, source, target);
        }
    }
}
