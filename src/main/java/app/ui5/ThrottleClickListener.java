/*
 * A Function1 tied to a ResultsFragment, with two behaviors chosen by `type`. Type 0 is a
 * throttled click action on an ActionButton: it opens a feedback dialog with a CoroutineActions
 * task when the fragment has an activity. Any other type takes a message string, passes it to the
 * fragment's onRetry if one is set, and then always dismisses the fragment.
 */
package app.ui5;

import androidx.fragment.app.FragmentActivity;

import app.bill.view.ActionButton;
import app.calendar.util.ViewUtils;
import app.ui.CoroutineActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottleClickListener implements Function1 {
    public final int type;
    public final ResultsFragment fragment;

    public ThrottleClickListener(ResultsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                {
                    // The type-0 argument must be a non-null ActionButton; the cast and the check
                    // fail otherwise.
                    Intrinsics.checkNotNullParameter((ActionButton) p0, "$this$setThrottleClickListener");
                    ResultsFragment owner = this.fragment;
                    FragmentActivity it2 = owner.getActivity();
                    // A detached fragment has no activity, and then no dialog is shown.
                    if (it2 != null) {
                        ViewUtils.showFeedbackDialog(it2, new CoroutineActions(9, owner, null));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = (String) p0;
                    ResultsFragment owner = this.fragment;
                    Function1 it = owner.onRetry;
                    if (it != null) {
                        it.invoke(message);
                    }
                    // Dismissal happens even without an onRetry, and always after the callback has
                    // run.
                    owner.dismiss();
                    return Unit.INSTANCE;
                }
        }
    }
}
