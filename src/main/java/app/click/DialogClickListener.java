/*
 * When a dialog item is chosen, shows a dialog message for the host and then starts a lifecycle
 * task that runs DialogClickContinuation. FinallyAction kind 1 is set as the task's finally hook
 * to run the message's cleanup.
 */
package app.click;

import android.content.DialogInterface;
import app.calendar.util.ViewUtils;


import app.fragment.FragmentHost;
import app.task.CleanupBlock;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final FragmentHost owner;
    public final int position;

    public DialogClickListener(FragmentHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FragmentHost owner = this.owner;

        CleanupBlock cleanup = ViewUtils.showDialogMessage(owner, null);

        // which is zero-based and is shifted by one here, so the first item reaches the
        // continuation as 1.
        int nextIndex = which + 1;
        app.common.ViewUtils.createLifecycleTask(owner, new DialogClickContinuation(
            nextIndex,
            cleanup,
            owner,
            position,
            null
        )).onFinally = new FinallyAction(cleanup, 1);
    }
}
