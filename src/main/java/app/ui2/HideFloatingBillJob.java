/*
 * Coroutine body that finds the floating window under fx_tag_quick_new_bill and calls hide() on
 * it, where DismissFloatingBillJob calls cancel(). ShowFloatingBillJob returns early for a window
 * that is attached but not showing.
 */
package app.ui2;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.FloatingX;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HideFloatingBillJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HideFloatingBillJob job = new HideFloatingBillJob(2, completion);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((HideFloatingBillJob) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before touching the window.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            IFxAppControl floatingWindow = FloatingX.controlOrNull("fx_tag_quick_new_bill");
            // A null control skips the hide.
            if (floatingWindow != null) {
                floatingWindow.hide();
            }
        } catch (Throwable e) {
            // Errors are caught and dropped, so hiding never fails the coroutine.
            ResultKt.createFailure(e);
        }
        return Unit.INSTANCE;
    }

    public HideFloatingBillJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
