package app.ui2;

import app.screens.ConfigSwitchActivity;
import continuation.Continuation;
import coroutines.CoroutineScope;
import coroutinestate.CoroutineSingletons;
import functions.Action2;
import kotlinbase.UnitResult;
import results.CoroutineResults;
import suspendlambda.SuspendLambda;
import app.calendar.util.UiUtils;

public final class ShowFloatingBillIfPermitted extends SuspendLambda implements Action2 {

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ShowFloatingBillIfPermitted(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ShowFloatingBillIfPermitted) create((Continuation) o2, (CoroutineScope) o)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
        // Nothing is launched unless canShowFloatingBill() is true. Either way this body never
        // suspends and returns Unit. The launched job gets a null completion, so its result never
        // comes back here.
        if (CoroutineResults.canShowFloatingBill()) {
            UiUtils.launchInIoScope(new DismissFloatingBillJob(2, null));
        }
        return UnitResult.INSTANCE;
    }

    public ShowFloatingBillIfPermitted(int arity, Continuation completion) {
        super(arity, completion);
    }
}
