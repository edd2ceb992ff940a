/*
 * Keeps the name, index and last result of a suspended DataStoreKt.readInt call; on resume it
 * stores the result, sets the top label bit and re-enters readInt with itself.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexLoadContinuation extends ContinuationImpl {
	public String name;
	public int barrierOrdinal;
	public Object result;
	public int index;

	public IndexLoadContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return DataStoreKt.readInt(null, null, 0, this);
	}
}
