/*
 * Dialog handler for a LedgerActivity, where kind picks its role. Kind 0 serves a three-item list:
 * item 0 opens a confirmation dialog whose positive button is another DialogClickListener of kind
 * 1, item 1 opens an AmountInputFragment at the view model's timestamp and sends the pick to
 * DialogLambda kind 0, and item 2 starts a ListUploadJob. Kind 1 is that confirmation button, and
 * it starts a LedgerReloadJob.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import app.calendar.util.ViewUtils;


import app.db.support.ValueProvider;
import app.sync2.CurrencyViewModel;
import app.sync2.LedgerReloadJob;
import app.sync2.ListUploadJob;
import app.ui2.LedgerActivity;
import app.ui5.AmountInputFragment;
import coroutines.CoroutineHelper;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LedgerActivity activity;

    public DialogClickListener(LedgerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        LedgerActivity ledgerActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultTab = LedgerActivity.DEFAULT_TAB;
                // which is the tapped list index, and any index other than 0, 1 or 2 does nothing.
                if (which == 0) {
                    MaterialAlertDialogBuilder alertBuilderCreateHelper = ViewUtils.createHelper(ledgerActivity);
                    alertBuilderCreateHelper.setTitle(2131886269);
                    alertBuilderCreateHelper.setNegativeButton(2131886181, (DialogInterface.OnClickListener) null);
                    // The positive label is a colour-spanned string, and tapping it routes back
                    // into this class as kind 1. The negative button has no listener.
                    alertBuilderCreateHelper.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886267, "", new Object[0])), new DialogClickListener(ledgerActivity, 1));
                    alertBuilderCreateHelper.show();
                } else if (which != 1) {
                    if (which == 2) {
                        CurrencyViewModel viewModel = ledgerActivity.getViewModel();
                        // The job runs in the view model's scope, so its lifetime follows the view
                        // model and not the dialog.
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListUploadJob(new ValueProvider(3), viewModel, null));
                    }
                } else {
                    new AmountInputFragment().showWithParams(ledgerActivity, false, false, false, ledgerActivity.getViewModel().getTimestamp(), new DialogLambda(ledgerActivity, 0));
                }
                break;
            default:
                int defaultTab2 = LedgerActivity.DEFAULT_TAB;
                CurrencyViewModel viewModel2 = ledgerActivity.getViewModel();
                // A null Long is passed as the id argument, while RebateDialogListener kind 0
                // passes a concrete ledger id in the same place.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LedgerReloadJob(new ValueProvider(4), (Long) null, viewModel2, null));
                break;
        }
    }
}
