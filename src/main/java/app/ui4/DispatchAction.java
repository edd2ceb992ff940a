/*
 * Zero-argument callback for BillDetailFragment2 whose kind picks the action. Kinds 0 to 3 each
 * pop the fragment off the back stack through popBackStackSafely. Any other kind launches a
 * SaveKeyJob with an empty key in the view model's scope.
 */
package app.ui4;

import androidx.lifecycle.ViewModelKt;

import app.calendar.util.ViewUtils;
import app.coroutines.CoroutineLauncher;
import app.sync2.ActionStore;
import app.sync2.SaveKeyJob;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements Function0 {

    public final int kind;
    public final BillDetailFragment2 owner;

    public DispatchAction(BillDetailFragment2 billDetailFragment2, int kind) {
        this.kind = kind;
        this.owner = billDetailFragment2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ViewUtils.popBackStackSafely(this.owner);
                break;
            }
            case 1: {
                ViewUtils.popBackStackSafely(this.owner);
                break;
            }
            case 2: {
                ViewUtils.popBackStackSafely(this.owner);
                break;
            }
            case 3: {
                ViewUtils.popBackStackSafely(this.owner);
                break;
            }
            default:
                ActionStore store = this.owner.getViewModel();
                String key = "";
                // The job is tied to viewModelScope, so it is cancelled with the view model rather
                // than with the fragment's view, and invoke returns without waiting for it.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(store), null, 0, new SaveKeyJob(store, key, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
