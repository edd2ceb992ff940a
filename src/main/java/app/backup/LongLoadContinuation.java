/*
 * Keeps the name, id and last result of a suspended DataStoreKt.readLong call; invokeSuspend
 * stores the result, flags the resumption in the top label bit and re-enters readLong.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongLoadContinuation extends ContinuationImpl {
	public String name;
	public int barrierOrdinal;
	public Object result;
	public long id;

	public LongLoadContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return DataStoreKt.readLong(null, null, 0L, this);
	}
}
