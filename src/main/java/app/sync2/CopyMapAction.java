package app.sync2;

import app.work.runner.AppUtilKt;
import java.util.Map;

public final class CopyMapAction extends k6.f_2 implements s6.p_2 {
    public final Map map;

    public CopyMapAction(Map map, i6.c_2 completion) {
        super(2, completion);
        this.map = map;
    }

    @Override
    public final i6.c_2 b(i6.c_2 completion, Object value) {
        return new CopyMapAction(this.map, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        C6.B_2 coroutineScope = (C6.B_2) scope;
        // Unlike the sibling actions, invoke returns whatever j returns, so the filtered map
        // becomes the coroutine's result.
        return ((CopyMapAction) b((i6.c_2) completion, coroutineScope)).j(e6.q_2.a);
    }

    @Override
    public final Object j(Object result) {
        j6.a_2 suspended = j6.a_2.COROUTINE_SUSPENDED;
        o1.f_2.l(result);
        // filterEntries always gets false as its second argument.
        return AppUtilKt.filterEntries(this.map, false);
    }
}
