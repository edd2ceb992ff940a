/*
 * Carries the suspended state of ItemFilterFlow.emit: it saves the resumed value in result, sets
 * the top bit of barrierOrdinal to mark a resumption and calls emit again with itself.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortedCollectContinuation extends ContinuationImpl {
	public Object result;
	public final ItemFilterFlow collector;
	public int barrierOrdinal;

	public SortedCollectContinuation(ItemFilterFlow itemFilterFlow, Continuation continuation) {
		super(continuation);
		this.collector = itemFilterFlow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
