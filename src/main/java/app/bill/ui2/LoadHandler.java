/*
 * Callback for LendBorrowReturnFragment, with the constructor's int choosing the step invoke runs.
 * Kind 0 takes a Bill and launches a coroutine in the LedgerRowViewModel's scope. With no billIds
 * it runs BillLinkSyncer and passes a kind-1 LoadHandler as that coroutine's callback. Otherwise
 * it copies two return flags from the fragment arguments onto the bill and runs
 * RunLinkAndNotifyCoroutine. Every other kind takes a Boolean, shows a success or failure toast
 * and pops the fragment off the back stack.
 */
package app.bill.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.bill2.Bill;
import app.binding.LambdaRunnable;
import app.calendar.util.ViewUtils;

import app.sync2.BillLinkSyncer;
import app.sync2.RunLinkAndNotifyCoroutine;
import app.sync2.LedgerRowViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoadHandler implements Function1 {
    public final int kind;
    public final LendBorrowReturnFragment fragment;

    public LoadHandler(LendBorrowReturnFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                Bill bill = (Bill) value;
                final LendBorrowReturnFragment lendBorrowReturnFragment = this.fragment;
                // The billIds list chooses the coroutine: BillLinkSyncer when it is empty,
                // RunLinkAndNotifyCoroutine otherwise.
                if (lendBorrowReturnFragment.billIds.isEmpty()) {
                    LedgerRowViewModel settingsViewModel6 = (LedgerRowViewModel) lendBorrowReturnFragment.viewModelLazy.getValue();
                    boolean lendOrBorrow = lendBorrowReturnFragment.lendOrBorrow;
                    // Kind 1 falls into the default branch, so whatever this instance is handed
                    // must be a Boolean.
                    LoadHandler loadHandler = new LoadHandler(lendBorrowReturnFragment, 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillLinkSyncer(settingsViewModel6, loadHandler, bill, lendOrBorrow, null));
                } else {
                    LedgerRowViewModel settingsViewModel62 = (LedgerRowViewModel) lendBorrowReturnFragment.viewModelLazy.getValue();
                    boolean lendOrBorrow2 = lendBorrowReturnFragment.lendOrBorrow;
                    // A missing argument key reads as false, because Bundle.getBoolean defaults to
                    // false.
                    Bundle arguments = ViewUtils.getArgumentsOrEmpty(lendBorrowReturnFragment);
                    boolean flag = arguments.getBoolean("key_return_all");
                    // Both flags are set on the bill before the coroutine starts, so the coroutine
                    // sees them.
                    bill.isRefund = flag;
                    LambdaRunnable lambdaRunnable = new LambdaRunnable(23, lendBorrowReturnFragment);
                    flag = ViewUtils.getArgumentsOrEmpty(lendBorrowReturnFragment).getBoolean("key_return_all_with_end");
                    bill.isDeleted = flag;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel62), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunLinkAndNotifyCoroutine(lambdaRunnable, bill, settingsViewModel62, lendOrBorrow2, null));
                }
                return Unit.INSTANCE;
            }
            default:
                // result of the link request: show the outcome, then leave the screen
                ViewUtils.showToastRes(((Boolean) value).booleanValue() ? 2131887055 : 2131887093, 0);
                // Runs after the toast, whatever the outcome, so the screen closes on success and
                // on failure alike.
                ViewUtils.popBackStackSafely(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
