/*
 * Handles a tap in the list dialog built by DialogSetupLambda. It writes the group and item ids
 * into the LoadRequest it was given. It then launches a CategoryAssignTask in the view model's
 * scope, passing the row position, a flag for which entry was tapped, and an AdapterUpdateLambda
 * bound to the adapter and holder.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.LoadRequest;
import app.sync2.CategoryAssignTask;
import app.sync2.CurrencyViewModel;
import app.ui2.LedgerActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final LedgerActivity activity;
    public final com.drake.brv.BindingAdapter.BindingViewHolder holder;
    public final LoadRequest request;
    public final CategoryGroup group;
    public final CategoryItem item;
    public final com.drake.brv.BindingAdapter adapter;

    public ConfirmClickListener(LedgerActivity ledgerActivity, com.drake.brv.BindingAdapter.BindingViewHolder holder, LoadRequest loadRequest, CategoryGroup categoryGroup, CategoryItem categoryItem, com.drake.brv.BindingAdapter adapter) {
        this.activity = ledgerActivity;
        this.holder = holder;
        this.request = loadRequest;
        this.group = categoryGroup;
        this.item = categoryItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = LedgerActivity.DEFAULT_TAB;
        CurrencyViewModel viewModel = this.activity.getViewModel();
        com.drake.brv.BindingAdapter.BindingViewHolder holder = this.holder;
        // The position is read at tap time, not when the listener was built.
        int position = holder.getModelPosition();
        CategoryGroup categoryGroup = this.group;
        // A null group gives the literal string "null" through String.valueOf, not a null groupId.
        String str = String.valueOf(categoryGroup != null ? categoryGroup.id : null);
        LoadRequest loadRequest = this.request;
        loadRequest.getClass();
        // The LoadRequest passed in is changed in place, so any other holder of the same object
        // sees the new ids.
        loadRequest.groupId = str;
        CategoryItem categoryItem = this.item;
        String str2 = categoryItem.id;
        // item.id must be non-null; a null id throws here, before anything is launched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "<set-?>");
        loadRequest.itemId = str2;
        // Index 1 is the second dialog entry, the one wrapped in a color span in
        // DialogSetupLambda; index 0 gives false.
        boolean z = i == 1;
        AdapterUpdateLambda callback = new AdapterUpdateLambda(this.adapter, holder, 1);
        // The task belongs to the view model's scope, so its lifetime follows that scope rather
        // than the dialog's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoryAssignTask(viewModel, loadRequest, position, callback, z, null));
    }
}
