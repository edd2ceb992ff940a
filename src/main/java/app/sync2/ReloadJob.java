package app.sync2;

import app.ui4.ViewHelpersKt;

public final class ReloadJob extends p6.f_2 implements x6.p_2 {
    public final x0.y_2 entity;

    public ReloadJob(x0.y_2 fragment, n6.c_2 continuation) {
        super(2, continuation);
        this.entity = fragment;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new ReloadJob(this.entity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReloadJob reloadJob = (ReloadJob) b((H6.B_2) scope, (n6.c_2) completion);
        j6.q_2 unitValue = j6.q_2.a;
        reloadJob.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        // entity.k() is read when the job runs, not when the job was created.
        ViewHelpersKt.showSelectionDialog(this.entity.k());
        return j6.q_2.a;
    }
}
