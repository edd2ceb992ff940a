/*
 * A bottom-sheet fragment listing two fixed string resource ids in a RecyclerView. Its adapter is
 * configured by ItemSetupListener, so tapping an item's label hands the model to onItemClick and
 * then calls X(). onCreateView inflates the layout, requires a TextView and a RecyclerView, wraps
 * them in a RecyclerPanelBinding and returns its root.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.bill.ui2.DatePickerHandler;
import app.bind.CollectionUtils;
import app.bind.CompatHelpers;
import app.calendar.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.RecyclerPanelBinding;

public final class PickerFragment extends SheetDialogFragment {
    public RecyclerPanelBinding binding;
    /**
     * Optional; when null, tapping an item only calls X().
     */
    public DatePickerHandler onItemClick;

    @Override  // app.settings.SheetDialogFragment
    public final Integer getPeekHeight() {
        // The collapsed peek height is 200 dp converted to pixels and truncated to int.
        return Integer.valueOf((int) ViewUtils.dpToPx(200f, null));
    }

    @Override  // app.settings.SheetDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflaterInflate = inflater.inflate(2131492971, container, false);
        // i tracks the id being looked up, so the failure message names the missing view.
        int i = 2131296446;
        TextView textView = (TextView) CompatHelpers.findViewInChildren(inflaterInflate, 2131296446);
        if (textView != null) {
            i = 2131297289;
            RecyclerView anyRecyclerView = (RecyclerView) CompatHelpers.findViewInChildren(inflaterInflate, 2131297289);
            if (anyRecyclerView != null) {
                this.binding = new RecyclerPanelBinding((LinearLayout) inflaterInflate, textView, anyRecyclerView);
                // Tapping the header text runs FragmentClickListener variant 2.
                textView.setOnClickListener(new FragmentClickListener(2, this));
                RecyclerPanelBinding binding = this.binding;
                if (binding != null) {
                    RecyclerView anyRecyclerView2 = binding.recyclerView;
                    AppUtils.setHoverLinearManager(anyRecyclerView2, 15);
                    Integer[] stringIds = {2131886197, 2131886286};
                    // setupBindingAdapter returns the adapter, and its items are then set to the
                    // two ids, which the setup registered as int models.
                    AppUtils.setupBindingAdapter(anyRecyclerView2, new ItemSetupListener(this, 0)).setItems(CollectionUtils.listOf(stringIds));
                    RecyclerPanelBinding binding3 = this.binding;
                    if (binding3 != null) {
                        LinearLayout root = binding3.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
                // Reached only if binding were null, which can't happen right after the assignment
                // above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        String resourceName = inflaterInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
