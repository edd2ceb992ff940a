/*
 * Callback that receives a pair of category names and, when both are non-empty, asks the
 * RecordListFragment to show a confirmation dialog. The dialog carries the stored title and the
 * second category as formatted by ColorUtils. The mode, both names and the controller go to the
 * dialog inside a DeferredAction.
 */
package app.ui4;

import app.budget.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryPairAction implements Function2 {

    public final RecordListFragment controller;
    public final int mode;
    public final String title;

    public CategoryPairAction(int mode, String title, RecordListFragment controller) {
        this.controller = controller;
        this.mode = mode;
        this.title = title;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        String firstCategory = (String) first;
        String secondCategory = (String) second;
        Intrinsics.checkNotNullParameter(firstCategory, "fstCat");
        Intrinsics.checkNotNullParameter(secondCategory, "secCat");
        // If either name is empty, no dialog is shown, and Unit is still returned.
        if (firstCategory.length() != 0 && secondCategory.length() != 0) {
            String formatted = ColorUtils.formatCategory(secondCategory);
            RecordListFragment controller = this.controller;
            DeferredAction action = new DeferredAction(mode, firstCategory, secondCategory, controller);
            RecordListFragment.showConfirmDialog(controller, title, formatted, action);
        }

        return Unit.INSTANCE;
    }
}
