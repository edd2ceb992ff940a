/*
 * Coroutine body that checks CoroutineResults.canShowFloatingBill and, only when that passes,
 * launches ShowFloatingBillJob through ViewUtils.launchOnMain; it completes with Unit either way.
 */
package app.ui2;

import app.screens.ConfigSwitchActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import results.CoroutineResults;
import app.calendar.util.ViewUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class ShowFloatingBillIfPermitted extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // No scope is kept, since the body never reads one.
        return new ShowFloatingBillIfPermitted(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowFloatingBillIfPermitted) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result first.
        CoroutineResults.throwOnFailure(obj);
        Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
        if (CoroutineResults.canShowFloatingBill()) {
            // The launched job checks again through ConfigSwitchParts.canShowFloatingBill before
            // touching the window, so if the first check's result changes before that second
            // check, the window is still not shown.
            ViewUtils.launchOnMain(new ShowFloatingBillJob(2, null));
        }
        return Unit.INSTANCE;
    }

    public ShowFloatingBillIfPermitted(int arity, Continuation completion) {
        super(arity, completion);
    }
}
