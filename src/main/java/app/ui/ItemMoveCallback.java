package app.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.sync2.CurrencyViewModel;
import app.sync2.ItemListMerger;
import app.ui2.LedgerActivity;
import app.ui2.MainFragmentE;
import app.ui5.SummaryFragment;
import app.ui5.SummaryMoveSaver;
import F0.j0_2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * kind fixes the type of target. It is 0 for LedgerActivity, 1 for MainFragmentE, 2 for a y3.d_2
 * adapter, and a SummaryFragment for any other value. A mismatch throws ClassCastException.
 */
public final class ItemMoveCallback extends com.drake.brv.listener.DefaultItemTouchCallback {
    public final int kind;
    public final Object target;

    public ItemMoveCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onDrag(com.drake.brv.BindingAdapter.BindingViewHolder source, com.drake.brv.BindingAdapter.BindingViewHolder target) {
        Object obj = this.target;
        int i = this.kind;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        switch (i) {
            case 0:
                // Every branch calls super.g before its own follow-up, so the persisted order sees
                // the moved state.
                super.onDrag(source, target);
                int i2 = LedgerActivity.DEFAULT_TAB;
                CurrencyViewModel viewModel = ((LedgerActivity) obj).getViewModel();
                ItemListMerger itemListMerger = new ItemListMerger(viewModel, null, null);
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, itemListMerger);
                break;
            case 1:
                super.onDrag(source, target);
                int i3 = MainFragmentE.DEFAULT_STATE;
                MainFragmentE fragment = (MainFragmentE) obj;
                fragment.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentMoveSaver(fragment, null));
                break;
            case 2:
                super.onDrag(source, target);
                // Both positions are read after super.g, and each is passed to e.
                int position = source.getModelPosition();
                F0.J_2 adapter = (com.drake.brv.BindingAdapter) obj;
                adapter.e(position);
                adapter.e(target.getModelPosition());
                break;
            default:
                super.onDrag(source, target);
                SummaryFragment summaryFragment = (SummaryFragment) obj;
                summaryFragment.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(summaryFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SummaryMoveSaver(summaryFragment, null));
                break;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, j0_2 source, j0_2 target) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                // Kind 0 refuses the move when either source or target has f equal to 2131493092.
                // Otherwise the superclass decides.
                if (source.f != 2131493092) {
                    return target.f != 2131493092 ? super.onMove(recyclerView, source, target) : false;
                }
                return false;
            default:
                return super.onMove(recyclerView, source, target);
        }
    }
}
