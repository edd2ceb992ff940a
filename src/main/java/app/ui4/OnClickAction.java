/*
 * One Function1 that serves several MoneyListFragment callbacks. The action code given at
 * construction picks the branch, each branch casts its argument to the type its caller passes, and
 * every branch returns Unit. Codes 0 and 1 handle throttled clicks on a text view and a shadow
 * frame. Code 2 maps a segmented-picker selection to a view-model type, and code 3 reacts to a
 * BillEvent by replaying the code-0 click. Any other code saves a PlanModel through the view model
 * and shows a toast.
 */
package app.ui4;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.AppBarLayoutController;
import app.calendar.util.ViewUtils;
import app.coroutines.CoroutineLauncher;
import app.coroutines.MainDispatcher;
import app.db.support.SuspendTask;
import app.events.BillEvent;
import app.model.PlanModel;
import app.sync2.BillBatchUpdater;
import app.sync2.DataSource;
import app.ui.binding.MainLayoutBinding;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnClickAction implements Function1 {
    /**
     * Selects the branch; every value above 3, and any negative value, takes the PlanModel branch.
     */
    public final int action;
    public final MoneyListFragment fragment;

    public OnClickAction(MoneyListFragment moneyListFragment, int action) {
        this.action = action;
        this.fragment = moneyListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        Integer num = null;
        MoneyListFragment moneyListFragment = this.fragment;
        switch (this.action) {
            case 0:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                MainLayoutBinding mainLayoutBinding = moneyListFragment.binding;
                if (mainLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) mainLayoutBinding.badge).e0(0);
                MainLayoutBinding mainLayoutBinding2 = moneyListFragment.binding;
                if (mainLayoutBinding2 != null) {
                    ((AppBarLayoutController) mainLayoutBinding2.header).setExpanded(true, true);
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
                Intrinsics.checkNotNullParameter(shadowFrameLayout, "$this$setThrottleClickListener");
                // getActivity is null once the fragment is detached, and the click is then
                // ignored.
                FragmentActivity activity = moneyListFragment.getActivity();
                if (activity != null) {
                    // SuspendTask mode 11 is given the fragment and the clicked frame.
                    ViewUtils.showDialogMessage(activity, new SuspendTask(11, moneyListFragment, shadowFrameLayout, null));
                    return unitValue;
                }
                return unitValue;
            case 2:
                // Maps the selected segment label to a type index.
                int intValue = (Integer) obj;
                // Only the two label ids set up in onCreateView map to a type. Any other id leaves
                // num null and changes nothing. Example: the first label gives setType(0).
                if (intValue == 2131886855) {
                    num = 0;
                } else if (intValue == 2131886960) {
                    num = 1;
                }
                if (num != null) {
                    moneyListFragment.getViewModel().setType(num.intValue());
                    return unitValue;
                }
                return unitValue;
            case 3:
                // The event's contents are not read; only its arrival matters.
                Intrinsics.checkNotNullParameter((BillEvent) obj, "it");
                MainLayoutBinding mainLayoutBinding3 = moneyListFragment.binding;
                // performClick sends the click to whatever listener the divider holds, which
                // onCreateView set to the throttled mode-0 handler.
                if (mainLayoutBinding3 != null) {
                    ((TextView) mainLayoutBinding3.divider).performClick();
                    return unitValue;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                PlanModel planModel = (PlanModel) obj;
                DataSource viewModel = moneyListFragment.getViewModel();
                Intrinsics.checkNotNullParameter(planModel, "saveMoney");
                // The batch update runs on the main dispatcher in the view model's scope. The
                // toast is queued right away, without waiting for that coroutine to finish.
                CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(viewModel), MainDispatcher.main, 0, new BillBatchUpdater(viewModel, planModel, null), 2);
                ViewUtils.showToastRes(2131887077, 0);
                return unitValue;
        }
    }
}
