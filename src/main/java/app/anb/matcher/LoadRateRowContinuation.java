/*
 * Carries the locals of BillUtil.loadRateRows across a suspension, such as the currency code, row
 * list and index. On resumption it stores the result, sets state's sign bit and calls loadRateRows
 * again with null arguments and itself.
 */
package app.anb.matcher;

import app.bill.BillUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadRateRowContinuation extends ContinuationImpl {
	public String currencyCode;
	public Object value;
	public int index;
	public List rows;
	public t6.q_2 cursor;
	public int state;

	public LoadRateRowContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return BillUtil.loadRateRows(null, null, null, this);
	}
}
