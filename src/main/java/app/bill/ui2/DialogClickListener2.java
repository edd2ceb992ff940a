/*
 * Handles a dialog button press for a plan detail fragment. The int fixed at construction picks
 * one of two runner tasks, which is launched in the host activity's lifecycle; the index of the
 * pressed button is ignored.
 */
package app.bill.ui2;

import android.content.DialogInterface;

import app.ui2.ActionRunner;
import fragments.ActivityHost;
import fragments.BillEditHost;
import app.flow2.TaskRunner;
import app.calendar.util.ViewUtils;


public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final PlanDetailFragment fragment;

    public DialogClickListener2(PlanDetailFragment planDetailFragment, int i) {
        this.action = i;
        this.fragment = planDetailFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                ActivityHost hostActivity2 = this.fragment.getHostActivity();
                // When the fragment has no host activity, the press is dropped without any effect.
                if (hostActivity2 != null) {
                    ViewUtils.launchInLifecycle(hostActivity2, new TaskRunner(1, null, 2));
                }
                return;
            default:
                BillEditHost billEditHost2 = this.fragment;
                ActivityHost hostActivity3 = billEditHost2.getHostActivity();
                if (hostActivity3 != null) {
                    // The fragment itself is handed to the runner as its edit host.
                    ViewUtils.launchInLifecycle(hostActivity3, new ActionRunner(7, null, billEditHost2));
                }
                return;
        }
    }
}
