/*
 * Coroutine body that starts an activity from PayoutActivity through BillUtil.startBillActivity.
 * It passes a BindingCallback in mode 0, so the launched intent gets the JSON selection args and
 * the ids are stored as pending items. It never suspends: invokeSuspend rethrows any failure
 * result it is resumed with, then returns Unit.
 */
package app.ui2;

import java.util.List;

import app.bill.BillUtil;
import app.screens.HomeSelectActivity;
import app.screens.PayoutActivity;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import core.CoroutineResults;
import kotlin.jvm.functions.Function2;

public final class ShowHomeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayoutActivity activity;
    public final List ids;

    public ShowHomeCoroutine(PayoutActivity payoutActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = payoutActivity;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start creates a fresh instance bound to the new continuation, keeping the same
        // activity and ids.
        return new ShowHomeCoroutine(this.activity, this.ids, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowHomeCoroutine showHomeCoroutine = (ShowHomeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        // invoke runs the body straight away and returns Unit regardless of what the body returns.
        showHomeCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here, before any activity is started.
        CoroutineResults.throwOnFailure(obj);
        int i = HomeSelectActivity.INIT_FLAG;
        BillUtil.startBillActivity(this.activity, new BindingCallback(0, this.ids));
        return Unit.INSTANCE;
    }
}
