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

import app.calendar.util.UiUtils;
import app.bill.ui2.ScreenUpdater;
import app.sync2.DashboardViewModel;
import app.sync2.MonthStartCollector;
import app.ui.binding.RecyclerPanelBinding;
import app.ui2.BLCallbackLambda;

public final class DurationDialogFragment extends SheetDialogFragment {
    public RecyclerPanelBinding binding;
    public long startMillis;
    public BLCallbackLambda resultCallback = null;
    public final B.u viewModel;
    public String duration = "";

    /**
     * The view model class is DashboardViewModel. Each producer receives the same lazily resolved
     * owner.
     */
    public DurationDialogFragment() {
        // view model bound to this fragment, created lazily on first access
        ProviderLambda ownerProvider = new ProviderLambda(11, this);
        e6.c_2 owner = k7.e_2.n(e6.d_2.NONE, new ProviderLambda(12, ownerProvider));
        t6.d_2 viewModelClass = t6.s_2.a(DashboardViewModel.class);
        OwnerValueProducer storeProducer = new OwnerValueProducer(owner, 6);
        OwnerValueProducer extrasProducer = new OwnerValueProducer(owner, 7);
        FactoryProducer factoryProducer = new FactoryProducer(this, owner, 5);
        viewModel = new B.u(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void I(View view, Bundle bundle) {
        t6.h_2.f(view, "view");
        super.I(view, bundle);
        DashboardViewModel dashboardViewModel = (DashboardViewModel) this.viewModel.getValue();
        // The summary collector is attached before the load starts and is tied to this fragment's
        // lifecycle.
        UiUtils.collectInLifecycle(dashboardViewModel.summaryFlow, this, new ScreenUpdater(18, this));
        DashboardViewModel dashboardViewModel2 = (DashboardViewModel) this.viewModel.getValue();
        // startMillis and duration are read once here, so they must be set before the view is
        // created. Later changes to these fields are not seen by this load.
        long startMillis = this.startMillis;
        String duration = this.duration;
        t6.h_2.f(duration, "duration");
        C6.D_2.t(ViewModelKt.getViewModelScope(dashboardViewModel2), null, 0, new MonthStartCollector(dashboardViewModel2, startMillis, duration, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated; at a density of 2.0 this is 400 px.
        return Integer.valueOf((int) UiUtils.dpToPx(200.0f, null));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        t6.h_2.f(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs on every dismissal and passes the duration held at that moment. With no callback
        // set, nothing is reported.
        BLCallbackLambda callback = this.resultCallback;
        if (callback != null) {
            callback.invoke(this.duration);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        t6.h_2.f(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.recycler_panel, viewGroup, false);
        // i tracks the id being looked up, so the exception names the view that is missing.
        int i = R.id.btn_options;
        TextView textView = (TextView) app.bind.A_2.h(view, R.id.btn_options);
        if (textView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) app.bind.A_2.h(view, R.id.recycler_view);
            if (recyclerView != null) {
                this.binding = new RecyclerPanelBinding((LinearLayout) view, textView, recyclerView);
                textView.setOnClickListener(new DialogActionListener(5, this));
                RecyclerPanelBinding recyclerPanelBinding = this.binding;
                if (recyclerPanelBinding == null) {
                    t6.h_2.l("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = recyclerPanelBinding.recyclerView;
                a2.b_2.o(recyclerView2, 15);
                // Spacing of 10 dp, for example 30 px at a density of 3.0.
                a2.b_2.i(recyclerView2, (int) UiUtils.dpToPx(10.0f, null), 2);
                a2.b_2.u(recyclerView2, new ItemListHandler(this, 0));
                RecyclerPanelBinding recyclerPanelBinding2 = this.binding;
                if (recyclerPanelBinding2 == null) {
                    t6.h_2.l("binding");
                    throw null;
                }
                LinearLayout linearLayout = recyclerPanelBinding2.rootLayout;
                t6.h_2.e(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
