/*
 * A Function1 run from throttled click listeners, with the clicked TextView as its argument.
 * Action 0 invokes the fragment's callback and opens BillEditFragment2. Any other action flips the
 * stats list adapter's toggle mode and relabels the clicked view to match.
 */
package app.settings;

import android.widget.TextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui.AppUtils;
import app.bill.ui.BillFragmentBinding;
import app.bill.ui2.BillEditFragment2;
import app.bill.ui2.ViewActionHandler2;
import app.calendar.util.ViewUtils;


public final class ThrottledClickHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 has its own case. Every other value runs the toggle branch.
     */
    public final int action;
    public final SummaryFragment2 fragment;

    public ThrottledClickHandler(SummaryFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        int actionId = action;
        TextView view = (TextView) o;
        switch (actionId) {
            case 0:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    SummaryFragment2 fragment = this.fragment;
                    kotlin.jvm.functions.Function0 onTap = fragment.callback;
                    if (onTap != null) {
                        onTap.invoke();
                    }
                    // The fragment's callback runs first, then fragment.X(). showFragment then
                    // receives a new BillEditFragment2 together with ViewActionHandler2(27).
                    fragment.X();
                    androidx.fragment.app.FragmentActivity host = fragment.i();
                    ViewActionHandler2 handler = new ViewActionHandler2(27);
                    ViewUtils.showFragment(new BillEditFragment2(), host, 2131296672, true, false, true, handler);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    SummaryFragment2 fragment = this.fragment;
                    BillFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // toggle() runs before the label is chosen, so the text reflects the new
                    // state. When toggle mode is off after the flip, the label is 2131886207; when
                    // it is on, the label is 2131886190.
                    AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding.statsList).toggle();
                    BillFragmentBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view.setText(ViewUtils.getStringSafe(!AppUtils.getBindingAdapter((SwipeMenuRecyclerView) binding1.statsList).getToggleMode() ? 2131886207 : 2131886190, "",
                            new Object[0]));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
