/*
 * Handles a click on the repay selector sheet: action 0 opens BillListActivity and then dismisses
 * the sheet, and any other action only dismisses it.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.BillListActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final RepaySelectorFragment owner;

    public ActionClickListener(RepaySelectorFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        RepaySelectorFragment repaySelectorFragment = this.owner;
        switch (this.action) {
            case 0:
                int i = BillListActivity.DEFAULT_INDEX;
                Context context = repaySelectorFragment.k();
                // If k() gives no context, the launch is skipped, but the sheet is still dismissed
                // below.
                if (context != null) {
                    context.startActivity(new Intent(context, BillListActivity.class));
                }
                repaySelectorFragment.dismissSafely();
                return;
            default:
                repaySelectorFragment.dismissSafely();
                return;
        }
    }
}
