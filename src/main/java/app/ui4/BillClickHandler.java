/*
 * Click listener tied to a BillEditFragment, whose action code picks the reaction: codes 0 and 1
 * both pop the fragment's back stack, and any other value opens LedgerActivity for the view
 * model's current ledger id.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.calendar.util.ViewUtils;
import app.ui2.LedgerActivity;

public final class BillClickHandler implements View.OnClickListener {
    public final int action;
    public final BillEditFragment fragment;

    public BillClickHandler(BillEditFragment billEditFragment, int action) {
        this.action = action;
        this.fragment = billEditFragment;
    }

    @Override
    public final void onClick(View view) {
        BillEditFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                ViewUtils.popBackStackSafely(fragment);
                return;
            case 1:
                ViewUtils.popBackStackSafely(fragment);
                return;
            default:
                {
                    int mode = LedgerActivity.MODE;
                    Context context = fragment.getContext();
                    // A detached fragment has no context, so the click is dropped instead of
                    // starting the activity.
                    if (context != null) {
                        Intent intent = new Intent(context, LedgerActivity.class);
                        // The id is read at click time, so the ledger last set in the view model
                        // is the one that opens.
                        intent.putExtra("key_ledger_id", fragment.getViewModel().getLedgerId());
                        context.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
