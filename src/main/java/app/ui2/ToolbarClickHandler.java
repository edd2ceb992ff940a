/*
 * Function1 handlers for HomeSelectActivity, one per kind. Kind 0 takes a TextView and brings the
 * screen back to its top state. Kind 1 stores an integer code in the sync view model's
 * refreshTrigger flow. Any other kind takes a ShadowFrameLayout and launches HomeClickBlock in the
 * activity's lifecycle. Every kind returns Unit.
 */
package app.ui2;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;
import app.calendar.util.ViewUtils;


import app.screens.HomeSelectActivity;
import app.sync2.SyncViewModel;
import app.ui3.CustomAppBarLayout;
import app.ui3.StatsSummaryView;

import kotlin.Unit;

import app.ui.binding.ItemSwipeBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickHandler implements Function1 {
    public final int kind;
    public final HomeSelectActivity host;

    public ToolbarClickHandler(HomeSelectActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        HomeSelectActivity homeSelectActivity = this.host;
        switch (kind) {
            case 0:
                {
                    TextView view = (TextView) value;
                    int none = HomeSelectActivity.NONE;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    // The binding is read and checked again before each of the three view calls;
                    // if it is not set, an uninitialized-property exception stops the handler at
                    // that point.
                    ItemSwipeBinding viewBinding = homeSelectActivity.binding;
                    if (viewBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeMenuRecyclerView) viewBinding.listView).e0(0);
                    ItemSwipeBinding viewBinding2 = homeSelectActivity.binding;
                    if (viewBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((StatsSummaryView) viewBinding2.footerView).scrollTo(0, 0);
                    ItemSwipeBinding viewBinding3 = homeSelectActivity.binding;
                    if (viewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomAppBarLayout) viewBinding3.container).setExpanded(true, true);
                    return unit;
                }
            case 1:
                {
                    Integer code = (Integer) value;
                    // getClass on the boxed code throws a NullPointerException for null, so a null
                    // code never reaches the flow.
                    code.getClass();
                    int none = HomeSelectActivity.NONE;
                    SyncViewModel syncViewModel = (SyncViewModel) homeSelectActivity.viewModel.getValue();
                    MutableStateFlow trigger;
                    Object current;
                    // Retry until the new value is swapped in
                    do {
                        trigger = syncViewModel.refreshTrigger;
                        Object snapshot;
                        current = snapshot = trigger.getValue();
                        ((Number) snapshot).intValue();
                    } while (!trigger.compareAndSet(current, code));
                    return unit;
                }
            default:
                {
                    ShadowFrameLayout layout = (ShadowFrameLayout) value;
                    int none = HomeSelectActivity.NONE;
                    Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
                    // The click work is launched rather than run here, so the handler returns
                    // before HomeClickBlock runs.
                    ViewUtils.launchInLifecycle(homeSelectActivity, new HomeClickBlock(0, null, homeSelectActivity));
                    return unit;
                }
        }
    }
}
