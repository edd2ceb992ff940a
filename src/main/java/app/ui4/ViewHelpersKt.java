/*
 * Static helpers that open specific fragments through ViewUtils.showFragment, and that switch one
 * child view, looked up by a fixed id, between visible and gone.
 */
package app.ui4;

import android.content.Context;
import android.view.View;

import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewHelpersKt {
    /**
     * Passes actionBlock to showFragment with the same container id, flag and trailing argument as
     * showDialog, so the two helpers differ only in the fragment they show.
     */
    public static final void showConfirmDialog(Context context, Function1 actionBlock) {
        ViewUtils.showFragment(new BillDetailFragment2(), context, 2131296676, true, actionBlock, 52);
    }

    public static final void showDialog(Context context, Function1 actionBlock) {
        ViewUtils.showFragment(new SavingPlanFragment(), context, 2131296676, true, actionBlock, 52);
    }

    /**
     * If the view has no child with this id, the call does nothing. Otherwise the child is set to
     * View.VISIBLE (0).
     */
    public static final void showEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        View findViewById = view.findViewById(2131297645);
        if (findViewById != null) {
            findViewById.setVisibility(0);
        }
    }

    /**
     * Mirror of showEmptyView, setting the same child to View.GONE (8). A missing child again
     * means nothing happens.
     */
    public static final void hideEmptyView(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        View findViewById = view.findViewById(2131297645);
        if (findViewById != null) {
            findViewById.setVisibility(8);
        }
    }

    public static final void showSelectionDialog(Context context) {
        // Unlike the two helpers above, this uses container 0, false and no action block.
        ViewUtils.showFragment(new SelectionDialogFragment(), context, 0, false, null, 62);
    }
}
