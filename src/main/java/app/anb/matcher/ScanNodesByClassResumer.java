/*
 * Holds the suspended state of MeituanParser.findFirstNode. On resumption it stores the result,
 * sets state's sign bit and calls findFirstNode again with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanNodesByClassResumer extends ContinuationImpl {
	public final MeituanParser owner;
	public Object value;
	public int state;

	public ScanNodesByClassResumer(MeituanParser meituanParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = meituanParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.findFirstNode(null, this);
	}
}
