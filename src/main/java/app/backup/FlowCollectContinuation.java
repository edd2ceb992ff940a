/*
 * Continuation for a suspended call to flow.a: invokeSuspend saves the resumed result, sets the
 * top bit of barrierOrdinal to mark a resumption and calls a again, passing itself.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
	public Object result;
	public final F6.H_2 flow;
	public int barrierOrdinal;

	public FlowCollectContinuation(F6.H_2 collector, Continuation continuation) {
		super(continuation);
		this.flow = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return this.flow.a(null, this);
	}
}
