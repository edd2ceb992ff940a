/*
 * Starts the repeating task registered under the tag fx_tag_auto_new_bill when TaskLookup finds
 * one, and does nothing when it doesn't. AutoBillStopCoroutine does the same lookup to stop it.
 * Errors from the lookup or the start are caught, except cancellation.
 */
package app.ui;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import core.VoidResult;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import results.Results;
import scheduler.TaskLookup;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import taskapi.Task;
import timer.RepeatingTask;

public final class AutoBillStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope the coroutine was started with.
     */
    public Object scope;

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        AutoBillStartCoroutine coroutine = new AutoBillStartCoroutine(2, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoBillStartCoroutine coroutine = (AutoBillStartCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            // The task found is cast to RepeatingTask, so a task of another kind under this tag
            // throws and lands in the Throwable handler.
            Task task = TaskLookup.find("fx_tag_auto_new_bill");
            if (task != null) {
                ((RepeatingTask) task).start();
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so it still propagates instead of being handled like the
            // other errors below.
            throw e;
        } catch (Throwable e) {
            // Other errors are passed to Results.failure, and the coroutine still completes with
            // VoidResult.
            Results.failure(e);
        }
        return VoidResult.INSTANCE;
    }

    public AutoBillStartCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
