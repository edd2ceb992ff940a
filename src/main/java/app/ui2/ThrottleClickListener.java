/*
 * Throttled click handler for a TextView on RebateSelectActivity, with its behaviour chosen by
 * mode. Mode 0 reads the current text of the tvValue view and passes it, with an ActionLambda for
 * the clicked view, to BillViewUtils.runWithStoragePermission. Any other mode calls e0(0) on the
 * list and then calls setExpanded(true, true) on the app bar. Both paths read the activity's
 * binding and need it to be set.
 */
package app.ui2;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import common.BillViewUtils;
import app.screens.RebateSelectActivity;
import app.ui.binding.ItemSwipeBinding;
import app.ui3.CustomAppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ThrottleClickListener implements Function1 {
    public final int mode;
    public final RebateSelectActivity activity;

    public ThrottleClickListener(RebateSelectActivity rebateSelectActivity, int i) {
        this.mode = i;
        this.activity = rebateSelectActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitResult = Unit.INSTANCE;
        int i = this.mode;
        TextView textView = (TextView) obj;
        switch (i) {
            case 0:
                int i2 = RebateSelectActivity.DEFAULT_REBATE_CODE;
                // The clicked view is the receiver of the throttled-click extension, and a null
                // view fails here.
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                RebateSelectActivity rebateSelectActivity = this.activity;
                ItemSwipeBinding itemSwipeBinding = rebateSelectActivity.binding;
                // An unset binding throws UninitializedPropertyAccessException rather than a
                // NullPointerException.
                if (itemSwipeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((TextView) itemSwipeBinding.tvValue).getText();
                Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                // ActionLambda variant 3 receives the activity and the clicked view. The text is
                // passed along with the flags false and false.
                BillViewUtils.runWithStoragePermission(rebateSelectActivity, text, false, false, new ActionLambda(3, rebateSelectActivity, textView), 6);
                return unitResult;
            default:
                int i3 = RebateSelectActivity.DEFAULT_REBATE_CODE;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                RebateSelectActivity rebateSelectActivity2 = this.activity;
                ItemSwipeBinding itemSwipeBinding2 = rebateSelectActivity2.binding;
                if (itemSwipeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeMenuRecyclerView) itemSwipeBinding2.rvList).e0(0);
                // binding is read again after the list call and checked again, so this branch
                // throws the same way if it has become unset.
                ItemSwipeBinding itemSwipeBinding3 = rebateSelectActivity2.binding;
                if (itemSwipeBinding3 != null) {
                    ((CustomAppBarLayout) itemSwipeBinding3.appBar).setExpanded(true, true);
                    return unitResult;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
