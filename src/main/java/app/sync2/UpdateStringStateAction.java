/*
 * Sets otherMoneyNum on the current InstallmentBill in SummaryViewModel3.state and then refreshes,
 * but only when the new string differs from the stored one. The bill held by the flow is changed
 * in place, so the flow's value reference does not change.
 */
package app.sync2;

import app.bill2.InstallmentBill;
import F6.Z_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStringStateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final /* synthetic */ SummaryViewModel3 viewModel;
    public final /* synthetic */ String value;

    public UpdateStringStateAction(SummaryViewModel3 summaryViewModel3, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = summaryViewModel3;
        this.value = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateStringStateAction(this.viewModel, this.value, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateStringStateAction updateStringState = (UpdateStringStateAction) create(coroutineScope, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        updateStringState.invokeSuspend(unitResult);
        // The body never suspends, so Unit is returned without using invokeSuspend's result.
        return unitResult;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        SummaryViewModel3 summaryViewModel3 = this.viewModel;
        Z_2 state = summaryViewModel3.state;
        // areEqual compares with equals and treats two nulls as equal, so an unchanged value leads
        // to neither a write nor a refresh.
        boolean equals = Intrinsics.areEqual(((InstallmentBill) state.getValue()).otherMoneyNum, this.value);
        String str = this.value;
        if (!equals) {
            // The state is read again here, so the write lands on whatever bill is current at this
            // point.
            InstallmentBill installmentBill = (InstallmentBill) state.getValue();
            installmentBill.getClass();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            installmentBill.otherMoneyNum = str;
            // Mask 3 makes refresh use false for both flags, whatever values are passed here.
            SummaryViewModel3.refresh(summaryViewModel3, false, false, 3);
        }
        return Unit.INSTANCE;
    }
}
