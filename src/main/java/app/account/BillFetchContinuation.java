/*
 * Continuation for suspending ViewUtils.updateReturnMoney: fetchedBill, oldBill and bill carry its
 * state between resumptions. On resume it stores the result, sets label's sign bit to mark a
 * resumed call, and calls back in with itself.
 */
package app.account;

import app.bill2.BillEntry;
import app.calendar.util.ViewUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class BillFetchContinuation extends ContinuationImpl {
    public BillEntry fetchedBill;
    public BillEntry oldBill;
    public Bill bill;
    public Object result;
    public int label;

    public BillFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return ViewUtils.updateReturnMoney(null, this);
    }
}
