/*
 * Shows a sheet whose view holds two text buttons and a list, and starts loading its content once
 * that view exists. onCreateView inflates the layout, looks up the three child views, stores them
 * in binding and wires the clear button, the binding's label and the list. onViewCreated then
 * launches LoadTransactionDetail in the fragment's lifecycle scope, so the load starts after
 * binding is set and is cancelled with that lifecycle.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.bind.CompatHelpers;
import app.calendar.util.ViewUtils;

import app.dialog.ResultCallback;
import app.ui.binding.ItemSimpleBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionDetailSheet extends SheetDialogFragment {
    
    public ResultCallback listener;
    
    /**
     * Assigned in onCreateView; reading it earlier throws an uninitialized-property exception.
     */
    public ItemSimpleBinding binding;
    
    public long selectedId;
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Fragments get onCreateView before this call, so the loader launched here finds binding
        // already set.
        super.onViewCreated(view, bundle);
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTransactionDetail(this, null));
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_recycler, container, false);
        // missingId always names the lookup in progress, so a failure reports the first view that
        // is absent, e.g. reset_button when clear_button exists but reset_button does not.
        int missingId = R.id.clear_button;
        TextView textView = (TextView) CompatHelpers.findViewInChildren(inflate, R.id.clear_button);
        if (textView != null) {
            missingId = R.id.reset_button;
            TextView textView2 = (TextView) CompatHelpers.findViewInChildren(inflate, R.id.reset_button);
            if (textView2 != null) {
                missingId = R.id.updaters;
                RecyclerView recyclerView = (RecyclerView) CompatHelpers.findViewInChildren(inflate, R.id.updaters);
                if (recyclerView != null) {
                    // The cast needs the inflated root to be a LinearLayout.
                    ItemSimpleBinding itemSimpleBinding = new ItemSimpleBinding((LinearLayout) inflate, textView, textView2, recyclerView);
                    this.binding = itemSimpleBinding;
                    // Both click listeners share one class but differ by kind: 0 on the clear
                    // button, 1 on the binding's label.
                    textView.setOnClickListener(new LaunchClickListener(this, 0));
                    ItemSimpleBinding itemSimpleBinding1 = this.binding;
                    if (itemSimpleBinding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LaunchClickListener clickListener = new LaunchClickListener(this, 1);
                    itemSimpleBinding1.label.setOnClickListener(clickListener);
                    ItemSimpleBinding itemSimpleBinding2 = this.binding;
                    if (itemSimpleBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView1 = itemSimpleBinding2.recyclerView;
                    AppUtils.setHoverLinearManager(recyclerView1, 15);
                    // The list gets a linear layout manager configured with 15 and an adapter set
                    // up through a kind-0 ItemSelectionHandler bound to this sheet.
                    AppUtils.setupBindingAdapter(recyclerView1, new ItemSelectionHandler(this, 0));
                    ItemSimpleBinding itemSimpleBinding12 = this.binding;
                    if (itemSimpleBinding12 != null) {
                        LinearLayout root = itemSimpleBinding12.root;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Reached only when one of the three lookups returns null; the exception names that view's
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final Integer getPeekHeight() {
        // 200 dp converted to pixels and truncated to an int, e.g. 525.0 px at a density of 2.625
        // becomes 525.
        return (int) ViewUtils.dpToPx(200.0f, null);
    }
    
}
