/*
 * Coroutine body that hands its captured bills to ViewUtils.buildBillList and returns the list it
 * builds; create copies the bills into a new instance for each continuation, and invoke runs that
 * instance at once with Unit.
 */
package app.sync2;

import java.util.ArrayList;

public final class BillSummaryLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList bills;
    public BillSummaryLoader(ArrayList bills, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.bills = bills;
    }
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {

        return new BillSummaryLoader(bills, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BillSummaryLoader)create((kotlinx.coroutines.CoroutineScope)obj, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {

        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        // The flag arguments are constants, so every run builds the list the same way for the
        // given bills.
        return app.calendar.util.ViewUtils.buildBillList(bills, false, false, true, null, false, 27);
    }
}
