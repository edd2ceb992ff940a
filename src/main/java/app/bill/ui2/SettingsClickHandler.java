/*
 * Single callback class for a BillListFragment, where type selects one of five actions. The type
 * also decides what the argument must be (TextView, ShadowFrameLayout, Integer, ViewEvent or
 * SavingGoal), and a mismatch fails the cast with ClassCastException. Every branch returns Unit
 * and reaches the fragment only through its binding and view model. Types 0 and 3 read binding, so
 * they need onCreateView to have run.
 */
package app.bill.ui2;

import app.account.SavingGoal;
import app.calendar.util.ViewUtils;

import app.event.ViewEvent;
import app.sync2.PeriodViewModel;
import app.sync2.SaveMoneyJob;
import app.ui.binding.PanelBinding;
import app.ui2.FragmentLaunchBlock;
import app.ui3.CustomAppBarLayout;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SettingsClickHandler implements Function1 {
    public final int type;
    public final BillListFragment owner;

    public SettingsClickHandler(BillListFragment billListFragment, int i) {
        type = i;
        owner = billListFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter((TextView) it, "$this$setThrottleClickListener");
                    BillListFragment fragment = this.owner;
                    // Both binding reads throw if the view has not been created yet. The list gets
                    // e0(0) first, then the app bar is expanded with animation.
                    PanelBinding it3 = fragment.binding;
                    if (it3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) it3.recyclerView).e0(0);
                    PanelBinding it4 = fragment.binding;
                    if (it4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomAppBarLayout) it4.appBarLayout).setExpanded(true, true);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ShadowFrameLayout layout = (ShadowFrameLayout) it;
                    Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
                    androidx.fragment.app.Fragment fragment = this.owner;
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then nothing is
                    // launched.
                    if (activity != null) {
                        ViewUtils.launchInLifecycle(activity, new FragmentLaunchBlock(fragment, layout, null, 10));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Maps the selected option's string resource to a filter index.
                    int intValue = (Integer) it;
                    Number number;
                    if (intValue == 2131886840) {
                        number = 0;
                    } else if (intValue == 2131886941) {
                        number = 1;
                    } else {
                        number = null;
                    }
                    if (number != null) {
                        int filter = number.intValue();
                        this.owner.getViewModel().setFilter(filter);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter((ViewEvent) it, "it");
                    PanelBinding panelBinding = this.owner.binding;
                    if (panelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) panelBinding.titleView).performClick();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any type other than 0 to 3 lands here and expects a SavingGoal.
                    SavingGoal saveMoney = (SavingGoal) it;
                    PeriodViewModel viewModel = this.owner.getViewModel();
                    Intrinsics.checkNotNullParameter(saveMoney, "saveMoney");
                    // The save runs on Dispatchers.IO in the view model scope. The toast below is
                    // shown at once, before the save finishes and whether or not it succeeds.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveMoneyJob(viewModel, saveMoney, null));
                    ViewUtils.showToastRes(2131887055, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
