/*
 * Handles clicks for RebateDetailActivity, with the action chosen by the variant given at
 * construction. Variant 0 closes the screen, 1 hands the current selection to a new
 * ItemListFragment, and any other value opens a two-item choice dialog whose picks go to
 * DialogChoiceListener3 with variant 0.
 */
package app.ui2;

import android.view.View;

import app.bill2.BillSummary2;
import app.calendar.util.ViewUtils;

import app.screens.RebateDetailActivity;
import app.settings.ItemListFragment;

public final class ButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final RebateDetailActivity this$0;

    public ButtonClickListener(RebateDetailActivity rebateDetailActivity, int i) {
        this.variant = i;
        this.this$0 = rebateDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        RebateDetailActivity rebateDetailActivity = this.this$0;
        switch (this.variant) {
            case 0:
                int i = RebateDetailActivity.STATIC_MARKER;
                rebateDetailActivity.finish();
                return;
            case 1:
                int i2 = RebateDetailActivity.STATIC_MARKER;
                ItemListFragment itemListFragment = new ItemListFragment();
                RebateDetailActivity rebateDetailActivity2 = this.this$0;
                // The selection is read from the view model's state flow value at click time, so
                // it reflects the latest state; the value is cast to BillSummary2, and any other
                // value type throws ClassCastException.
                itemListFragment.configure(rebateDetailActivity2, false, true, ((BillSummary2) ((F6.Z_2) rebateDetailActivity2.getViewModel().state.flow).getValue()).selection, new DetailActions(rebateDetailActivity2, 1));
                return;
            default:
                int i3 = RebateDetailActivity.STATIC_MARKER;
                RebateDetailActivity rebateDetailActivity3 = this.this$0;
                com.google.android.material.dialog.MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(rebateDetailActivity3);
                createProgressDialog.setTitle(2131886161);
                createProgressDialog.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(2131886965, "", new Object[0]), ViewUtils.getStringSafe(2131886974, "", new Object[0])}, new DialogChoiceListener3(rebateDetailActivity3, rebateDetailActivity3, 0));
                // The negative button has no listener, so it only dismisses the dialog.
                createProgressDialog.setNegativeButton(2131886181, null);
                createProgressDialog.show();
                return;
        }
    }
}
