/*
 * Confirm callback that launches a WorkerStepJob carrying the stored id in the host activity's
 * lifecycle. Kind maps to job mode: 0 gives 1, 1 gives 0 and any other kind gives 2. The fragment
 * is used through its BillEditHost type.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import app.host.ActivityHost;
import app.host.BillEditHost;
import kotlin.Unit;

public final class SaveMoneyAction implements Function0 {
    public final long id;
    public final BatchEditFragment viewModel;
    public final int kind;
    public SaveMoneyAction(BatchEditFragment batchEditFragment, long id, int kind) {
        this.kind = kind;
        this.viewModel = batchEditFragment;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BillEditHost viewModel = this.viewModel;
                ActivityHost host = viewModel.getActivity();
                // A detached fragment yields no activity, so the job is silently not started.
                if (host != null) {
                    ViewUtils.launchInLifecycle(host, new WorkerStepJob(viewModel, this.id, (Continuation) null, 1));
                }
                return Unit.INSTANCE;
            case 1:
                BillEditHost viewModel2 = this.viewModel;
                ActivityHost host2 = viewModel2.getActivity();
                // Same detached check; only the job mode differs.
                if (host2 != null) {
                    ViewUtils.launchInLifecycle(host2, new WorkerStepJob(viewModel2, this.id, (Continuation) null, 0));
                }
                return Unit.INSTANCE;
            default:
                BillEditHost viewModel3 = this.viewModel;
                ActivityHost host3 = viewModel3.getActivity();
                // Any kind other than 0 or 1 ends up here, including negative values.
                if (host3 != null) {
                    ViewUtils.launchInLifecycle(host3, new WorkerStepJob(viewModel3, this.id, (Continuation) null, 2));
                }
                return Unit.INSTANCE;
        }
    }
}
