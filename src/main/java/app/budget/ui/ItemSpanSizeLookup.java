/*
 * Decides how many grid columns each RecyclerView item spans, with kind selecting the rule and
 * owner supplying the data the rule reads.
 */
package app.budget.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.R;
import databinding.ResourceGridBinding;
import app.settings.ResourceGridFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    /**
     * A BindingAdapter for kinds 0 and 1 and a ResourceGridFragment otherwise; the wrong type
     * throws ClassCastException in getSpanSize.
     */
    public final Object owner;

    public ItemSpanSizeLookup(int i, Object obj) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0:
                // With one model it returns 2, so a lone item fills two columns; with 3 models
                // each item gets 1.
                return ((BindingAdapter) this.owner).getModelCount() >= 2 ? 1 : 2;
            case 1:
                return ((BindingAdapter) this.owner).getModelCount() >= 2 ? 1 : 2;
            default: {
                // Icon rows (layout adapter_title) take a single span, group titles take six.
                int spanSize = 1;
                // A negative position, such as RecyclerView.NO_POSITION, keeps span 1 without
                // touching the adapter.
                if (position >= 0) {
                    ResourceGridBinding binding = ((ResourceGridFragment) this.owner).binding;
                    // Calling this before the fragment has set binding throws
                    // UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvIconSelect = binding.rvIconSelect;
                    Intrinsics.checkNotNullExpressionValue(rvIconSelect, "rvIconSelect");
                    // Only the view type is compared, so any layout other than adapter_title spans
                    // 6.
                    if (RecyclerUtilsKt.getBindingAdapter(rvIconSelect).getItemViewType(position) != R.layout.adapter_title) {
                        spanSize = 6;
                    }
                }
                return spanSize;
            }
        }
    }
}
