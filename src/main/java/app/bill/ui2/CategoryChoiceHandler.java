/*
 * Callback that receives a first- and second-level category name and, when both are non-empty,
 * asks the fragment to show a confirm dialog with the stored category text and the formatted
 * second name. The dialog's action is a CategoryDeleteAction whose kind is flipped: kind 0 passes
 * 1 and any other kind passes 0.
 */
package app.bill.ui2;

import app.backup.DateFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CategoryChoiceHandler implements Function2 {
    public final BatchEditFragment viewModel;
    public final String category;
    public final int kind;
    public CategoryChoiceHandler(int kind, String category, BatchEditFragment batchEditFragment) {
        this.kind = kind;
        this.viewModel = batchEditFragment;
        this.category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.category;
        switch (this.kind) {
            case 0:
                String fstCategory = (String) obj;
                String secCategory = (String) obj2;
                // If either name is empty, no dialog is shown and Unit is still returned.
                // Arguments that are not Strings fail the casts above with ClassCastException.
                if (fstCategory.length() != 0 && secCategory.length() != 0) {
                    BatchEditFragment.showConfirmDialog(this.viewModel, str, DateFormatter.formatLabel(secCategory), new CategoryDeleteAction(1, fstCategory, secCategory, this.viewModel));
                }
                return Unit.INSTANCE;
            default:
                String fstCategory2 = (String) obj;
                String secCategory2 = (String) obj2;
                if (fstCategory2.length() != 0 && secCategory2.length() != 0) {
                    BatchEditFragment.showConfirmDialog(this.viewModel, str, DateFormatter.formatLabel(secCategory2), new CategoryDeleteAction(0, fstCategory2, secCategory2, this.viewModel));
                }
                return Unit.INSTANCE;
        }
    }
}
