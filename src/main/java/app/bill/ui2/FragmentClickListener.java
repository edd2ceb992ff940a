package app.bill.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.calendar.util.ViewUtils;


import app.screens.LedgerDetailActivity;

/**
 * Click listener for a LedgerFragment. Kind 1 opens the ledger detail page; every other kind
 * closes the page.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LedgerFragment owner;

    public FragmentClickListener(LedgerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        LedgerFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                ViewUtils.popBackStackSafely(owner);
                return;
            case 1: {
                int code = LedgerDetailActivity.NO_VALUE;
                // A detached fragment has no context, so nothing is opened.
                Context context = owner.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, LedgerDetailActivity.class);
                    // The ledger id is read from the view model at click time.
                    intent.putExtra("key_ledger_id", owner.getViewModel().getLedgerId());
                    context.startActivity(intent);
                }
                return;
            }
            default:
                ViewUtils.popBackStackSafely(owner);
                return;
        }
    }
}
