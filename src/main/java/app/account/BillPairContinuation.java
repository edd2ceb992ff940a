/*
 * Continuation for suspending ViewUtils.computeReturnMoney, with the two BillRecord values held in
 * first and second. On resume it stores the result, sets label's sign bit to mark a resumed call,
 * and calls back in.
 */
package app.account;

import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class BillPairContinuation extends ContinuationImpl {
    public BillRecord first;
    public BillRecord second;
    public Object result;
    public int label;

    public BillPairContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return ViewUtils.computeReturnMoney(null, this);
    }
}
