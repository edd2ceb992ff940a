package app.ui2;

import app.binding.FloatingWindowImpl;
import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import floatingcontrol.FloatingWindow;
import floatingmanager.FloatingManager;
import functions.Action2;
import kotlinbase.UnitResult;
import results.CoroutineResults;
import suspendlambda.SuspendLambda;

/**
 * Coroutine body for the floating window under the same tag ShowFloatingBillJob registers. Unlike
 * HideFloatingBillJob, it calls dismiss() rather than hide().
 */
public final class DismissFloatingBillJob extends SuspendLambda implements Action2 {
    public Object scope;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        DismissFloatingBillJob job = new DismissFloatingBillJob(2, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DismissFloatingBillJob) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
        // No window means nothing to do. Any thrown failure is caught and dropped, so the job
        // always returns Unit.
        try {
            FloatingWindow floatingWindow = FloatingManager.get("fx_tag_quick_new_bill");
            if (floatingWindow != null) {
                ((FloatingWindowImpl) floatingWindow).dismiss();
            }
        } catch (Throwable e) {
            CoroutineResults.createFailure(e);
        }
        return UnitResult.INSTANCE;
    }

    public DismissFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
