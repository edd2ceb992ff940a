/*
 * Coroutine block bound to an AboutFragment. When run, it shows a dialog through
 * ViewUtils.showDialogMessage with a RefreshTask for that fragment, and only if the fragment still
 * has an activity.
 */
package app.ui4;

import app.calendar.util.ViewUtils;

public final class RefreshPlanContinuation extends p6.f_2 implements x6.p_2 {
    public final AboutFragment owner;

    public RefreshPlanContinuation(AboutFragment owner, n6.c_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 completion) {
        // Each start gets a fresh copy bound to the new completion, so invoke never reuses this
        // instance's state.
        return new RefreshPlanContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument is cast to H6.B_2, although the body never reads it.
        RefreshPlanContinuation continuation = (RefreshPlanContinuation) b((H6.B_2) o, (n6.c_2) o1);
        j6.q_2 unit = j6.q_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);

        AboutFragment fragment = this.owner;
        x0.B_2 activity = fragment.i();
        // With no activity, no dialog is shown, but the block still completes with unit.
        if (activity != null) {
            ViewUtils.showDialogMessage(activity, new RefreshTask(fragment, null, 1));
        }

        return j6.q_2.a;
    }
}
