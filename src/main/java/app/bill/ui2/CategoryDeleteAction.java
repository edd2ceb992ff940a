/*
 * Confirm action that launches a DualStepJob in the lifecycle of the fragment's host activity and
 * passes it both category names. Kind 0 launches job variant 1, and any other kind launches
 * variant 0.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import kotlin.jvm.functions.Function0;
import app.host.ActivityHost;
import kotlin.Unit;

public final class CategoryDeleteAction implements Function0 {
    public final String firstCategory;
    public final String secondCategory;
    public final BatchEditFragment viewModel;
    public final int kind;
    public CategoryDeleteAction(int kind, String firstCategory, String secondCategory, BatchEditFragment batchEditFragment) {
        this.kind = kind;
        this.viewModel = batchEditFragment;
        this.firstCategory = firstCategory;
        this.secondCategory = secondCategory;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BatchEditFragment viewModel = this.viewModel;
                ActivityHost host = viewModel.getActivity();
                // A detached fragment has no activity, so nothing is launched and no error is
                // raised.
                if (host != null) {
                    ViewUtils.launchInLifecycle(host, new DualStepJob(1, null, this.firstCategory, this.secondCategory, viewModel));
                }
                return Unit.INSTANCE;
            default:
                BatchEditFragment viewModel2 = this.viewModel;
                ActivityHost host2 = viewModel2.getActivity();
                // Same null rule as the other branch; only the job variant differs.
                if (host2 != null) {
                    ViewUtils.launchInLifecycle(host2, new DualStepJob(0, null, this.firstCategory, this.secondCategory, viewModel2));
                }
                return Unit.INSTANCE;
        }
    }
}
