/*
 * Handles clicks on LendBorrowDetailActivity. Kind 0 finishes the activity. Any other kind sets
 * select-all from the clicked view's tag.
 */
package app.ui;

import android.view.View;

import app.ui2.LendBorrowDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final LendBorrowDetailActivity owner;

    public ToggleClickListener(LendBorrowDetailActivity lendBorrowDetailActivity, int kind) {
        this.kind = kind;
        this.owner = lendBorrowDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        LendBorrowDetailActivity bindBillBatchActivity = this.owner;
        switch (this.kind) {
            case 0:
                int i = LendBorrowDetailActivity.DEFAULT_FLAG;
                bindBillBatchActivity.finish();
                return;

            default:
                int i2 = LendBorrowDetailActivity.DEFAULT_FLAG;
                Object tag = v.getTag();
                // A tag equal to Boolean.TRUE gives false. Any other tag, including null or a
                // non-Boolean, gives true. For example, tag TRUE clears the selection and tag null
                // selects all, so the tag has to track the current state.
                boolean z = !Intrinsics.areEqual(tag instanceof Boolean ? (Boolean) tag : null, Boolean.TRUE);
                bindBillBatchActivity.setAllSelected(z);
        }
    }
}
