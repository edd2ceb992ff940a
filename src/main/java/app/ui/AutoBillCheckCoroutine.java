/*
 * Checks AutoBillHelper.needsStop and, when it returns true, starts AutoBillStopCoroutine through
 * Ui.launchGlobal to stop the auto-bill task; otherwise it does nothing. invokeSuspend never
 * returns the suspended marker, so invoke runs the whole body on the calling thread.
 */
package app.ui;

import app.util.Ui;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AutoBillCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The coroutine keeps no state, so create only passes on the completion and ignores the
        // value.
        return new AutoBillCheckCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoBillCheckCoroutine coroutine = (AutoBillCheckCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows right away if resumed with a failure result, before any check runs.
        Results.throwOnFailure(result);
        boolean needsStop = AutoBillHelper.needsStop();
        VoidResult unit = VoidResult.INSTANCE;
        if (!needsStop) {
            return unit;
        }
        // Stopping runs in its own global launch rather than inside this coroutine.
        Ui.launchGlobal(new AutoBillStopCoroutine(2, null));
        return unit;
    }

    public AutoBillCheckCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
