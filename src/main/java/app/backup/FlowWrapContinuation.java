/*
 * Carries the suspended state of PreferenceIntFlow.emit: the resumed value is saved in result, the
 * top bit of barrierOrdinal marks the call as a resumption, and emit is re-entered with this
 * continuation.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowWrapContinuation extends ContinuationImpl {
	public Object result;
	public final PreferenceIntFlow collector;
	public int barrierOrdinal;

	public FlowWrapContinuation(PreferenceIntFlow preferenceIntFlow, Continuation continuation) {
		super(continuation);
		this.collector = preferenceIntFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
