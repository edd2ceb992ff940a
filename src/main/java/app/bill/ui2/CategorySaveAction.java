/*
 * Callback for a picked category pair: when both names are non-empty, it shows a confirm dialog
 * whose action is a LaunchTaskAction. The stored kind and both names are forwarded unchanged.
 */
package app.bill.ui2;

import app.backup.DateFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CategorySaveAction implements Function2 {
    public final String category;
    public final BatchEditFragment viewModel;
    public final int kind;
    public CategorySaveAction(int kind, String str, BatchEditFragment batchEditFragment) {
        this.viewModel = batchEditFragment;
        this.kind = kind;
        this.category = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.category;
        String fstCategory = (String) obj;
        String secCategory = (String) obj2;
        // An empty first or second name skips the dialog, and Unit is returned either way.
        if (fstCategory.length() != 0 && secCategory.length() != 0) {
            BatchEditFragment.showConfirmDialog(this.viewModel, str, DateFormatter.formatLabel(secCategory), new LaunchTaskAction(this.kind, fstCategory, secCategory, this.viewModel));
        }
        return Unit.INSTANCE;
    }
}
