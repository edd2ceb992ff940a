/*
 * Holds the suspended state of PinduoduoBillParser.findFirstNode. On resumption it stores the
 * result, sets state's sign bit and calls findFirstNode again with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanByTextResumer extends ContinuationImpl {
	public final PinduoduoBillParser owner;
	public Object value;
	public int state;

	public ScanByTextResumer(PinduoduoBillParser pinduoduoBillParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = pinduoduoBillParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.findFirstNode(null, this);
	}
}
