/*
 * Keeps the two names and the last result of a suspended DataStoreKt.readString call; on resume it
 * stores the result, sets the top label bit and re-enters readString with this continuation.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoStringLoadContinuation extends ContinuationImpl {
	public String firstName;
	public String secondName;
	public int barrierOrdinal;
	public Object result;

	public TwoStringLoadContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return DataStoreKt.readString(null, null, null, this);
	}
}
