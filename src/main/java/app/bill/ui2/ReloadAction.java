/*
 * Confirm callback that launches a ClearBillsJob in the host activity's lifecycle. Kind 0 passes
 * job mode 0, and any other kind passes mode 1. If the fragment is detached, getActivity is null
 * and nothing is launched.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import kotlin.jvm.functions.Function0;
import app.host.ActivityHost;
import kotlin.Unit;

public final class ReloadAction implements Function0 {
    public final int kind;
    public final BatchEditFragment viewModel;
    public ReloadAction(BatchEditFragment batchEditFragment, int kind) {
        this.kind = kind;
        this.viewModel = batchEditFragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:{
                BatchEditFragment viewModel = this.viewModel;
                ActivityHost activity = viewModel.getActivity();
                if (activity != null) {
                    ViewUtils.launchInLifecycle(activity, new ClearBillsJob(viewModel, null, 0));
                }
                return Unit.INSTANCE;
            }
            default:
                BatchEditFragment viewModel2 = this.viewModel;
                ActivityHost activity = viewModel2.getActivity();
                // Same detached check as kind 0; only the job mode differs.
                if (activity != null) {
                    ViewUtils.launchInLifecycle(activity, new ClearBillsJob(viewModel2, null, 1));
                }
                return Unit.INSTANCE;
        }
    }
}
