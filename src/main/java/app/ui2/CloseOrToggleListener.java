/*
 * Handles clicks on the lend/borrow detail screen: action 0 closes the activity, and any other
 * action sets the select-all state from the clicked view's tag.
 */
package app.ui2;

import android.view.View;

import app.screens.LendBorrowDetailActivity;

public final class CloseOrToggleListener implements View.OnClickListener {
    public final int action;
    public final LendBorrowDetailActivity host;

    public CloseOrToggleListener(LendBorrowDetailActivity lendBorrowDetailActivity, int i4) {
        this.action = i4;
        this.host = lendBorrowDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        LendBorrowDetailActivity lendBorrowDetailActivity = this.host;
        switch (this.action) {
            case 0:
                int i4 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                lendBorrowDetailActivity.finish();
                return;
            default:
                int i5 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                Object tag = view.getTag();
                if (!(tag instanceof Boolean)) {
                    tag = null;
                }
                // A tag equal to Boolean.TRUE passes false and clears the selection; a false,
                // missing or non-Boolean tag passes true and selects all.
                lendBorrowDetailActivity.setAllItemsSelected(!kotlin.jvm.internal.Intrinsics.areEqual((Boolean) tag, Boolean.TRUE));
                return;
        }
    }
}
