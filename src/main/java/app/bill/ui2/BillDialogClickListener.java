/*
 * Routes dialog clicks from the batch-edit screen, by variant, either to a selected-index update
 * in the view model or to a clear-bills job run through the activity host. Variant 0 passes the
 * clicked index, variant 1 passes null to the same update, and any other variant ignores which.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineHelper;
import fragment.ActivityHost;
import app.calendar.util.ViewUtils;

import app.sync2.CardSortViewModel;
import app.sync2.SelectedIndexUpdate;

public final class BillDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final BatchEditFragment fragment;

    public BillDialogClickListener(BatchEditFragment batchEditFragment, int variant) {
        this.variant = variant;
        this.fragment = batchEditFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0: {
                CardSortViewModel viewModel = this.fragment.getViewModel();
                // The dialog's which value is boxed and sent as is, so for a list dialog it is the
                // tapped row's index.
                Integer selectedIndex = which;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedIndexUpdate(viewModel, selectedIndex, null));
                return;
            }
            case 1: {
                CardSortViewModel viewModel = this.fragment.getViewModel();
                // A null index goes through the same update coroutine, so how that coroutine
                // treats null decides what this choice means.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedIndexUpdate(viewModel, null, null));
                return;
            }
            default: {
                BatchEditFragment batchEditFragment = this.fragment;
                ActivityHost host = batchEditFragment.getHost();
                // With no host attached, the clear job is skipped and the click has no effect.
                if (host != null) {
                    ViewUtils.launchInLifecycle(host, new ClearBillsJob(batchEditFragment, null, 2));
                }
                return;
            }
        }
    }
}
