package app.ui;

import java.util.concurrent.CancellationException;

import continuations.Resumable;
import core.VoidResult;
import coroutines.Scope;
import functions.Fn2;
import intrinsics.SuspendState;
import results.Results;
import scheduler.TaskLookup;
import suspend.SuspendBlock;
import taskapi.Task;
import timer.RepeatingTask;

/**
 * Starts the repeating task tagged fx_tag_auto_new_bill, if one is registered. The body has no
 * suspension point, so it runs to completion in one call.
 */
public final class AutoBillStartCoroutine extends SuspendBlock implements Fn2 {
    public Object scope;

    @Override
    public final Resumable create(Object scope, Resumable completion) {
        AutoBillStartCoroutine coroutine = new AutoBillStartCoroutine(2, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the scope and runs it at once with a unit result.
        AutoBillStartCoroutine coroutine = (AutoBillStartCoroutine) create((Scope) scope, (Resumable) completion);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.run(unit);
        return unit;
    }

    @Override
    public final Object run(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Results.throwOnFailure(result);
        Scope scope = (Scope) this.scope;
        try {
            // A missing task is a no-op.
            Task task = TaskLookup.find("fx_tag_auto_new_bill");
            if (task != null) {
                ((RepeatingTask) task).start();
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so the enclosing coroutine still sees it.
            throw e;
        } catch (Throwable e) {
            // Any other failure is wrapped and discarded, so the caller is never failed by the
            // task.
            Results.failure(e);
        }
        return VoidResult.INSTANCE;
    }

    public AutoBillStartCoroutine(int arity, Resumable completion) {
        super(arity, completion);
    }
}
