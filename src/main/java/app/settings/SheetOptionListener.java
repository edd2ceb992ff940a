/*
 * Dispatches clicks in the owning menu sheet by kind. Kind 0 dismisses it. Kind 1 opens the form
 * activity with a bundle flagged recurring and select-only, its transfer flag taken from the
 * cached account. Kinds 2 through 4 select view-model tabs 0 through 2, and any other kind,
 * negative ones included, selects tab 3.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.account.Bill;
import app.screens.FragmentCallbackActivity;
import app.sync2.AccountViewModel;

public final class SheetOptionListener implements View.OnClickListener {
    
    public final int kind;
    
    public final AlarmFragment owner;
    
    @Override
    public final void onClick(View view) {
        AlarmFragment billMenuDialog = this.owner;
        switch (this.kind) {
            case 0:
                billMenuDialog.dismissSafely();
                return;
                
            case 1:
                Bill currentAccount = AccountViewModel.cachedData;
                // Without a cached account the click does nothing.
                if (currentAccount == null) {
                    return;
                }
                
                // The new-transfer flag is the inverse of the account's repayment type, e.g. false
                // for a repayment account.
                boolean newTransfer = !currentAccount.isRepaymentType();
                
                int zeroLevel = FragmentCallbackActivity.ZERO_LEVEL;
                Context billFormOpener = billMenuDialog.i();
                // When owner.i() returns null no activity starts.
                if (billFormOpener != null) {
                    Intent intent = new Intent(billFormOpener, FragmentCallbackActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_recurring", true);
                    bundle.putLong("key_bill_id", -970721L);
                    bundle.putBoolean("key_edit_or_copy", false);
                    bundle.putBoolean("key_new_transfer", newTransfer);
                    bundle.putBoolean("key_only_select", true);
                    // The target activity receives every option nested in one bundle under
                    // key_fragment_bundle rather than as top-level extras.
                    intent.putExtra("key_fragment_bundle", bundle);
                    billFormOpener.startActivity(intent);
                    return;
                }
                return;
                
            case 2:
                // Tab clicks leave the sheet open; only kind 0 dismisses it.
                billMenuDialog.getViewModel().selectTab(0);
                return;
                
            case 3:
                billMenuDialog.getViewModel().selectTab(1);
                return;
                
            case 4:
                billMenuDialog.getViewModel().selectTab(2);
                return;
                
            default:
                billMenuDialog.getViewModel().selectTab(3);
                return;
        }
    }
    
    public SheetOptionListener(AlarmFragment owner, int kind) {
        this.kind = kind;
        
        this.owner = owner;
    }
    
}
