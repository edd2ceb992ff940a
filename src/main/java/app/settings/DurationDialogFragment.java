/*
 * Shows a sheet dialog whose list is driven by a DashboardViewModel, and hands the duration back
 * when the sheet closes. onCreateView inflates the panel and wires the button and the list.
 * onViewCreated then collects the view model's summary flow for this fragment's lifecycle and
 * launches a MonthStartCollector seeded with startMillis and duration. On dismissal,
 * resultCallback, if set, receives the duration as it stands at that moment, so callers set
 * startMillis, duration and resultCallback before the sheet is shown.
 */
package app.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import app.calendar.util.ViewUtils;


import app.R;
import app.sync2.DashboardViewModel;
import app.sync2.MonthStartCollector;
import app.ui.binding.RecyclerPanelBinding;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DurationDialogFragment extends SheetDialogFragment {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    public RecyclerPanelBinding binding;
    /**
     * Read once in onViewCreated and passed to MonthStartCollector; changing it later does not
     * restart the collector.
     */
    public long startMillis;
    /**
     * Invoked on each onDismiss with the current duration; when it is null, nobody is told.
     */
    public Function1 resultCallback = null;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * Passed to MonthStartCollector at view creation and to resultCallback on dismissal. It must
     * stay non-null, since onViewCreated checks it with checkNotNullParameter.
     */
    public String duration = "";

    public DurationDialogFragment() {
        // view model bound to this fragment, created lazily on first access
        kotlin.Lazy owner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DurationDialogOwner(this));
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(owner, 6);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(owner, 7);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, owner, 5);
        // The view model itself is resolved on the first getValue in onViewCreated, from the
        // store, factory and extras producers built above.
        viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel.getValue();
        // The flow is collected through DurationDialogMonths for as long as this fragment's
        // lifecycle allows.
        ViewUtils.collectInLifecycle(dashboardViewModel.summaryFlow, this, new DurationDialogMonths(this));
        DashboardViewModel dashboardViewModel2 = (DashboardViewModel) this.viewModel.getValue();
        long startMillis = this.startMillis;
        String duration = this.duration;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(duration, "duration");
        // Launched on the view model's scope rather than the fragment's, and not awaited.
        BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonthStartCollector(dashboardViewModel2, startMillis, duration, null));
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp is converted to pixels for the current density, and the int cast drops any
        // fraction.
        return Integer.valueOf((int) ViewUtils.dpToPx(200.0f, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        Function1 callback = this.resultCallback;
        if (callback != null) {
            // Reports the value on every dismissal, including one that does not come from the
            // button.
            callback.invoke(this.duration);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.recycler_panel, viewGroup, false);
        // i tracks the id being looked up, so the exception below names whichever required view is
        // missing.
        int i = R.id.btn_options;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_options);
        if (textView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                this.binding = new RecyclerPanelBinding((LinearLayout) view, textView, recyclerView);
                // The button gets its listener right after the binding is created. The list is
                // then set up as a linear list with 10 dp dividers and DurationDialogList as its
                // setup.
                textView.setOnClickListener(new DurationDialogDone(this));
                RecyclerPanelBinding recyclerPanelBinding = this.binding;
                if (recyclerPanelBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = recyclerPanelBinding.recyclerView;
                com.drake.brv.utils.RecyclerUtilsKt.linear(recyclerView2);
                com.drake.brv.utils.RecyclerUtilsKt.divider(recyclerView2, (int) ViewUtils.dpToPx(10.0f, null), 2);
                com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView2, new DurationDialogList(this));
                RecyclerPanelBinding recyclerPanelBinding2 = this.binding;
                if (recyclerPanelBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = recyclerPanelBinding2.rootLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        // Reached only when btn_options or recycler_view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
