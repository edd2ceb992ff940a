package app.settings;

import android.os.Bundle;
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
import app.bill.ui.AppUtils;
import app.bind.CollectionUtils;
import app.ui2.ClickActionLambda;
import app.bind.CompatHelpers;
import app.calendar.util.UiUtils;

/**
 * Bottom sheet that shows icon groups in a grid and marks the icon whose key equals the query.
 * items must hold IconGroup lists of ResourceItem, or the casts in onViewCreated fail.
 */
public final class ResourceGridFragment extends SheetDialogFragment {
    public s6.l_2 resultCallback;
    public String query;
    /**
     * Replaced by loadItems before the sheet is shown.
     */
    public List items;

    public ResourceGridBinding binding;
    public ResourceGridFragment() {
        this.query = "";
        this.items = f6.s_2.a;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        t6.h_2.f(view, "view");
        super.onViewCreated(view, bundle);

        ResourceGridBinding gridBinding = this.binding;
        if (gridBinding == null) {
            t6.h_2.l("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) gridBinding.recyclerView;
        List items = this.items;
        
        // Mark the items whose key matches the current query as selected
        for (IconGroup group : (List<IconGroup>)items) {
            for (ResourceItem item : (List<ResourceItem>)group.icons) {
                // Every item is rewritten, so a mark left over from an earlier query is cleared.
                // If several items share the key, all of them are marked.
                item.selected = t6.h_2.a(query, item.resKey);
            }
        }
        
        // Models are set only after the flags are updated, because ResourceItem equality includes
        // selected.
        AppUtils.setModels(recyclerView, items);
    }

    @Override
    public Integer getPeekHeight() {
        return (int)UiUtils.dpToPx(50.0f, null);
    }

    /**
     * query and items must be stored before the sheet is shown, since onViewCreated reads both.
     */
    public final Object loadItems(x0.B_2 host, String query, List items, s6.l_2 callback, k6.f_2 continuation) {
        this.query = query;
        this.items = items;
        this.resultCallback = callback;
        
        UiUtils.showDialogFragment(this, host);
        Object result = C6.D_2.j(1000L, continuation);
        if (result == j6.a_2.COROUTINE_SUSPENDED) {
            // The suspension marker is returned as is so the caller suspends too. Otherwise the
            // call completes with e6.q_2.a.
            return result;
        }
        return e6.q_2.a;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        t6.h_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_dialog_resource_grid, container, false);
        
        int viewId = R.id.empty_message;
        TextView titleView = (TextView) CompatHelpers.findViewInChildren(view, R.id.empty_message);
        if (titleView != null) {
            viewId = R.id.field_interface;
            RecyclerView recyclerView = (RecyclerView) CompatHelpers.findViewInChildren(view, R.id.field_interface);
            if (recyclerView != null) {

                this.binding = new ResourceGridBinding((LinearLayout) view, titleView, recyclerView);
                titleView.setOnClickListener(new DialogActionListener(12, this));
                // Six spans per row.
                HoverGridLayoutManager manager = new HoverGridLayoutManager(6);
                manager.N = new ArrayList<>(0);
                manager.O = new B3.b_2(0, manager);
                manager.Q = -1;
                manager.R = -1;
                manager.S = 0;
                manager.T = true;
                manager.K = new i.v_2(2, this);
                // Label order is fixed: the all-icons label comes first, then the server-icons
                // label.
                List labels = CollectionUtils.toList(new Integer[]{Integer.valueOf(R.string.all_icon), Integer.valueOf(R.string.server_icon)});
                ResourceGridBinding gridBinding = this.binding;
                if (gridBinding == null) {
                    t6.h_2.l("binding");
                    throw null;
                }
                RecyclerView gridView = (RecyclerView) gridBinding.recyclerView;
                gridView.setLayoutManager(manager);
                
                // 10 dp of spacing between grid items, converted to pixels.
                int spacing = (int)UiUtils.dpToPx(10.0f, null);
                AppUtils.setupItemDivider(gridView, spacing, 1);

                AppUtils.setupBindingAdapter(gridView, new ClickActionLambda(19, labels, this));

                ResourceGridBinding binding = this.binding;
                if (binding == null) {
                    t6.h_2.l("binding");
                    throw null;
                }
                View root = (LinearLayout) binding.root;
                t6.h_2.e(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
