/*
 * Coroutine body that looks up the floating window registered under the tag fx_tag_quick_new_bill
 * and calls cancel() on it. It completes with Unit whether or not a window exists and whether or
 * not the call throws.
 */
package app.ui2;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.FloatingX;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DismissFloatingBillJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DismissFloatingBillJob job = new DismissFloatingBillJob(2, completion);
        // The scope is stored so invokeSuspend can read it back, though the window work does not
        // depend on it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DismissFloatingBillJob) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
        try {
            IFxAppControl floatingWindow = FloatingX.controlOrNull("fx_tag_quick_new_bill");
            // When no control is registered under the tag, nothing is cancelled.
            if (floatingWindow != null) {
                floatingWindow.cancel();
            }
        } catch (Throwable e) {
            // Any Throwable from the lookup or from cancel is swallowed, so the coroutine does not
            // fail.
            CoroutineResults.createFailure(e);
        }
        return Unit.INSTANCE;
    }

    public DismissFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
