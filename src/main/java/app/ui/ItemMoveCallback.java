/*
 * Drag-and-move callback shared by four screens; kind chooses the screen, and target holds the
 * object that kind expects. In g, the superclass handles the finished move first. Kinds 0 and 1
 * and every other kind except 2 then launch a coroutine (ItemListMerger, FragmentMoveSaver or
 * SummaryMoveSaver) for their screen. Kind 2 instead calls e on the adapter for both positions. In
 * h, kind 0 refuses moves that involve certain rows, and other kinds defer to the superclass.
 */
package app.ui;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.sync2.CurrencyViewModel;
import app.sync2.ItemListMerger;
import app.ui2.LedgerActivity;
import app.ui2.MainFragmentE;
import app.ui5.SummaryFragment;
import app.ui5.SummaryMoveSaver;
import F0.j0_2;

public final class ItemMoveCallback extends C3.a_2 {
    public final int kind;
    /**
     * Must match kind: a LedgerActivity for 0, a MainFragmentE for 1, a y3.d_2 adapter for 2, and
     * a SummaryFragment otherwise. A mismatch fails with ClassCastException in g.
     */
    public final Object target;

    public ItemMoveCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void g(y3.b_2 source, y3.b_2 target) {
        Object obj = this.target;
        int i = this.kind;
        y6.i_2.f(source, "source");
        y6.i_2.f(target, "target");
        switch (i) {
            case 0:
                super.g(source, target);
                int i2 = LedgerActivity.DEFAULT_TAB;
                CurrencyViewModel viewModel = ((LedgerActivity) obj).getViewModel();
                ItemListMerger itemListMerger = new ItemListMerger(viewModel, null, null);
                // Unlike kinds 1 and 3, this launch does not use a scope derived from the screen
                // through d0_2.e.
                H6.D_2.t(H6.a0_2.a, null, 0, itemListMerger, 3);
                break;
            case 1:
                super.g(source, target);
                int i3 = MainFragmentE.DEFAULT_STATE;
                MainFragmentE fragment = (MainFragmentE) obj;
                fragment.getClass();
                H6.D_2.t(d0_2.e(fragment), null, 0, new FragmentMoveSaver(fragment, null), 3);
                break;
            case 2:
                super.g(source, target);
                // Both positions are read after super.g has run, so they are the holders'
                // positions at that point.
                int position = source.u();
                F0.J_2 adapter = (y3.d_2) obj;
                adapter.e(position);
                adapter.e(target.u());
                break;
            default:
                super.g(source, target);
                SummaryFragment summaryFragment = (SummaryFragment) obj;
                summaryFragment.getClass();
                H6.D_2.t(d0_2.e(summaryFragment), null, 0, new SummaryMoveSaver(summaryFragment, null), 3);
                break;
        }
    }

    @Override
    public boolean h(RecyclerView recyclerView, j0_2 source, j0_2 target) {
        switch (this.kind) {
            case 0:
                y6.i_2.f(recyclerView, "recyclerView");
                y6.i_2.f(source, "source");
                // A row whose f equals 2131493092 can neither be dragged nor be dropped onto,
                // whichever side it is on. The superclass decides only when both source and target
                // differ from that value.
                if (source.f != 2131493092) {
                    return target.f != 2131493092 ? super.h(recyclerView, source, target) : false;
                }
                return false;
            default:
                return super.h(recyclerView, source, target);
        }
    }
}
