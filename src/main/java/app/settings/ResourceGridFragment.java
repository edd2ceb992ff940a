/*
 * Presents a bottom sheet with a grid of selectable resource icons grouped under IconGroup
 * entries, and marks the icons whose key equals a given query. loadItems stores the query, the
 * groups and a result callback in fields, shows the sheet on the host activity, and then suspends
 * for 1000 ms. onCreateView builds the binding and prepares the RecyclerView, and onViewCreated
 * then reads the stored fields, sets each item's selected flag and hands the groups to the list.
 * The fields must be set before the sheet is shown, since onViewCreated reads them.
 */
package app.settings;

import android.os.Bundle;
import androidx.viewbinding.ViewBindings;
import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import databinding.ResourceGridBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.ArraysKt;
import app.budget.ui.ItemSpanSizeLookup;
import app.calendar.util.ViewUtils;
import kotlinx.coroutines.DelayKt;


public final class ResourceGridFragment extends SheetDialogFragment {
    public kotlin.jvm.functions.Function1 resultCallback;
    public String query;
    /**
     * Expected to hold IconGroup values: onViewCreated casts it to List<IconGroup>, so any other
     * element type fails there with a ClassCastException.
     */
    public List items;

    public ResourceGridBinding binding;
    public ResourceGridFragment() {
        this.query = "";
        this.items = kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        ResourceGridBinding gridBinding = this.binding;
        if (gridBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = gridBinding.recyclerView;
        List items = this.items;
        
        // Mark the items whose key matches the current query as selected
        for (IconGroup group : (List<IconGroup>)items) {
            for (ResourceItem item : group.icons) {
                // Every item is reassigned, so selections from an earlier query are cleared, and
                // several items sharing the matching key are all selected. ResourceItem's equals
                // and hashCode include selected, so this also changes their equality.
                item.selected = kotlin.jvm.internal.Intrinsics.areEqual(query, item.resKey);
            }
        }
        
        // The groups are handed to the list only after marking, so the list draws the updated
        // flags.
        RecyclerUtilsKt.setModels(recyclerView, items);
    }

    @Override
    public Integer getPeekHeight() {
        return (int)ViewUtils.dpToPx(50.0f, null);
    }

    /**
     * The fields are written before showDialogFragment so that onViewCreated sees this call's
     * query, items and callback; the sheet is shown first and the call then waits 1000 ms.
     */
    public final Object loadItems(androidx.fragment.app.FragmentActivity host, String query, List items, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        this.query = query;
        this.items = items;
        this.resultCallback = callback;
        
        ViewUtils.showDialogFragment(this, host);
        Object result = DelayKt.delay(1000L, continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspension marker is returned as is so the caller suspends too. Otherwise the
            // call completes with kotlin.Unit.INSTANCE.
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Finds the two required children, failing with a NullPointerException that names the first
     * missing id. It then configures the grid with a 6-span HoverGridLayoutManager whose span
     * sizes come from ItemSpanSizeLookup, a 10 dp divider, and a ResourceGridSetup given two label
     * string ids and this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_dialog_resource_grid, container, false);
        
        int viewId = R.id.empty_message;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.empty_message);
        if (titleView != null) {
            viewId = R.id.field_interface;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.field_interface);
            if (recyclerView != null) {

                this.binding = new ResourceGridBinding((LinearLayout) view, titleView, recyclerView);
                // Tapping the empty_message view closes the sheet.
                titleView.setOnClickListener(v -> dismiss());
                HoverGridLayoutManager manager = new HoverGridLayoutManager(6);
                manager.setSpanSizeLookup(new ItemSpanSizeLookup(2, this));
                List labels = ArraysKt.toList(new Integer[]{Integer.valueOf(R.string.all_icon), Integer.valueOf(R.string.server_icon)});
                ResourceGridBinding gridBinding = this.binding;
                if (gridBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView gridView = gridBinding.recyclerView;
                gridView.setLayoutManager(manager);
                
                int spacing = (int)ViewUtils.dpToPx(10.0f, null);
                RecyclerUtilsKt.divider(gridView, spacing, 1);

                RecyclerUtilsKt.setup(gridView, new ResourceGridSetup(labels, this));

                ResourceGridBinding binding = this.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = binding.root;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
