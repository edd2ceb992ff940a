package app.ui2;

import dialogs.AlertDialogBuilder;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.calendar.util.UiUtils;
import app.screens.LedgerDetailActivity;
import results.UnitResult;
import callbacks.ActionCallback;
import checks.Intrinsics;
import adapter.ItemAdapter;
import adapter.ItemHolder;

/**
 * Receives an edit result and asks how to apply it. Note that the field named holder keeps the
 * adapter and the field named item keeps the row holder.
 */
public final class PickerDialogAction implements ActionCallback {

    public final BillFstCategoryUiState account;
    public final LedgerDetailActivity activity;
    public final ItemAdapter holder;
    public final ItemHolder item;
    public final BillSecCategoryUiState template;

    public PickerDialogAction(LedgerDetailActivity ledgerDetailActivity, ItemHolder itemHolder, BillFstCategoryUiState billFstCategoryUiState, BillSecCategoryUiState billSecCategoryUiState, ItemAdapter itemAdapter) {
        this.activity = ledgerDetailActivity;
        this.item = itemHolder;
        this.account = billFstCategoryUiState;
        this.template = billSecCategoryUiState;
        this.holder = itemAdapter;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object obj) {
        BaseCategoryEditResult it = (BaseCategoryEditResult) obj;
        int i = LedgerDetailActivity.INIT_FLAG;
        Intrinsics.f(it, "it");
        LedgerDetailActivity ledgerDetailActivity = this.activity;
        AlertDialogBuilder alertDialogBuilderCreateProgressDialog = UiUtils.createProgressDialog(ledgerDetailActivity);
        alertDialogBuilderCreateProgressDialog.setTitle(R.string.title_preference);
        CharSequence stringOrDefault = UiUtils.getStringOrDefault(R.string.current_all, "", new Object[0]);
        String stringOrDefault2 = UiUtils.getStringOrDefault(R.string.title_hidden_item, "", new Object[0]);
        // The second option is shown in red. The tapped index reaches ConfirmDialogListener, which
        // passes index 1 on as a true flag.
        alertDialogBuilderCreateProgressDialog.setItems(new CharSequence[]{stringOrDefault, UiUtils.colorSpan(R.color.red, 0, stringOrDefault2.length(), stringOrDefault2)}, new ConfirmDialogListener(ledgerDetailActivity, this.item, it, this.account, this.template, this.holder));
        alertDialogBuilderCreateProgressDialog.setNegativeButton(R.string.cancel, null);
        alertDialogBuilderCreateProgressDialog.show();
        return UnitResult.INSTANCE;
    }
}
