/*
 * Returns a span count for an adapter position. The kind field chooses the rule, and owner holds
 * what the rule reads: a BindingAdapter for kinds 0 and 1, a ResultsFragment for any other kind. A
 * wrong owner type fails with ClassCastException on the first call.
 */
package app.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;

import app.ui5.ResultsFragment;

import databinding.CategoryPickerBinding;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpanSizeLookup extends F0.r_2 {
    public final Object owner;
    public final int kind;

    public GridSpanSizeLookup(int kind, Object obj) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final int i(int i) {
        switch (kind) {
            case 0:
                // Fewer than two models gives 2 and two or more gives 1; for example, a model
                // count of 1 returns 2, and 3 returns 1. The position is ignored here.
                return ((BindingAdapter) this.owner).getModelCount() >= 2 ? 1 : 2;
            case 1:
                return ((BindingAdapter) this.owner).getModelCount() >= 2 ? 1 : 2;
            default:
                int spanSize = 1;
                // Negative positions keep span 1 without touching the binding.
                if (i >= 0) {
                    CategoryPickerBinding binding = ((ResultsFragment) this.owner).binding;
                    // Calling this before the fragment's binding is set throws
                    // UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvIconSelect = (RecyclerView) binding.rvIconSelect;
                    Intrinsics.checkNotNullExpressionValue(rvIconSelect, "rvIconSelect");
                    // every view type except this layout fills the whole row
                    if (CalendarUtils.getBindingAdapter(rvIconSelect).c(i) != 2131493095) {
                        spanSize = 6;
                    }
                }
                return spanSize;
        }
    }
}
