package app.sync2;

import H6.B_2;
import H6.D_2;
import K6.L_2;
import K6.V_2;
import O1.b_2;
import j6.q_2;
import n6.c_2;
import o6.a_2;
import p6.f_2;
import x6.p_2;

/**
 * Applies the given mode, then writes it into the options state flow.
 */
public final class StateResetter extends f_2 implements p_2 {
    public final int mode;
    public final WeatherViewModel store;

    public StateResetter(int arity, WeatherViewModel obj, c_2 continuation) {
        super(2, continuation);
        this.mode = arity;
        this.store = obj;
    }

    @Override
    public final c_2 b(Object obj, c_2 continuation) {
        return new StateResetter(this.mode, this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateResetter stateResetter = (StateResetter) b((B_2) obj, (c_2) obj2);
        q_2 unit = q_2.a;
        // invoke always returns the unit value, whatever l returns.
        stateResetter.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.o(obj);
        // The mode task is started before the stored options change.
        D_2.y(new ApplyModeTask(this.mode, null));
        L_2 flow = this.store.getFlow();
        // retry until the compare-and-set of the updated options succeeds
        while (true) {
            V_2 stateFlowHolder = (V_2) flow;
            Object value = stateFlowHolder.getValue();
            V_2 stateFlowHolder2 = stateFlowHolder;
            // The value is read again on every pass, so a concurrent update is built on rather
            // than overwritten.
            if (stateFlowHolder2.h(value, ItemOptions.copy((ItemOptions) value, 0L, 0L, 0L, 0, this.mode, null, null, 0L, null, null, 0, null, null, 131055))) {
                return q_2.a;
            }
        }
    }
}
