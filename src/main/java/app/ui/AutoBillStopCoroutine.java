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
 * Stops the repeating task tagged fx_tag_auto_new_bill, if one is registered. The body has no
 * suspension point.
 */
public final class AutoBillStopCoroutine extends SuspendBlock implements Fn2 {
    public Object scope;

    @Override
    public final Resumable create(Object scope, Resumable completion) {
        AutoBillStopCoroutine coroutine = new AutoBillStopCoroutine(2, completion);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AutoBillStopCoroutine coroutine = (AutoBillStopCoroutine) create((Scope) scope, (Resumable) completion);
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
                ((RepeatingTask) task).stop();
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown. Any other failure below is wrapped and discarded.
            throw e;
        } catch (Throwable e) {
            Results.failure(e);
        }
        return VoidResult.INSTANCE;
    }

    public AutoBillStopCoroutine(int arity, Resumable completion) {
        super(arity, completion);
    }
}
