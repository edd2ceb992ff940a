package app.ui;

import android.content.DialogInterface;

import androidx.lifecycle.d0_2;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.LoadRequest;
import app.sync2.CategoryAssignTask;
import app.sync2.CurrencyViewModel;
import app.ui2.LedgerActivity;

/**
 * On a dialog click, writes the group and item ids into the shared LoadRequest and starts
 * CategoryAssignTask in the view model scope.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final LedgerActivity activity;
    public final y3.b_2 holder;
    public final LoadRequest request;
    public final CategoryGroup group;
    public final CategoryItem item;
    public final y3.d_2 adapter;

    public ConfirmClickListener(LedgerActivity ledgerActivity, y3.b_2 holder, LoadRequest loadRequest, CategoryGroup categoryGroup, CategoryItem categoryItem, y3.d_2 adapter) {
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
        y3.b_2 holder = this.holder;
        // The adapter position is read at click time, not when the dialog was built.
        int position = holder.u();
        CategoryGroup categoryGroup = this.group;
        // A null group or null id becomes the string "null", never a null groupId.
        String str = String.valueOf(categoryGroup != null ? categoryGroup.id : null);
        LoadRequest loadRequest = this.request;
        loadRequest.getClass();
        loadRequest.groupId = str;
        CategoryItem categoryItem = this.item;
        String str2 = categoryItem.id;
        y6.i_2.f(str2, "<set-?>");
        loadRequest.itemId = str2;
        // Index 1 is the second, color-highlighted dialog entry.
        boolean z = i == 1;
        AdapterUpdateLambda callback = new AdapterUpdateLambda(this.adapter, holder, 1);
        H6.D_2.t(d0_2.g(viewModel), null, 0, new CategoryAssignTask(viewModel, loadRequest, position, callback, z, null), 3);
    }
}
