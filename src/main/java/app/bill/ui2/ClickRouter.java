/*
 * Routes clicks for a CalendarFragment2, with the behaviour chosen by the kind passed at
 * construction. Kind 0 finishes the host activity, kinds 1 to 5 and any other value call
 * performClick on a view in the fragment's binding, so the real work runs in the listeners already
 * registered on those views. Every branch except kind 0 reads the fragment's binding and throws
 * the uninitialized-property exception when it is still null, so these listeners must fire only
 * after the binding is assigned.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;


import app.ui.binding.ScreenHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Fixed at construction; values outside 0 to 5 fall through to the default branch.
     */
    public final int kind;
    public final CalendarFragment2 host;

    public ClickRouter(CalendarFragment2 host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment2 calendarFragment2 = this.host;
        switch (kind) {
            case 0:
                Activity activity = calendarFragment2.getActivity();
                // getActivity returns null when the fragment is detached, and the click is then
                // ignored.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            // Kinds 1, 2 and 3 behave identically and all forward to eighthButton.
            case 1:
                ScreenHeaderBinding screenHeaderBinding2 = calendarFragment2.binding;
                if (screenHeaderBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenHeaderBinding2.eighthButton.performClick();
                return;
            case 2:
                ScreenHeaderBinding screenHeaderBinding3 = calendarFragment2.binding;
                if (screenHeaderBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenHeaderBinding3.eighthButton.performClick();
                return;
            case 3:
                ScreenHeaderBinding screenHeaderBinding4 = calendarFragment2.binding;
                if (screenHeaderBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenHeaderBinding4.eighthButton.performClick();
                return;
            case 4:
                ScreenHeaderBinding screenHeaderBinding5 = calendarFragment2.binding;
                if (screenHeaderBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // performClick runs the cardView's own click listener as though the user had
                // tapped it.
                screenHeaderBinding5.cardView.performClick();
                return;
            case 5:
                ScreenHeaderBinding screenHeaderBinding6 = calendarFragment2.binding;
                if (screenHeaderBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenHeaderBinding6.footerLabel.performClick();
                return;
            default:
                ScreenHeaderBinding screenHeaderBinding7 = calendarFragment2.binding;
                if (screenHeaderBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any kind not matched above ends up clicking seventhButton.
                screenHeaderBinding7.seventhButton.performClick();
                return;
        }
    }
}
