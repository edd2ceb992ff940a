package app.ui;

import app.util.Ui;
import continuations.Resumable;
import core.VoidResult;
import coroutines.Scope;
import functions.Fn2;
import intrinsics.SuspendState;
import results.Results;
import suspend.SuspendBlock;

/**
 * Launches the stop coroutine only when AutoBillHelper reports that a stop is needed. Otherwise it
 * returns unit.
 */
public final class AutoBillCheckCoroutine extends SuspendBlock implements Fn2 {
    @Override
    public final Resumable create(Object value, Resumable completion) {
        return new AutoBillCheckCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoBillCheckCoroutine coroutine = (AutoBillCheckCoroutine) create((Scope) scope, (Resumable) completion);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.run(unit);
        return unit;
    }

    @Override
    public final Object run(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        boolean needsStop = AutoBillHelper.needsStop();
        VoidResult unit = VoidResult.INSTANCE;
        if (!needsStop) {
            return unit;
        }
        // Launched globally, so the stop is not tied to this coroutine's scope or cancelled with
        // it.
        Ui.launchGlobal(new AutoBillStopCoroutine(2, null));
        return unit;
    }

    public AutoBillCheckCoroutine(int arity, Resumable completion) {
        super(arity, completion);
    }
}
