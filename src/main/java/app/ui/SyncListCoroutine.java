package app.ui;

import java.util.List;

import app.ui2.SelectFilterActivity;
import app.ui2.VerifyStepActivity;

/**
 * Coroutine body with no suspension point. It hands a kind-0 ListItemBinder over list to k6.y_2.C
 * for the activity.
 */
public final class SyncListCoroutine extends p6.f_2 implements x6.p_2 {
    public final VerifyStepActivity activity;
    public final List list;

    public SyncListCoroutine(VerifyStepActivity verifyStepActivity, List list, n6.c_2 continuation) {
        super(2, continuation);
        this.activity = verifyStepActivity;
        this.list = list;
    }

    @Override
    public final n6.c_2 b(Object obj, n6.c_2 continuation) {
        // Each continuation gets a fresh instance carrying the same activity and list.
        return new SyncListCoroutine(this.activity, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncListCoroutine coroutine = (SyncListCoroutine) b((H6.B_2) obj, (n6.c_2) obj2);
        j6.q_2 unitValue = j6.q_2.a;
        coroutine.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object obj) {
        o6.a_2 suspended = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        int i = SelectFilterActivity.DEFAULT_MODE;
        ListItemBinder binder = new ListItemBinder(0, this.list);
        k6.y_2.C(this.activity, binder);
        return j6.q_2.a;
    }
}
