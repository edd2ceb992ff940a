package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.calendar.util.UiUtils;
import app.databinding.SuspendHost;
import app.sync2.BillViewModel2;

public final class CategoryPickerFragment extends SheetDialogFragment {

    public s6.p_2 onSelected;
    public int limit;
    public long accountId;
    public SuspendHost binding;
    public final B.u viewModel;
    public String firstCategory;
    public String secondCategory;

    public CategoryPickerFragment() {
        // NONE selects unsynchronized lazy creation, so the view model must first be reached from
        // a single thread.
        e6.c_2 viewModelLazy =
                k7.e_2.n(
                        e6.d_2.NONE,
                        new ProviderLambda(0, new app.bill.ui2.ValueProvider(29, this))
                );
        this.viewModel =
                new B.u(
                        t6.s_2.a(BillViewModel2.class),
                        new app.bill.ui2.ViewModelSupplier(viewModelLazy, 24),
                        new app.encryptedfile.EncryptedFileFactory(29, this, viewModelLazy),
                        new app.bill.ui2.ViewModelSupplier(viewModelLazy, 25)
                );
        // Empty categories and an Integer.MAX_VALUE limit apply only until setCategories supplies
        // real values.
        this.firstCategory = "";
        this.secondCategory = "";
        this.limit = Integer.MAX_VALUE;
    }

    @Override
    public final void I(View view, Bundle savedInstanceState) {
        t6.h_2.f(view, "view");
        super.I(view, savedInstanceState);
        UiUtils.collectInLifecycle(
                ((BillViewModel2) this.viewModel.getValue()).pageFlow,
                this,
                new app.bill.ui2.ScreenUpdater(12, this));
        ((BillViewModel2) this.viewModel.getValue()).setTotal(this.accountId);
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp is converted to pixels and truncated to an int.
        return Integer.valueOf((int) UiUtils.dpToPx(50.0f, null));
    }

    public final void setCategories(
            x0.B_2 activity,
            String outFstCategory,
            String outSecCategory,
            int limit,
            long accountId,
            s6.p_2 onSelected) {
        t6.h_2.f(outFstCategory, "outFstCategory");
        t6.h_2.f(outSecCategory, "outSecCategory");
        // All arguments are stored before the dialog is shown, so they are in place when its view
        // is built.
        this.firstCategory = outFstCategory;
        this.secondCategory = outSecCategory;
        this.limit = limit;
        this.accountId = accountId;
        this.onSelected = onSelected;
        UiUtils.showDialogFragment(this, activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        t6.h_2.f(inflater, "inflater");
        View view = inflater.inflate(2131492936, container, false);
        // missingId always names the view being looked up, so the exception reports the first one
        // the layout lacks.
        int missingId = 2131296434;
        TextView textView = (TextView) app.bind.A_2.h(view, 2131296434);
        if (textView != null) {
            missingId = 2131296976;
            TabLayout tabLayout = (TabLayout) app.bind.A_2.h(view, 2131296976);
            if (tabLayout != null) {
                missingId = 2131297309;
                RecyclerView recyclerView = (RecyclerView) app.bind.A_2.h(view, 2131297309);
                if (recyclerView != null) {
                    this.binding = new SuspendHost((LinearLayout) view, textView, tabLayout, recyclerView, 16);
                    textView.setOnClickListener(new DialogActionListener(0, this));

                    final SuspendHost binding = this.binding;
                    if (binding == null) {
                        t6.h_2.l("binding");
                        throw null;
                    }
                    ((TabLayout) binding.tabLayout)
                            .a(
                                    new app.ui2.TabSelectionHandler(
                                            10, this)
                            );

                    final SuspendHost binding2 = this.binding;
                    if (binding2 == null) {
                        t6.h_2.l("binding");
                        throw null;
                    }
                    final RecyclerView rv = (RecyclerView) binding2.recyclerView;
                    a2.b_2.n(rv, 4);
                    a2.b_2.u(
                            rv, new SingleChoiceHandler(this, 0));
                    SuspendHost binding3 = this.binding;
                    if (binding3 == null) {
                        t6.h_2.l("binding");
                        throw null;
                    }
                    LinearLayout root = (LinearLayout) binding3.root;
                    t6.h_2.e(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
