/*
 * Continuation for suspending ViewUtils.computeReturnAmount, holding oldBill and bill between
 * resumptions. On resume it stores the result, sets label's sign bit to mark a resumed call, and
 * calls back in with itself.
 */
package app.account;
import app.calendar.util.ViewUtils;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class BillUpdateContinuation extends ContinuationImpl {
    public Bill oldBill;
    public Bill bill;
    public Object result;
    public int label;

    public BillUpdateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return ViewUtils.computeReturnAmount(null, this);
    }
}
