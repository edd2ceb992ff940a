/*
 * Drives a BRV BindingAdapter list for DurationDialogFragment. Code 0 is the setup block: it
 * registers the SummaryHeader row type, its create and bind hooks, and a click hook that builds a
 * second handler with code 1. That handler copies the clicked row's dateTime into the fragment's
 * duration and then calls X.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.ClickActions;
import app.bill2.SummaryHeader;

public final class ItemListHandler implements kotlin.jvm.functions.Function2 {
    public final int code;
    public final DurationDialogFragment fragment;

    public ItemListHandler(DurationDialogFragment durationDialogFragment, int code) {
        this.code = code;
        this.fragment = durationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DurationDialogFragment durationDialogFragment = this.fragment;
        switch (this.code) {
            case 0:
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                // The boolean from f1.y_2.x chooses the pool. When true, the interface pool gets
                // ResourceIdLambda variant 6; when false, the type pool gets variant 7. Both
                // entries are keyed by the SummaryHeader type.
                if (f1.y_2.x(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", SummaryHeader.class)) {
                    itemAdapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(SummaryHeader.class), new ResourceIdLambda(2, 6));
                } else {
                    itemAdapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(SummaryHeader.class), new ResourceIdLambda(2, 7));
                }
                itemAdapter.onCreate(new ClickActions(11));
                itemAdapter.onBind(new ViewHolderBinder(3));
                int[] iArr = {2131297015};
                itemAdapter.onClick(iArr, new ItemListHandler(durationDialogFragment, 1));
                return unit;
            default:
                com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                // Every clickable row's model must be a SummaryHeader, or the cast throws. X runs
                // only after duration is updated, so it sees the new value.
                durationDialogFragment.duration = ((SummaryHeader) itemHolder.getModel()).dateTime;
                durationDialogFragment.X();
                return unit;
        }
    }
}
