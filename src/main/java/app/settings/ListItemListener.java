/*
 * Sets up and handles clicks for ListFragment2's list of AccountFolder items, with the role chosen
 * by index. Index 0 maps AccountFolder to a layout, binds holders through DispatchHandler variant
 * 24 and registers an index-1 instance for label clicks. Index 1 stores the clicked folder's key
 * as the fragment's selectedId and then performs a click on the fragment's own label view. That
 * makes whatever listener the label has run after the selection is updated.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFolder;
import app.bill.ui2.ResourceLookupFunction;
import app.binding.DispatchHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.ui.binding.ItemSimpleBinding;
import helpers.EnumUtils;

public final class ListItemListener implements Function2 {
    public final int index;
    public final ListFragment2 fragment;

    public ListItemListener(ListFragment2 listFragment, int index) {
        super();
        this.index = index;
        this.fragment = listFragment;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch(index) {
            case 0:
                BindingAdapter itemAdapter = (BindingAdapter) first;
                // checkSetup picks the pool: the interface pool with ResourceLookupFunction
                // variant 12, or the type pool with variant 13.
                if (EnumUtils.checkSetup(itemAdapter, "$this$setup", (RecyclerView) second, "it", AccountFolder.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 12));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 13));
                }
                ListFragment2 listFragment = fragment;
                itemAdapter.onBind(new DispatchHandler(24, listFragment));
                int[] listLayoutIds = {2131297015};  // id:label
                itemAdapter.onClick(listLayoutIds, new ListItemListener(listFragment, 1));
                return Unit.INSTANCE;
            default:
                BindingViewHolder itemHolder = (BindingViewHolder) first;
                int unusedIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                long key = ((AccountFolder) itemHolder.getModel()).key;
                // selectedId is written before the click below, so the label's handler sees the
                // new key.
                fragment.selectedId = key;
                ItemSimpleBinding binding = fragment.binding;
                if (binding != null) {
                    // This label belongs to the fragment's binding, not to the clicked row.
                    binding.label.performClick();
                    return Unit.INSTANCE;
                }
                // Reached only when the fragment's binding has not been set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
