/*
 * Reads a bill type and bill content from the intent and shows them as a TransactionViewModel
 * dialog fragment, or finishes at once when the extras do not qualify.
 */
package app.ui2;

import app.calendar.util.ViewUtils;

import app.ui.BaseActivity;

import android.os.Bundle;

import app.ui5.TransactionViewModel;

public final class AutoNewBillActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int intExtra = getIntent().getIntExtra("key_auto_new_bill_type", 0);
        String stringExtra = getIntent().getStringExtra("key_auto_new_bill_content");
        // Type -1 is accepted even without content, any other nonzero type needs non-empty
        // content, and type 0 always finishes. Examples: type 2 with "abc" shows the dialog, type
        // 2 with null finishes, and type -1 with null shows it with empty content.
        if (intExtra == -1 || (intExtra != 0 && stringExtra != null && stringExtra.length() != 0)) {
            TransactionViewModel transactionViewModel = new TransactionViewModel();
            transactionViewModel.billType = intExtra;
            if (stringExtra == null) {
                stringExtra = "";
            }
            transactionViewModel.billContent = stringExtra;
            if (intExtra != 0) {
                ViewUtils.showDialogFragment(transactionViewModel, this, false);
                return;
            }
            return;
        }
        finish();
    }
}
