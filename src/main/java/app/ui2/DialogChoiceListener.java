/*
 * Handles dialog clicks on LedgerDetailActivity. Selector 0 acts on an item index: 0 opens a
 * confirmation dialog whose positive button is selector 1, 1 opens ItemPickerSheet on the current
 * ledger, 2 launches ReloadRebateTask, and any other index does nothing. Any other selector acts
 * as that confirmation's positive button and launches RefreshAndNotify. Both tasks are launched in
 * the view model's scope.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineHelper;
import app.binding.LazyValueSwitch;
import app.calendar.util.ViewUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.screens.LedgerDetailActivity;
import app.settings.ItemPickerSheet;
import app.sync2.BillViewModel2;
import app.sync2.RefreshAndNotify;
import app.sync2.ReloadRebateTask;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    public final int selector;
    public final LedgerDetailActivity activity;

    public DialogChoiceListener(LedgerDetailActivity ledgerDetailActivity, int i) {
        this.selector = i;
        this.activity = ledgerDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LedgerDetailActivity ledgerDetailActivity = this.activity;
        switch (this.selector) {
            case 0:
                int i2 = LedgerDetailActivity.ZERO_STATE;
                // Here i is the position of the tapped item in the dialog's list.
                if (i == 0) {
                    MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(ledgerDetailActivity);
                    dialogBuilder.setTitle(2131886268);
                    dialogBuilder.setNegativeButton(2131886181, null);
                    String s = ViewUtils.getStringSafe(2131886266, "", new Object[0]);
                    // The positive label is colored across its full length, and tapping it lands
                    // in the default branch through selector 1.
                    dialogBuilder.setPositiveButton(ViewUtils.applyColorResSpan(2131099689, 0, s.length(), s), new DialogChoiceListener(ledgerDetailActivity, 1));
                    dialogBuilder.show();
                    return;
                } else if (i == 1) {
                    ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                    // The picker opens on the view model's current ledger id with three false
                    // flags, and the chosen result goes to LedgerPickedCallback(activity, 0).
                    itemPickerSheet.showSheet(ledgerDetailActivity, false, false, false, ledgerDetailActivity.getViewModel().getLedgerId(), new LedgerPickedCallback(ledgerDetailActivity, 0));
                    return;
                } else if (i == 2) {
                    BillViewModel2 viewModel = ledgerDetailActivity.getViewModel();
                    LazyValueSwitch valueSwitch = new LazyValueSwitch(3);
                    // The task is launched in viewModelScope, so this click returns immediately
                    // and the reload stops if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadRebateTask(valueSwitch, viewModel, null));
                    return;
                } else {
                    return;
                }
            default:
                int i3 = LedgerDetailActivity.ZERO_STATE;
                BillViewModel2 viewModel2 = ledgerDetailActivity.getViewModel();
                LazyValueSwitch valueSwitch2 = new LazyValueSwitch(4);
                // This branch runs only from the confirmation's positive button. It uses
                // LazyValueSwitch(4) where index 2 uses LazyValueSwitch(3).
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAndNotify(valueSwitch2, null, viewModel2, null));
                return;
        }
    }
}
