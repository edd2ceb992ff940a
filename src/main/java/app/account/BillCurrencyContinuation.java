/*
 * Continuation for suspending ViewUtils.toBillInfo: its fields carry bill, currency, text, I$0 and
 * J$0 between resumptions. On resume it stores the result, sets label's sign bit to mark a resumed
 * call, and calls back in with null arguments and itself.
 */
package app.account;
import app.calendar.util.ViewUtils;


import app.account.Currency2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

public final class BillCurrencyContinuation extends ContinuationImpl {
    public Bill bill;
    public Currency2 currency;
    public String text;
    public int I$0;
    public long J$0;
    public Object result;
    public int label;

    public BillCurrencyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return ViewUtils.toBillInfo(null, null, this);
    }
}
