/*
 * Serves as the click handler for SelectFilterActivity, with kind chosen at construction. Kind 0
 * scrolls the list, the scroll container and the app bar back to their starting state. Kind 1
 * writes the clicked index into the view model's filterIndex. Any other kind launches
 * CoroutineActions mode 0 in the activity's lifecycle. Kind 0 needs the activity's binding to be
 * set first.
 */
package app.ui;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.bill.view.AppBarLayoutController;
import app.bill.view.StatsPanel;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import app.coroutine.StateFlowHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.sync2.PendingDataViewModel;
import app.ui.binding.HomeFragmentBinding;
import app.ui2.SelectFilterActivity;

public final class ClickLambda implements Function1 {
    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;

    public final SelectFilterActivity activity;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SelectFilterActivity settlement = this.activity;
        switch (kind) {
            case 0: {
                TextView filter = (TextView) obj;
                int flag = SelectFilterActivity.DEFAULT_MODE;
                HomeFragmentBinding homeFragmentBinding = settlement.binding;
                // A null binding means the view is not set up yet; the helper throws
                // UninitializedPropertyAccessException naming "binding", so the following throw
                // null is never reached.
                if (homeFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeMenuRecyclerView) homeFragmentBinding.recyclerView).e0(0);
                HomeFragmentBinding homeFragmentBinding2 = settlement.binding;
                if (homeFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((StatsPanel) homeFragmentBinding2.scrollContainer).scrollTo(0, 0);
                HomeFragmentBinding homeFragmentBinding3 = settlement.binding;
                if (homeFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppBarLayoutController) homeFragmentBinding3.appBar).setExpanded(true, true);
                return unit;
            }
            case 1: {
                Integer valueOf = (Integer) obj;
                int flag = SelectFilterActivity.DEFAULT_MODE;
                // viewModelLazy creates the view model on first access and returns the same one
                // afterwards.
                PendingDataViewModel viewModel = (PendingDataViewModel) settlement.viewModelLazy.getValue();
                StateFlowHolder filterIndex;
                Object current;
                // This compare-and-set retry loop stores the new value whatever the current one
                // is; for example, a current value of 2 and a click on 0 leave 0 even under
                // concurrent writes.
                do {
                    filterIndex = viewModel.filterIndex;
                    current = filterIndex.getValue();
                } while (!filterIndex.compareAndSet(current, valueOf));
                return unit;
            }
            default: {
                ShadowFrameLayout layout = (ShadowFrameLayout) obj;
                int flag = SelectFilterActivity.DEFAULT_MODE;
                // The clicked layout itself is not used; only the captured activity drives the
                // coroutine.
                ViewUtils.launchInLifecycle(settlement, new CoroutineActions(0, settlement, null));
                return unit;
            }
        }
    }

    public ClickLambda(SelectFilterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
