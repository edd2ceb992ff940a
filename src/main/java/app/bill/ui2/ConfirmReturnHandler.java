package app.bill.ui2;

import androidx.lifecycle.d0_2;

import app.bill2.Bill;
import app.binding.LambdaRunnable;
import app.calendar.util.UiUtils;
import app.sync2.BillListViewModel;
import app.sync2.BillSyncTask;
import app.sync2.SyncThenNotify;
import core.UnitResult;
import coroutines.CoroutineHelper;
import functions.ActionCallback;
import runtime.Intrinsics;
import viewmodel.LazyViewModel;

/**
 * kind 0 receives the bill confirmed in the calculator. kind 1 receives the boolean result of the
 * single-bill sync.
 */
public final class ConfirmReturnHandler implements ActionCallback {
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
                boolean isEmpty = refundClaimFragment.billIds.isEmpty();
                LazyViewModel lazyViewModel = refundClaimFragment.viewModel;
                if (isEmpty) {
                    // single bill: the result comes back through kind 1
                    BillListViewModel billListViewModel = (BillListViewModel) lazyViewModel.getValue();
                    boolean refundOrClaim = refundClaimFragment.isRefundOrClaim;
                    ConfirmReturnHandler confirmReturnHandler = new ConfirmReturnHandler(refundClaimFragment, 1);
                    CoroutineHelper.launch(d0_2.g(billListViewModel), null, 0, new BillSyncTask(billListViewModel, confirmReturnHandler, bill, refundOrClaim, null), 3);
                } else {
                    BillListViewModel billListViewModel2 = (BillListViewModel) lazyViewModel.getValue();
                    boolean refundOrClaim2 = refundClaimFragment.isRefundOrClaim;
                    // Only the batch path reads key_return_all. A missing argument reads as false.
                    bill.returnAll = UiUtils.getArgumentsOrEmpty(refundClaimFragment).getBoolean("key_return_all");
                    // The batch path completes through this runnable, not through kind 1.
                    LambdaRunnable lambdaRunnable = new LambdaRunnable(17, refundClaimFragment);
                    CoroutineHelper.launch(d0_2.g(billListViewModel2), null, 0, new SyncThenNotify(lambdaRunnable, bill, billListViewModel2, refundOrClaim2, null), 3);
                }
                return UnitResult.INSTANCE;
            default:
                // true picks the first message and false the second. Either way the fragment then
                // leaves the back stack at once.
                UiUtils.showToastFromResource(((Boolean) obj).booleanValue() ? 2131887055 : 2131887093, 0);
                UiUtils.popBackStackImmediately(this.fragment);
                return UnitResult.INSTANCE;
        }
    }
}
