/*
 * Handles navigation clicks on LedgerDetailActivity. Selector 0 finishes the activity. Any other
 * selector opens LedgerBillListActivity, passing the current ledger id and bill type as
 * "key_ledger_id" and "key_bill_type" extras.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.screens.LedgerBillListActivity;
import app.screens.LedgerDetailActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int selector;
    public final LedgerDetailActivity activity;

    public NavigationClickListener(LedgerDetailActivity ledgerDetailActivity, int i) {
        this.selector = i;
        this.activity = ledgerDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        if (this.selector != 0) {
            LedgerDetailActivity ledgerDetailActivity = this.activity;
            int i = LedgerDetailActivity.ZERO_STATE;
            // The null check guards only this branch; selector 0 calls finish() without one.
            if (ledgerDetailActivity != null) {
                Intent intent = new Intent(ledgerDetailActivity, LedgerBillListActivity.class);
                // Both extras are read from the view model at click time, so the list opens on
                // whatever ledger and bill type are current then.
                intent.putExtra("key_ledger_id", ledgerDetailActivity.getViewModel().getLedgerId());
                intent.putExtra("key_bill_type", ledgerDetailActivity.getViewModel().billType);
                ledgerDetailActivity.startActivity(intent);
            }
        } else {
            LedgerDetailActivity ledgerDetailActivity2 = this.activity;
            int i2 = LedgerDetailActivity.ZERO_STATE;
            ledgerDetailActivity2.finish();
        }
    }
}
