/*
 * Handles clicks for an AmountDialog, with the action chosen by `type`. Type 0 dismisses the
 * dialog. Type 1 opens ListenerFragmentActivity with a recurring, select-only bundle, but only
 * when a shared BillModel session exists. Types 2 to 4 press keypad keys 0 to 2, and any other
 * type presses key 3.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ledger.model.BillModel;
import app.sync2.HomeViewModel;
import app.ui2.ListenerFragmentActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public final int type;
    public final AmountDialog dialog;

    public ReminderClickListener(AmountDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AmountDialog dialog = this.dialog;
        switch (this.type) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                {
                    // With no shared session, this click does nothing and the dialog stays open.
                    BillModel dataModelOrNull = HomeViewModel.sharedSession;
                    if (dataModelOrNull != null) {
                        // Example: a session with no transfer gives key_new_transfer true; a
                        // session that has one gives false.
                        boolean noTransfers = !dataModelOrNull.hasTransfer();
                        int requestCode = ListenerFragmentActivity.defaultCode;
                        Context context = dialog.getActivity();
                        // getActivity is null when the dialog is not attached, and then no
                        // activity is started.
                        if (context != null) {
                            Intent intent = new Intent(context, ListenerFragmentActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("key_is_recurring", true);
                            // The bill id is a fixed constant, not a value taken from the session.
                            bundle.putLong("key_bill_id", -970721L);
                            bundle.putBoolean("key_edit_or_copy", false);
                            bundle.putBoolean("key_new_transfer", noTransfers);
                            bundle.putBoolean("key_only_select", true);
                            // The options are nested in one bundle under key_fragment_bundle
                            // rather than stored as separate intent extras.
                            intent.putExtra("key_fragment_bundle", bundle);
                            // Started without a result callback, and the dialog is not dismissed
                            // here.
                            context.startActivity(intent);
                        }
                    }
                    return;
                }
            case 2:
                dialog.getKeypad().press(0);
                return;
            case 3:
                dialog.getKeypad().press(1);
                return;
            case 4:
                dialog.getKeypad().press(2);
                return;
            // Covers type 5 and any other value not matched above.
            default:
                dialog.getKeypad().press(3);
                return;
        }
    }
}
