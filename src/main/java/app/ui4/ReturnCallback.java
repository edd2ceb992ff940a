/*
 * Callbacks for BillReturnFragment, chosen by action code. Code 0 receives the Bill confirmed in
 * the calculator. With no batch IDs it launches an ItemSyncJob that reports back to a new instance
 * with code 1. With batch IDs it copies the return-all flags from the arguments onto the bill and
 * launches a RefreshTask with a ReturnResultCallback. Code 1 takes a Boolean result, shows one of
 * two toasts by it, and closes the fragment.
 */
package app.ui4;

import app.calendar.util.ViewUtils;
import app.callbacks.ReturnResultCallback;
import app.core.UnitValue;
import app.coroutines.CoroutineLauncher;
import app.functions.ActionBlock;
import app.ledger.state.Bill;
import app.sync2.ItemSyncJob;
import app.sync2.ItemsViewModel;
import app.sync2.RefreshTask;
import app.tasks.ViewModelLazy;

public final class ReturnCallback implements ActionBlock {
    public final int action;
    public final BillReturnFragment fragment;

    public ReturnCallback(BillReturnFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                {
                    Bill bill = (Bill) obj;
                    BillReturnFragment fragment = this.fragment;
                    // An empty billIds means no key_bill_ids array was passed, which selects the
                    // single-bill path.
                    boolean empty = fragment.billIds.isEmpty();
                    ViewModelLazy viewModel = fragment.viewModel;
                    if (empty) {
                        ItemsViewModel itemsViewModel = (ItemsViewModel) viewModel.getValue();
                        boolean lendOrBorrowReturn = fragment.lendOrBorrowReturn;
                        ReturnCallback onDone = new ReturnCallback(fragment, 1);
                        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(itemsViewModel), null, 0,
                                new ItemSyncJob(itemsViewModel, onDone, bill, lendOrBorrowReturn, null), 3);
                    } else {
                        ItemsViewModel itemsViewModel = (ItemsViewModel) viewModel.getValue();
                        boolean lendOrBorrowReturn = fragment.lendOrBorrowReturn;
                        // Both flags default to false when absent, and they are written onto the
                        // bill before the task receives it.
                        bill.returnAll = ViewUtils.getArgumentsOrEmpty(fragment).getBoolean("key_return_all");
                        bill.returnAllWithEnd = ViewUtils.getArgumentsOrEmpty(fragment).getBoolean("key_return_all_with_end");
                        ReturnResultCallback callback = new ReturnResultCallback(25, fragment);
                        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(itemsViewModel), null, 0,
                                new RefreshTask(callback, bill, itemsViewModel, lendOrBorrowReturn, null), 3);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                // Unboxing throws if obj is null or not a Boolean. The toast is shown before the
                // fragment closes.
                ViewUtils.showToastRes(((Boolean) obj).booleanValue() ? 2131887077 : 2131887117, 0);
                ViewUtils.closeFragment(this.fragment);
                return UnitValue.INSTANCE;
        }
    }
}
