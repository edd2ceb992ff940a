/*
 * Sets up and handles the nested second-level category list inside each first-level row of the
 * bill edit screen. Variant 0 registers the BillSecCategoryUiState row type, a binder and a click
 * handler on the nested adapter. The click handler, variant 1, finds the first-level category of
 * the selected tab and starts a page update for the tapped second-level category. The fragment
 * keeps one job field, so each click cancels the previous update before starting its own.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.widget.FragmentBillBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.budget.ui.ResourceLabelFunction;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.bill2.LedgerCategories;
import app.sync2.BillTimerViewModel;

public final class BillTabSetupLambda implements Function2 {
    public final int variant;
    public final BillEditFragment2 fragment;
    /**
     * The nested list this instance serves; its first visible position is passed to the page
     * update.
     */
    public final RecyclerView recyclerView;

    public BillTabSetupLambda(BillEditFragment2 billEditFragment2, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.fragment = billEditFragment2;
        this.recyclerView = recyclerView;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                BindingAdapter itemAdapter = (BindingAdapter) first;
                if (EnumUtils.isAdapterSetup(itemAdapter, "$this$setup", second, "it", BillSecCategoryUiState.class)) {
                    itemAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(BillSecCategoryUiState.class), new ResourceLabelFunction(2, 8));
                } else {
                    itemAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(BillSecCategoryUiState.class), new ResourceLabelFunction(2, 9));
                }
                itemAdapter.onBind(new BillEditSecBinder(itemAdapter, 0));
                // Clicks are handled only on the child view with this id inside each row.
                itemAdapter.onClick(new int[]{2131297015}, new BillTabSetupLambda(this.fragment, this.recyclerView, 1));
                return Unit.INSTANCE;
            }
            default: {
                BindingViewHolder holder = (BindingViewHolder) first;
                ((Integer) second).getClass();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                BillEditFragment2 billEditFragment2 = this.fragment;
                BillTimerViewModel viewModel = billEditFragment2.getViewModel();
                FragmentBillBinding fragmentBillBinding = billEditFragment2.binding;
                if (fragmentBillBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The selected tab index picks the first-level category from the flow's current
                // value; getOrNull gives null when the index is out of range, for example -1 with
                // no tab selected, and then the click does nothing.
                BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) CollectionsKt.getOrNull(((LedgerCategories) viewModel.billFlow.getValue()).categories,
                        ((TabLayout) fragmentBillBinding.tabs).getSelectedTabPosition());
                if (billFstCategoryUiState != null) {
                    BillSecCategoryUiState billSecCategoryUiState = (BillSecCategoryUiState) holder.getModel();
                    RecyclerView recyclerView = this.recyclerView;
                    Intrinsics.checkNotNullParameter(recyclerView, "<this>");
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager exposes the first visible position, and
                    // GridLayoutManager extends it, so grids also qualify.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    Integer firstVisiblePosition = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition()) : null;
                    // With rows 8 to 15 visible the value is 8; without a linear manager the
                    // tapped holder's own position is used instead.
                    int scrollPosition = firstVisiblePosition != null ? firstVisiblePosition.intValue() : holder.getPosition();
                    Job job = billEditFragment2.job;
                    if (job != null) {
                        // The earlier job is cancelled before the field is replaced, so only the
                        // latest click's update remains tracked.
                        job.cancel(null);
                    }
                    // Runs in the fragment's lifecycle scope, so the update is cancelled when the
                    // fragment is destroyed.
                    billEditFragment2.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(billEditFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageUpdateJob(billEditFragment2, billFstCategoryUiState, billSecCategoryUiState, scrollPosition, 0L, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
