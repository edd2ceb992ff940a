/*
 * One-argument callbacks for RefundClaimFragment's calculator, with kind choosing the role. Kind 0
 * receives the Bill built on confirm and launches a save job in the view model's scope. It uses a
 * single-bill job when the fragment's billIds list is empty and a batch job otherwise. Each job
 * gets a kind 1 instance. Kind 1 takes the job's Boolean result, shows one of two toasts, tells
 * the screens beneath that data changed, and pops the fragment.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import app.bill2.Bill;
import app.calendar.util.ViewUtils;

import app.sync2.RefundClaimViewModel;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;

public final class ConfirmReturnHandler implements Function1 {
    public final int kind;
    public final RefundClaimFragment fragment;

    public ConfirmReturnHandler(RefundClaimFragment refundClaimFragment, int kind) {
        this.kind = kind;
        this.fragment = refundClaimFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Bill bill = (Bill) obj;
                Intrinsics.checkNotNullParameter(bill, "it");
                RefundClaimFragment refundClaimFragment = this.fragment;
                // billIds is non-empty only when the arguments held a non-empty key_bill_ids
                // array, so emptiness chooses between the single path and the batch path.
                boolean isEmpty = refundClaimFragment.billIds.isEmpty();
                ViewModelLazy lazyViewModel = refundClaimFragment.viewModel;
                if (isEmpty) {
                    // single bill: the result comes back through kind 1
                    RefundClaimViewModel billListViewModel = (RefundClaimViewModel) lazyViewModel.getValue();
                    boolean refundOrClaim = refundClaimFragment.isRefundOrClaim;
                    ConfirmReturnHandler confirmReturnHandler = new ConfirmReturnHandler(refundClaimFragment, 1);
                    // The single-bill job gets the view model, the kind 1 callback, the bill and
                    // the refund-or-claim flag.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefundClaimSaveJob(billListViewModel, confirmReturnHandler, bill, refundOrClaim));
                } else {
                    RefundClaimViewModel billListViewModel2 = (RefundClaimViewModel) lazyViewModel.getValue();
                    boolean refundOrClaim2 = refundClaimFragment.isRefundOrClaim;
                    // returnAll is set only on the batch path. Bundle.getBoolean gives false when
                    // key_return_all is absent.
                    bill.returnAll = ViewUtils.getArgumentsOrEmpty(refundClaimFragment).getBoolean("key_return_all");
                    ConfirmReturnHandler lambdaRunnable = new ConfirmReturnHandler(refundClaimFragment, 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billListViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefundClaimBatchJob(lambdaRunnable, bill, billListViewModel2, refundOrClaim2));
                }
                return Unit.INSTANCE;
            default:
                // A true result shows the first message and a false one shows the second. Either
                // way the steps below still run.
                ViewUtils.showToastRes(((Boolean) obj).booleanValue() ? 2131887055 : 2131887093, 0);
                // The screens under the sheet (the bill's detail) read the bills anew.
                RefundClaimSave.notifyChanged(this.fragment);
                // The fragment is popped only after the toast and the change notice, so both
                // happen whatever the result.
                ViewUtils.popBackStackSafely(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
