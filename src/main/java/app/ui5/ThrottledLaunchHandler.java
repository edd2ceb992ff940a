/*
 * Holds callbacks for a CalendarDialog, each of which starts a coroutine through H6.D_2.t with a
 * scope taken from the dialog. Kind 0 is a throttled click handler on an ActionButton that starts
 * ThrottleClickCoroutine with the dialog. Any other kind takes an Integer and starts
 * ActionCoroutine with that value.
 */
package app.ui5;

import app.bill.view.ActionButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledLaunchHandler implements Function1 {
    public final int kind;
    public final CalendarDialog viewModel;

    public ThrottledLaunchHandler(CalendarDialog calendarDialog, int i) {
        this.kind = i;
        this.viewModel = calendarDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                CalendarDialog calendarDialog = this.viewModel;
                H6.D_2.t(androidx.lifecycle.d0_2.e(calendarDialog), null, 0, new ThrottleClickCoroutine(calendarDialog, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineLauncherCall:
                {
                    // Only the integer is passed to ActionCoroutine; the dialog supplies just the
                    // scope.
                    H6.D_2.t(androidx.lifecycle.d0_2.e(this.viewModel), null, 0, new ActionCoroutine(
                            ((Integer) obj).intValue(), null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
