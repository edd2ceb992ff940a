/*
 * Click listener for SettingsFragment whose kind picks the action. Kind 0 calls the fragment's
 * X(). Any other kind opens FragmentCallbackActivity in select-only mode, using the bill held in
 * SummaryViewModel3.instance. The click does nothing when that bill is null or when the fragment
 * has no context.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.Bill;
import app.screens.FragmentCallbackActivity;
import app.sync2.SummaryViewModel3;

public final class ClickLauncher implements View.OnClickListener {
    public final int kind;

    public final SettingsFragment owner;

    public ClickLauncher(SettingsFragment delegate, int type) {
        this.kind = type;
        this.owner = delegate;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.owner;
        switch (this.kind) {
            case 0:
                settingsFragment.X();
                return;
            default:
                // Shared static state; when it is null there is no bill to base the screen on, so
                // the click is ignored.
                Bill bill = SummaryViewModel3.instance;
                if (bill != null) {
                    // A repayment-type bill gives false, and any other bill gives true.
                    boolean newTransfer = !bill.isRepaymentType();
                    int zeroLevel = FragmentCallbackActivity.ZERO_LEVEL;
                    Context context = settingsFragment.getContext();
                    // getContext() is null while the fragment is detached; in that case no
                    // activity is started.
                    if (context != null) {
                        Intent intent = new Intent(context, FragmentCallbackActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("key_is_installment", true);
                        bundle.putLong("key_bill_id", -950803L);
                        bundle.putBoolean("key_edit_or_copy", false);
                        bundle.putBoolean("key_new_transfer", newTransfer);
                        bundle.putBoolean("key_only_select", true);
                        // All arguments travel in one nested bundle, so the receiving activity
                        // must read them from "key_fragment_bundle".
                        intent.putExtra("key_fragment_bundle", bundle);
                        context.startActivity(intent);
                    }
                }
                return;
        }
    }
}
