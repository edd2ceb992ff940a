/*
 * Answers a dialog button or list choice in one of three ways chosen by kind, with the three
 * Object fields cast according to that kind. The three-argument constructor always sets kind 2,
 * which the default branch handles by opening a second confirm dialog whose positive button calls
 * back into SettingsFragment. Kind 1 picks the chosen label out of a String array and asks
 * BatchEditFragment to confirm it. Kind 0 opens the editor suited to the chosen bill, filling its
 * arguments through BundleFiller or TransferBundleFiller.
 */
package app.bill.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;

import androidx.fragment.app.FragmentActivity;

import app.account.LiteInstallment;
import app.background.UiAction;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import app.settings.InstallmentDialog;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final Object context;
    public final Object data;
    public final Object payload;
    public final int kind;

    public DialogClickListener3(Context record, Spannable bindingId, SettingsFragment bindingAnimation) {
        this.kind = 2;
        this.context = record;
        this.data = bindingId;
        this.payload = bindingAnimation;
    }

    public DialogClickListener3(Object data, Object context, Object payload, int kind) {
        this.kind = kind;
        this.data = data;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            default:
                Context dialogContext = (Context)this.context;
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(dialogContext);
                builder.setTitle(2131886830);
                builder.setMessage(2131886380);
                Spannable local = (Spannable)this.data;
                DialogClickListener listener = new DialogClickListener((SettingsFragment)this.payload, 1);
                builder.setPositiveButton(local, listener);
                builder.setNegativeButton(2131886181, null);
                builder.show();
                break;
            case 1:
                // which serves both as the array index and as the value UiAction receives, so the
                // array order must match the dialog's item order.
                String event = ((String[])this.data)[which];
                BatchEditFragment self = (BatchEditFragment)this.context;
                UiAction action = new UiAction(self, which, 1);
                // For kind 1 the payload must be a String and the context a BatchEditFragment, or
                // the casts throw.
                BatchEditFragment.showConfirmDialog(self, (String)this.payload, event, action);
                break;
            case 0:
                Long timestamp = null;
                // Choice 0 stamps the current time; any other choice leaves timestamp null, so the
                // fillers omit key_select_time.
                if (which == 0) {
                    timestamp = System.currentTimeMillis();
                }

                BillRecord bill = (BillRecord)this.data;
                Context hostContext = (Context)this.context;
                Function1 callback = (Function1)this.payload;
                // The checks run in order, so an outflow bill opens the lend-borrow editor even if
                // its categoryType is 11 or it has credit.
                if (bill.isOutflow()) {
                    Function1 bundleFiller = new BundleFiller(bill, timestamp, callback, 1);
                    ViewUtils.showFragment(new LendBorrowEditFragment(), hostContext, 2131296676, true, false, true, bundleFiller);
                } else if (bill.categoryType == 11) {
                    Function1 bundleFiller2 = new BundleFiller(bill, timestamp, callback, 0);
                    ViewUtils.showFragment(new BillEditFragment(), hostContext, 2131296676, true, false, true, bundleFiller2);
                } else if (bill.hasCredit()) {
                    InstallmentDialog installmentDialog = new InstallmentDialog();
                    LiteInstallment creditInfo = bill.creditInfo;
                    Long installmentId = creditInfo != null ? Long.valueOf(creditInfo.installmentId) : null;
                    // With a context that is not a FragmentActivity, nothing is shown, and this
                    // branch uses neither the timestamp nor the callback.
                    FragmentActivity host = hostContext instanceof FragmentActivity ? (FragmentActivity)hostContext : null;
                    if (host != null) {
                        installmentDialog.pendingId = installmentId;
                        installmentDialog.pendingReset = true;
                        ViewUtils.showDialogFragment(installmentDialog, host);
                    }
                } else {
                    // key_new_transfer is the inverse of isReimbursable, so a reimbursable bill
                    // gets false.
                    boolean isTransfer = !bill.isReimbursable();
                    TransferBundleFiller transferFiller = new TransferBundleFiller(bill, isTransfer, timestamp, callback);
                    ViewUtils.showFragment(new BillEditFragment2(), hostContext, 2131296672, true, false, true, transferFiller);
                }
                break;
        }

    }
}
