package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.BillListActivity;
import app.screens.LedgerDetailActivity;
import app.settings.RecordListFragment;
import app.settings.SelectedItemsSaver;
import app.sync2.BillViewModel2;
import app.sync2.ReplaceItemsJob;

/**
 * Shared by several screens. variant picks the branch, and owner must be the type that branch
 * casts to, or a ClassCastException is thrown.
 */
public final class DragDropCallback extends C3.a_2 {
    public final int variant;
    public final Object owner;

    public DragDropCallback(int i, Object obj) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final void g(y3.b_2 source, y3.b_2 target) {
        Object obj = this.owner;
        int i = this.variant;
        // Every branch calls the superclass first. Variants 0, 1 and the default then launch a
        // coroutine, while variant 2 only calls e() on the owner for both holders.
        switch (i) {
            case 0:
                super.g(source, target);
                LedgerDetailActivity ledgerDetailActivity = (LedgerDetailActivity) obj;
                int i2 = LedgerDetailActivity.STATIC_MARKER;
                // Unlike the other coroutine branches, this one does not take its scope from the
                // owner.
                C6.D_2.t(C6.a0_2.a, null, 0, new ReplaceItemsJob((BillViewModel2) ledgerDetailActivity.getViewModel(), null, null), 3);
                return;
            case 1:
                super.g(source, target);
                BillListActivity billListActivity = (BillListActivity) obj;
                int i3 = BillListActivity.STATIC_MARKER;
                C6.D_2.t(androidx.lifecycle.d0_2.e(billListActivity), null, 0, new CollectSwipeItemsCoroutine(billListActivity, null), 3);
                return;
            case 2:
                super.g(source, target);
                y3.d_2 itemAdapter = (y3.d_2) obj;
                itemAdapter.e(source.u());
                itemAdapter.e(target.u());
                return;
            default:
                super.g(source, target);
                RecordListFragment recordListFragment = (RecordListFragment) obj;
                C6.D_2.t(androidx.lifecycle.d0_2.e(recordListFragment), null, 0, new SelectedItemsSaver(recordListFragment, null), 3);
                return;
        }
    }

    @Override
    public boolean h(RecyclerView recyclerView, F0.k0_2 source, F0.k0_2 target) {
        // Only variant 0 restricts moves. Every other variant defers unchanged to the superclass.
        switch (this.variant) {
            case 0:
                // items of this view type can't take part in a move
                if (source.f != 2131493088 && target.f != 2131493088) {
                    return super.h(recyclerView, source, target);
                }
                return false;
            default:
                return super.h(recyclerView, source, target);
        }
    }
}
