/*
 * Called with a LoadRequest, it builds and shows a titled list dialog with two entries and a
 * negative button. A tap on either entry is handled by a ConfirmClickListener. That listener
 * receives the activity, view holder, group, item and adapter captured here, plus the incoming
 * request.
 */
package app.ui;
import app.calendar.util.ViewUtils;


import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.LoadRequest;
import app.ui2.LedgerActivity;

public final class DialogSetupLambda implements kotlin.jvm.functions.Function1 {
    public final LedgerActivity activity;
    public final com.drake.brv.BindingAdapter.BindingViewHolder holder;
    public final CategoryGroup group;
    public final CategoryItem item;
    public final com.drake.brv.BindingAdapter adapter;

    public DialogSetupLambda(LedgerActivity ledgerActivity, com.drake.brv.BindingAdapter.BindingViewHolder holder, CategoryGroup categoryGroup, CategoryItem categoryItem, com.drake.brv.BindingAdapter adapter) {
        this.activity = ledgerActivity;
        this.holder = holder;
        this.group = categoryGroup;
        this.item = categoryItem;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadRequest loadRequest = (LoadRequest) obj;
        int i = LedgerActivity.DEFAULT_TAB;
        // A null request throws here, before any dialog is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadRequest, "it");
        LedgerActivity ledgerActivity = this.activity;
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(ledgerActivity);
        builder.setTitle(2131887062);
        // Order matters: ConfirmClickListener treats index 1, the entry wrapped in a color span,
        // as true and index 0 as false.
        CharSequence[] items = {ViewUtils.getStringSafe(2131886254, "", new Object[0]), ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886300, "", new Object[0]))};
        final CategoryItem categoryItem = this.item;
        final com.drake.brv.BindingAdapter adapter = this.adapter;
        final com.drake.brv.BindingAdapter.BindingViewHolder holder = this.holder;
        final CategoryGroup categoryGroup = this.group;
        builder.setItems(items, new ConfirmClickListener(ledgerActivity, holder, loadRequest, categoryGroup, categoryItem, adapter));
        // With a null listener the button does nothing beyond the dialog's default dismiss.
        builder.setNegativeButton(2131886181, null);
        // show() creates and displays the dialog at once; invoke always returns kotlin.Unit.
        builder.show();
        return kotlin.Unit.INSTANCE;
    }
}
