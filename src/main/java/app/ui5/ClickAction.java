/*
 * Click listener for a SummaryFragment whose behaviour is chosen by caseIndex. Case 0 calls the
 * owner's X. Every other index shows a new SheetParams dialog on the host returned by the owner's
 * i(), with preset set to null.
 */
package app.ui5;

import android.view.View;

import app.calendar.util.ViewUtils;

public final class ClickAction implements View.OnClickListener {
    public final int caseIndex;
    public final SummaryFragment owner;

    public ClickAction(SummaryFragment summaryFragment, int i) {
        this.caseIndex = i;
        this.owner = summaryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                this.owner.X();
                return;
            default:
                SheetParams sheetParams = new SheetParams();
                x0.B_2 fragmentHost = this.owner.i();
                sheetParams.preset = null;
                ViewUtils.showDialogFragment(sheetParams, fragmentHost, false);
                return;
        }
    }
}
