/*
 * Shows a bottom sheet for picking a category pair for one account. A caller runs setCategories,
 * which stores the current first and second category, a limit, the account id and a two-argument
 * callback, and only then shows the sheet. These fields must be in place before the view is built,
 * because onViewCreated reads accountId. onCreateView binds a header TextView, a TabLayout and a
 * four-column RecyclerView, and hands tab handling to CategoryPickerTabs and row setup to
 * CategoryPickerRows. onViewCreated then collects the view model's pageFlow into
 * CategoryPickerUpdate and calls setTotal with the account id.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import app.calendar.util.ViewUtils;


import app.databinding.SuspendHost;
import app.sync2.BillViewModel2;

public final class CategoryPickerFragment extends SheetDialogFragment {

    /**
     * Two-argument callback supplied by setCategories; it stays null when the sheet is shown
     * without that call.
     */
    public kotlin.jvm.functions.Function2 onSelected;
    public int limit;
    public long accountId;
    public SuspendHost binding;
    /**
     * Resolved on the first getValue, which happens in onViewCreated; all three factory objects
     * are built on the same viewModelLazy.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public String firstCategory;
    public String secondCategory;

    public CategoryPickerFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must only be touched from
        // one thread, here the main thread through fragment callbacks.
        kotlin.Lazy viewModelLazy =
                kotlin.LazyKt.lazy(
                        kotlin.LazyThreadSafetyMode.NONE,
                        new app.bill.ui2.LambdaOwnerFactory(17, this)
                );
        this.viewModel =
                new androidx.lifecycle.ViewModelLazy(
                        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BillViewModel2.class),
                        new app.bill.ui2.ViewModelFactory(viewModelLazy, 12),
                        new app.bill.ui2.ViewModelFactory(viewModelLazy, 14, this),
                        new app.bill.ui2.ViewModelFactory(viewModelLazy, 13)
                );
        // Non-null defaults that hold until setCategories replaces them; that method rejects null
        // for both.
        this.firstCategory = "";
        this.secondCategory = "";
        this.limit = Integer.MAX_VALUE;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Collection is tied to this fragment's lifecycle, and each emitted value goes to
        // CategoryPickerUpdate, which holds this fragment.
        ViewUtils.collectInLifecycle(
                ((BillViewModel2) this.viewModel.getValue()).pageFlow,
                this,
                new CategoryPickerUpdate(this));
        ((BillViewModel2) this.viewModel.getValue()).setTotal(this.accountId);
    }

    @Override
    public final Integer getPeekHeight() {
        // 50 dp converted by ViewUtils.dpToPx, then truncated toward zero by the int cast before
        // boxing.
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    public final void setCategories(
            androidx.fragment.app.FragmentActivity activity,
            String outFstCategory,
            String outSecCategory,
            int limit,
            long accountId,
            kotlin.jvm.functions.Function2 onSelected) {
        // A null category throws here before any field changes, so the sheet is not shown.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outFstCategory, "outFstCategory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outSecCategory, "outSecCategory");
        this.firstCategory = outFstCategory;
        this.secondCategory = outSecCategory;
        this.limit = limit;
        this.accountId = accountId;
        this.onSelected = onSelected;
        // Shown only after every field is set, so onCreateView and onViewCreated see the caller's
        // values.
        ViewUtils.showDialogFragment(this, activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: container only supplies layout parameters, and the root is
        // returned below for the framework to attach.
        View view = inflater.inflate(2131492936, container, false);
        // missingId always holds the ID of the lookup in progress, so the exception at the end
        // names the first absent child; a found TextView but no TabLayout leaves 2131296976.
        int missingId = 2131296434;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296434);
        if (textView != null) {
            missingId = 2131296976;
            TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296976);
            if (tabLayout != null) {
                missingId = 2131297309;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297309);
                if (recyclerView != null) {
                    // The cast requires the inflated root to be a LinearLayout; any other root
                    // type throws ClassCastException.
                    this.binding = new SuspendHost((LinearLayout) view, textView, tabLayout, recyclerView, 16);
                    textView.setOnClickListener(new CategoryPickerClose(0, this));

                    final SuspendHost binding = this.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tabLayout
                            .addOnTabSelectedListener(
                                    new CategoryPickerTabs(
                                            10, this)
                            );

                    final SuspendHost binding2 = this.binding;
                    if (binding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final RecyclerView rv = binding2.recyclerView;
                    // Four spans per row; CategoryPickerRows then configures the adapter for this
                    // fragment.
                    com.drake.brv.utils.RecyclerUtilsKt.grid(rv, 4);
                    com.drake.brv.utils.RecyclerUtilsKt.setup(
                            rv, new CategoryPickerRows(this, 0));
                    SuspendHost binding3 = this.binding;
                    if (binding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding3.root;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returns null; getResourceName turns missingId
        // into its resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
