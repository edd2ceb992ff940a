/*
 * Holds the suspended state of UnionPayBillParser.findFirstNode. On resumption it stores the
 * result, sets state's sign bit and calls findFirstNode again with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanByIdResumer extends ContinuationImpl {
	public final UnionPayBillParser owner;
	public Object value;
	public int state;

	public ScanByIdResumer(UnionPayBillParser unionPayBillParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = unionPayBillParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.findFirstNode(null, this);
	}
}
