/*
 * Keeps the name, ratio and last result of a suspended DataStoreKt.readFloat call; invokeSuspend
 * stores the result, sets the top label bit to mark a resumption and re-enters readFloat with
 * itself.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatLoadContinuation extends ContinuationImpl {
	public String name;
	public int barrierOrdinal;
	public Object result;
	public float ratio;

	public FloatLoadContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return DataStoreKt.readFloat(null, null, 0.0f, this);
	}
}
