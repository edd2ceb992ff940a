/*
 * Shows a screen with a back button and a list whose rows are set up through FeatureListRows, next
 * to a static table of feature entries. onCreate inflates the layout, looks up the two required
 * views, stores them in a FragmentCallbacks binding and shows the layout. It then wires the back
 * click, the list's layout manager and adapter, and starts a ThirdTabTagSaver coroutine. A missing
 * view ends onCreate with a NullPointerException that names that view's resource.
 */
package app.screens;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;

import app.widget.WidgetHelper;

import app.ui2.BaseActivity;
import app.ui2.ThirdTabTagSaver;

import app.background.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Triple;


import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import fragment.FragmentCallbacks;

public final class FeatureListActivity extends BaseActivity {
    public static final WidgetHelper itemAdapterFactory = WidgetHelper.INSTANCE;
    /**
     * Each entry is a Triple of a string key, a fragment class and a resource id. The list is
     * static, so every instance of this screen shares it.
     * The fragment is named by its class name and loaded by name where a tab shows it, so an entry
     * whose fragment is not built falls back to a placeholder page.
     */
    public static final List menuItems = kotlin.collections.CollectionsKt.listOf(new Triple[]{new Triple("LendBorrow", "app.bill.ui2.BillFragment", 2131886905), new Triple("ClaimRefund", "app.bill.ui2.RecordListFragment", 2131886799), new Triple("Installment", "app.bill.ui2.InstallmentEndedFragment", 2131886890), new Triple("Search", "app.bill.ui2.BatchEditFragment", 2131886764), new Triple("RecurringTask", "app.bill.ui2.RecurringBillFragment", 2131886975), new Triple("PreOrder", "app.bill.ui2.DashboardFragment", 2131886942), new Triple("SaveMoney", "app.bill.ui2.BillListFragment", 2131886991), new Triple("Budget", "app.bill.ui2.LedgerDetailFragment", 2131886784)});
    /**
     * Null until onCreate assigns it. Each read below is checked first and throws
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public FragmentCallbacks binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492871, null, false);
        // Starts as the back view's id, so a missing back view is the one reported. It is switched
        // to the list's id only when the back view was found and the list lookup fails.
        int missingId = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            LinearLayout linearLayout = (LinearLayout) inflate;
            int listId = 2131297317;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297317);
            if (recyclerView != null) {
                FragmentCallbacks fragmentCallbacks = new FragmentCallbacks();
                fragmentCallbacks.backView = appCompatImageView;
                fragmentCallbacks.listView = recyclerView;
                this.binding = fragmentCallbacks;
                setContentView(linearLayout);
                FragmentCallbacks fragmentCallbacks2 = this.binding;
                if (fragmentCallbacks2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCallbacks2.backView.setOnClickListener(new FeatureListBack(this));
                FragmentCallbacks fragmentCallbacks3 = this.binding;
                if (fragmentCallbacks3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = (RecyclerView) fragmentCallbacks3.listView;
                AppUtils.setHoverLinearManager(recyclerView2, 15);
                AppUtils.setupBindingAdapter(recyclerView2, new FeatureListRows(this));
                // Runs in lifecycleScope, so the coroutine is cancelled when this activity is
                // destroyed. It starts only after the back click and the list are wired, and gets
                // this activity and a null continuation.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdTabTagSaver(this, null));
                return;
            }
            missingId = listId;
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into the
        // resource's full name for the message, and onCreate stops before any content view is set.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
