/*
 * Handles a dialog item click given its index i. With kind 0, it opens a CategoryPickerFragment
 * with empty preselected names, and both the picker and its CategorySaveAction get mode 0 for
 * index 0 and mode 1 for any other index. With any other kind, index 0 opens a note dialog feeding
 * BillNoteUpdateLambda, and any other index asks to confirm a ReloadAction of kind 1.
 */
package app.bill.ui2;

import android.content.DialogInterface;

import app.bind.CompatHelpers;
import app.dialog.SearchNoteDialog;
import app.host.ActivityHost;
import app.settings.CategoryPickerFragment;
import app.sync2.CategoryItem;

public final class DialogClickListener4 implements DialogInterface.OnClickListener {
    public final ActivityHost activity;
    public final String category;
    public final BatchEditFragment viewModel;
    public final int kind;
    public DialogClickListener4(ActivityHost activity, BatchEditFragment batchEditFragment, String str, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = batchEditFragment;
        this.category = str;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        String str = this.category;
        BatchEditFragment viewModel0 = this.viewModel;
        int kind0 = this.kind;
        ActivityHost activity = this.activity;
        switch (kind0) {
            case 0:
                // The id comes from the current billsFlow value, which must be a CategoryItem
                // here. Mode examples: i = 0 gives 0, and i = 2 or a negative DialogInterface
                // button code gives 1.
                new CategoryPickerFragment().setCategories(activity, "", "", i == 0 ? 0 : 1, ((CategoryItem) viewModel0.getViewModel().billsFlow.getValue()).id, new CategorySaveAction(i == 0 ? 0 : 1, str, viewModel0));
                return;
            default:
                if (i == 0) {
                    BillNoteUpdateLambda billNoteUpdateLambda = new BillNoteUpdateLambda(5, str, viewModel0);
                    int none = SearchNoteDialog.NONE;
                    CompatHelpers.showNoteDialog(activity, "", "", billNoteUpdateLambda);
                    return;
                }
                // Every index except 0 lands here, including negative button codes such as
                // DialogInterface.BUTTON_POSITIVE.
                BatchEditFragment.showConfirmDialog(viewModel0, str, "", new ReloadAction(viewModel0, 1));
        }
    }
}
