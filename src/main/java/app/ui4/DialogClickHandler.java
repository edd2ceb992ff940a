/*
 * Dialog click listener for the record list fragment, chosen by mode. Mode 0 starts a
 * DialogSelectionJob with the clicked index. Mode 1 starts one with a null index. Other modes show
 * a message dialog built around a RecordListAction, and do nothing when i() returns null.
 */
package app.ui4;

import android.content.DialogInterface;

import app.calendar.util.ViewUtils;
import app.sync2.DialogSelectionJob;
import app.sync2.Store;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final RecordListFragment viewModel;

    public DialogClickHandler(RecordListFragment recordListFragment, int i) {
        this.mode = i;
        this.viewModel = recordListFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                Store viewModel = this.viewModel.getViewModel();
                // The dialog's int is boxed so the same job type can also receive null, as it does
                // in mode 1.
                Integer valueOf = Integer.valueOf(i);
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new DialogSelectionJob(viewModel, valueOf, null), 3);
                return;
            case 1:
                Store viewModel2 = this.viewModel.getViewModel();
                H6.D_2.t(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new DialogSelectionJob(viewModel2, null, null), 3);
                return;
            default:
                RecordListFragment recordListFragment = this.viewModel;
                x0.B_2 host = recordListFragment.i();
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new RecordListAction(recordListFragment, null, 2));
                    return;
                }
                return;
        }
    }
}
