/*
 * Two-argument callback whose role depends on variant. Variant 0 configures a RecyclerSetupScope
 * for CategoryItem rows: it registers a layout function, an onBind callback, and a variant-1
 * instance of this class as the click handler for one view id. Other variants handle that click.
 * They find the category group for the selected tab in the view model's state, pick a list
 * position, and replace the fragment's loadJob with a new LoadTabItemsBlock job.
 */
package app.ui4;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import app.ui.util.PercentFormatter;
import bindings.BillTypeBinding;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import model.CategoryState;
import app.sync2.HomeViewModel3;

public final class RecyclerClickHandler implements x6.p_2 {
    public final int variant;
    public final BillEditFragment fragment;
    public final RecyclerView recyclerView;

    public RecyclerClickHandler(BillEditFragment billEditFragment, RecyclerView recyclerView, int i) {
        this.variant = i;
        fragment = billEditFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // variant 0 sets up the adapter, any other variant handles an item click
        switch (this.variant) {
            case 0:
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) o;
                // The result of checkSetupType decides which map receives the layout function for
                // CategoryItem. true puts ResIdFunction(2, 6) into interfaceLayouts, and false
                // puts ResIdFunction(2, 7) into typeLayouts.
                if (PercentFormatter.checkSetupType(recyclerSetupScope, "$this$setup", (RecyclerView) o2, "it", CategoryItem.class)) {
                    recyclerSetupScope.interfaceLayouts.put(y6.t.b(CategoryItem.class), new ResIdFunction(2, 6));
                } else {
                    recyclerSetupScope.typeLayouts.put(y6.t.b(CategoryItem.class), new ResIdFunction(2, 7));
                }
                recyclerSetupScope.onBind = new SetupCallback(recyclerSetupScope, 0);
                // The click handler is built with the same fragment and recyclerView, so clicks
                // load data for the list this setup configured.
                recyclerSetupScope.setClickIds(new int[]{2131297023}, new RecyclerClickHandler(fragment, recyclerView, 1));
                break;
            default:
                final ClickScope clickScope = (ClickScope) o;
                y6.i_2.f(clickScope, "$this$onClick");
                final BillEditFragment billEditFragment = fragment;
                final HomeViewModel3 viewModel = billEditFragment.getViewModel();
                BillTypeBinding binding = billEditFragment.binding;
                if (binding == null) {
                    y6.i_2.l("binding");
                    throw null;
                }
                CategoryGroup categoryGroup = (CategoryGroup) k6.j_2.b0(((TabLayout) binding.tab).getSelectedTabPosition(), ((CategoryState) viewModel.state.getValue()).groups);
                // If the selected tab position has no matching group, the click does nothing and
                // any running loadJob is left alone.
                if (categoryGroup != null) {
                    final CategoryItem categoryItem = (CategoryItem) clickScope.getModel();
                    final RecyclerView recyclerView = this.recyclerView;
                    y6.i_2.f(recyclerView, "<this>");
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // With a LinearLayoutManager, the position is its Z0() value. With any other
                    // layout manager, or none, it falls back to the clicked item's position.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    Integer firstVisible = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.Z0()) : null;
                    int position = firstVisible != null ? firstVisible : clickScope.getPosition();
                    // cancel the previous load before starting a new one
                    H6.o0_2 loadJob = billEditFragment.loadJob;
                    if (loadJob != null) {
                        loadJob.b(null);
                    }
                    // The new job is stored in loadJob, so the next click can stop it before
                    // starting its own.
                    billEditFragment.loadJob = H6.D_2.t(androidx.lifecycle.d0_2.e(billEditFragment), null, 0, new LoadTabItemsBlock(billEditFragment, categoryGroup, categoryItem, position, 0L, null), 3);
                }
                break;
        }
        return j6.q_2.a;
    }
}
