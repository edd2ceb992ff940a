/*
 * Throttled click callback for BillRecordsFragment, where the mode picks both the view type and
 * the response. Mode 0 takes a TextView and triggers action 0 on the binding's actionView. Mode 1
 * takes a ShadowFrameLayout and opens account selection through a new AccountEditFragment with the
 * host activity. Any other mode takes a ClickTarget and replays the click on the confirm button.
 */
package app.ui4;

import android.widget.TextView;

import app.ui.binding.RecordsBinding;
import app.ui5.AccountEditFragment;
import app.widget.ClickTarget;
import com.lowae.shadows.widgets.ShadowFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleClickHandler implements Function1 {

    public final int mode;
    public final BillRecordsFragment owner;

    public ThrottleClickHandler(BillRecordsFragment billRecordsFragment, int mode) {
        this.mode = mode;
        owner = billRecordsFragment;
    }

    @Override
    public final Object invoke(Object v) {
        switch (mode) {
            case 0:
                // The cast throws if the handler is attached to a view of a different type than
                // its mode expects.
                TextView view = (TextView)v;
                Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                RecordsBinding b = (RecordsBinding)owner.binding;
                if (b != null) {
                    b.actionView.performAction(0);
                } else {
                    // Mode 0 and the default mode need the binding, so when it was never set the
                    // click throws instead of being ignored.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
            case 1:
                ShadowFrameLayout layout = (ShadowFrameLayout) v;
                Intrinsics.checkNotNullParameter(layout, "$this$setThrottleClickListener");
                AccountEditFragment.selectAccount(new AccountEditFragment(), owner.getActivity(), null, 6);
                return Unit.INSTANCE;
            default:
                ClickTarget click = (ClickTarget) v;
                Intrinsics.checkNotNullParameter((ClickTarget)click, "it");
                b = owner.binding;
                if (b != null) {
                    ((RecordsBinding)b).confirmButton.performClick();
                }
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return Unit.INSTANCE;
        }
    }
}
