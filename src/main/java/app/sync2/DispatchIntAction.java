package app.sync2;

import dispatch.IntDispatcher;

/**
 * Hands value to IntDispatcher.dispatch. b builds a fresh instance per call, so the dispatched
 * value is fixed at construction.
 */
public final class DispatchIntAction extends k6.f_2 implements s6.p_2 {
    public final int value;

    public DispatchIntAction(int value, i6.c_2 complete) {
        super(2, complete);
        this.value = value;
    }

    @Override
    public final i6.c_2 b(i6.c_2 complete, Object value) {
        return new DispatchIntAction(this.value, complete);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DispatchIntAction action = (DispatchIntAction)this.b((i6.c_2)p2, (C6.B_2)p1);
        e6.q_2 unit = e6.q_2.a;
        action.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        IntDispatcher.dispatch(this.value);
        return e6.q_2.a;
    }
}
