package app.sync2;

import android.content.Context;
import app.ui4.ViewHelpersKt;

/**
 * Coroutine body that shows the selection dialog for the stored context. The scope argument is
 * never read.
 */
public final class ContextInitJob extends p6.f_2 implements x6.p_2 {
    public final Context context;

    public ContextInitJob(Context context, n6.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final n6.c_2 b(Object value, n6.c_2 continuation) {
        return new ContextInitJob(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // l runs at once with unit, and unit is returned whatever l produces.
        ContextInitJob contextInitJob = (ContextInitJob) b((H6.B_2) scope, (n6.c_2) completion);
        j6.q_2 unitValue = j6.q_2.a;
        contextInitJob.l(unitValue);
        return unitValue;
    }

    @Override
    public final Object l(Object result) {
        o6.a_2 coroutineSingletons = o6.a_2.COROUTINE_SUSPENDED;
        O1.b_2.o(result);
        ViewHelpersKt.showSelectionDialog(this.context);
        return j6.q_2.a;
    }
}
