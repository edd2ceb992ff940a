/*
 * Function1 that RefundClaimFragment uses in two roles, chosen by kind. Kind 0 takes a confirmed
 * Bill and launches a coroutine on the view model. Any other kind takes the Boolean outcome, shows
 * a toast and pops the fragment. Kind 0 creates a kind 1 instance to receive the result of the
 * single-bill job.
 */
package app.ui4;

import androidx.lifecycle.d0_2;

import app.binding.TaskDispatcher;
import app.calendar.util.ViewUtils;
import app.ledger.state.Bill;
import app.sync2.DataViewModel;
import app.sync2.ItemLoadJob;
import app.sync2.RefreshAndNotifyCoroutine;
import H6.BuildersKt;
import j6.Unit;
import x6.Function1;
import y6.Intrinsics;

public final class ConfirmInvoker implements Function1 {
    public final int kind;
    public final RefundClaimFragment owner;

    public ConfirmInvoker(RefundClaimFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Bill bill = (Bill) value;
                Intrinsics.checkNotNullParameter(bill, "it");
                RefundClaimFragment fragment = owner;
                // With no billIds, ItemLoadJob runs and reports back through a kind 1 instance.
                // Otherwise RefreshAndNotifyCoroutine runs with a TaskDispatcher, after returnAll
                // has been copied into the bill from key_return_all.
                if (fragment.billIds.isEmpty()) {
                    DataViewModel model = (DataViewModel) fragment.viewModel.getValue();
                    boolean refundOrClaim = fragment.refundOrClaim;
                    ConfirmInvoker onDone = new ConfirmInvoker(fragment, 1);
                    BuildersKt.launch$default(d0_2.g(model), null, 0, new ItemLoadJob(model, onDone, bill, refundOrClaim, null), 3);
                } else {
                    DataViewModel model = (DataViewModel) fragment.viewModel.getValue();
                    boolean refundOrClaim = fragment.refundOrClaim;
                    bill.returnAll = ViewUtils.getArgumentsOrEmpty(fragment).getBoolean("key_return_all");
                    TaskDispatcher dispatcher = new TaskDispatcher(18, fragment);
                    BuildersKt.launch$default(d0_2.g(model), null, 0, new RefreshAndNotifyCoroutine(dispatcher, bill, model, refundOrClaim, null), 3);
                }
                return Unit.INSTANCE;
            default:
                // The value must be a Boolean here, or the cast throws.
                boolean success = ((Boolean) value).booleanValue();
                // true shows the first message and false the second; in both cases the fragment is
                // then popped.
                ViewUtils.showToastRes(success ? 2131887077 : 2131887117, 0);
                ViewUtils.popBackStackSafely(owner);
                return Unit.INSTANCE;
        }
    }
}
