package app.sync;

import android.content.DialogInterface;

import app.bill.ui.AppUtils;
import app.calendar.util.ViewUtils;

import dialog.MessageDialog;
import hosts.ActivityHost;

public final class DialogOnClickListener implements DialogInterface.OnClickListener {
    public final ActivityHost target;
    public final int which;


    public DialogOnClickListener(ActivityHost target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int what) {
        ActivityHost host = this.target;
        MessageDialog progress = ViewUtils.showDialogMessage(host, null);
        // A notice is shown before the pay flow starts. The finally handler is set to close that
        // notice when the flow ends.
        AppUtils.createLifecycleScope(host, new PayChannelFlow(what, host, this.which, null)).onFinally(new FinallyHandler(progress, 1));
    }

}
