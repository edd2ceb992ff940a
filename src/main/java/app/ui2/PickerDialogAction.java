/*
 * Callback that receives a BaseCategoryEditResult for a second-level category row and asks how to
 * apply it. It shows a dialog listing the current_all option and a red title_hidden_item option,
 * and passes the choice to a ConfirmDialogListener along with the row holder, the adapter and both
 * category states. Cancel dismisses without changing anything.
 */
package app.ui2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.calendar.util.ViewUtils;

import app.screens.LedgerDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

public final class PickerDialogAction implements Function1 {

    public final BillFstCategoryUiState account;
    public final LedgerDetailActivity activity;
    /**
     * holder stores the BindingAdapter and item stores the row's BindingViewHolder; invoke passes
     * item first and holder last, matching ConfirmDialogListener's parameter order.
     */
    public final BindingAdapter holder;
    public final BindingViewHolder item;
    public final BillSecCategoryUiState template;

    public PickerDialogAction(LedgerDetailActivity ledgerDetailActivity, BindingViewHolder itemHolder, BillFstCategoryUiState billFstCategoryUiState, BillSecCategoryUiState billSecCategoryUiState, BindingAdapter itemAdapter) {
        this.activity = ledgerDetailActivity;
        this.item = itemHolder;
        this.account = billFstCategoryUiState;
        this.template = billSecCategoryUiState;
        this.holder = itemAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BaseCategoryEditResult it = (BaseCategoryEditResult) obj;
        int i = LedgerDetailActivity.INIT_FLAG;
        // The result must be non-null, because it becomes the state that ConfirmDialogListener
        // fills in and saves.
        Intrinsics.checkNotNullParameter(it, "it");
        LedgerDetailActivity ledgerDetailActivity = this.activity;
        MaterialAlertDialogBuilder alertDialogBuilderCreateProgressDialog = ViewUtils.createHelper(ledgerDetailActivity);
        alertDialogBuilderCreateProgressDialog.setTitle(R.string.title_preference);
        CharSequence stringOrDefault = ViewUtils.getStringSafe(R.string.current_all, "", new Object[0]);
        String stringOrDefault2 = ViewUtils.getStringSafe(R.string.title_hidden_item, "", new Object[0]);
        // The red span covers the whole second label, from 0 to its length; clicking it gives
        // index 1, which ConfirmDialogListener turns into a true flag.
        alertDialogBuilderCreateProgressDialog.setItems(new CharSequence[]{stringOrDefault, ViewUtils.applyColorResSpan(R.color.red, 0, stringOrDefault2.length(), stringOrDefault2)}, new ConfirmDialogListener(ledgerDetailActivity, this.item, it, this.account, this.template, this.holder));
        alertDialogBuilderCreateProgressDialog.setNegativeButton(R.string.cancel, null);
        alertDialogBuilderCreateProgressDialog.show();
        return Unit.INSTANCE;
    }
}
