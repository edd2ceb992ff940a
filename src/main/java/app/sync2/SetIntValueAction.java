/*
 * Writes an int into the attempts field of the installment inside the InstallmentBill held by
 * SummaryViewModel3.state, then starts a refresh. The bill is changed in place rather than
 * replaced, so the flow's value reference stays the same and the flow emits nothing new because of
 * this write.
 */
package app.sync2;

import app.bill2.InstallmentBill;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;

public final class SetIntValueAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ SummaryViewModel3 viewModel;
    public final /* synthetic */ int value;

    public SetIntValueAction(int i2, Continuation continuation, SummaryViewModel3 summaryViewModel3) {
        super(2, continuation);
        this.viewModel = summaryViewModel3;
        this.value = i2;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        SummaryViewModel3 summaryViewModel3 = this.viewModel;
        // Carries the captured int and view model into the new instance; the scope argument is not
        // used.
        return new SetIntValueAction(this.value, continuation, summaryViewModel3);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SetIntValueAction setIntValue = (SetIntValueAction) create(coroutineScope, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        setIntValue.invokeSuspend(unitResult);
        // The body never suspends, so Unit is returned without looking at invokeSuspend's result.
        return unitResult;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        SummaryViewModel3 summaryViewModel3 = this.viewModel;
        ((InstallmentBill) summaryViewModel3.state.getValue()).installment.attempts = this.value;
        // Mask 1 forces the first flag to false and keeps the second as true. Because refresh
        // swaps their order, RefreshLambda receives true and then false.
        SummaryViewModel3.refresh(summaryViewModel3, false, true, 1);
        return Unit.INSTANCE;
    }
}
