/*
 * Runs one of five single-argument callbacks for the account detail screen, chosen by the type
 * given at construction; the argument's runtime type must match that branch. Type 0 expects a Long
 * amount, type 1 a TextView, type 2 a String duration and type 3 a LinearLayout, and every other
 * value expects an Integer index. AccountDetailCallbacks builds types 0 and 2 and passes them to
 * dialogs as their onPicked handlers. Each branch returns the shared VoidResult instance.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.AccountDetailBinding;
import app.fragments.AmountUpdateCoroutine;
import app.screens.AccountDetailActivity;
import app.util.Ui;
import app.viewmodel.AccountDetailViewModel;
import core.VoidResult;
import flow.StateCell;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountDetailActions implements Function1 {
    /**
     * Branch selector read by invoke; any value outside 0 to 3 falls to the default branch, which
     * casts the argument to Integer.
     */
    public final int type;
    public final AccountDetailActivity activity;

    public AccountDetailActions(AccountDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        AccountDetailActivity current = activity;
        VoidResult unit = VoidResult.INSTANCE;
        switch (type) {
            case 0:
                {
                    // Unboxing throws ClassCastException if the caller passes anything other than
                    // a Long, and NullPointerException on null.
                    long amount = (Long) arg;
                    AccountDetailActivity target;
                    // The chosen amount goes to an AmountUpdateCoroutine, which Ui.launchIn starts
                    // with this activity as its host.
                    Ui.launchIn(target = activity, new AmountUpdateCoroutine(3, amount, target, null));
                    return unit;
                }
            case 1:
                {
                    TextView view = (TextView) arg;
                    // Scrolls the page back to the top and expands the app bar.
                    AccountDetailBinding binding = current.binding;
                    binding.recordList.scrollToItem(0);
                    AccountDetailBinding rootBinding = current.binding;
                    rootBinding.root.scrollTo(0, 0);
                    AccountDetailBinding barBinding = current.binding;
                    barBinding.appBar.setExpanded(true, true);
                    return unit;
                }
            case 2:
                {
                    String duration = (String) arg;
                    AccountDetailBinding binding = current.binding;
                    // Turns the arrow back to -90 degrees; AccountDetailCallbacks type 3 sets it
                    // to 90 before it opens the duration picker that calls this branch.
                    binding.arrow.setRotation(-90.0F);
                    AccountDetailViewModel viewModel = current.viewModel();
                    StateCell state;
                    Object previous;
                    // Compare-and-set retry loop: it re-reads the cell and tries again whenever
                    // another writer changed the value between the read and the swap. The old
                    // value is never used, so the net effect is an overwrite with the new
                    // duration.
                    do {
                        state = viewModel.duration;
                        previous = state.getValue();
                    } while (!state.compareAndSet(previous, duration));
                    return unit;
                }
            case 3:
                {
                    LinearLayout layout = (LinearLayout) arg;
                    // Starts AccountRefreshCoroutine in the activity's lifecycle scope, so the
                    // refresh is cancelled along with the activity; the LinearLayout is only cast.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(current), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountRefreshCoroutine(current, null));
                    return unit;
                }
            default:
                {
                    Integer index = (Integer) arg;
                    AccountDetailViewModel viewModel = current.viewModel();
                    StateCell state;
                    Object previous;
                    // Same retry loop as the duration branch, here storing the picked index in
                    // selectedIndex.
                    do {
                        state = viewModel.selectedIndex;
                        previous = state.getValue();
                    } while (!state.compareAndSet(previous, index));
                    return unit;
                }
        }
    }
}
