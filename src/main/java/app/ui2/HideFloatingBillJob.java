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
 * Coroutine body that hides the quick-new-bill floating window registered under the tag
 * ShowFloatingBillJob uses.
 */
public final class HideFloatingBillJob extends SuspendLambda implements Action2 {
    public Object scope;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        HideFloatingBillJob job = new HideFloatingBillJob(2, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((HideFloatingBillJob) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // A missing window is skipped. Any failure while looking up or hiding is caught and
        // dropped, so the job always completes with Unit.
        try {
            FloatingWindow floatingWindow = FloatingManager.get("fx_tag_quick_new_bill");
            if (floatingWindow != null) {
                ((FloatingWindowImpl) floatingWindow).hide();
            }
        } catch (Throwable e) {
            CoroutineResults.createFailure(e);
        }
        return UnitResult.INSTANCE;
    }

    public HideFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
