/*
 * Holds the state of a suspended DataStoreKt.readBoolean call, namely its name, default value and
 * last result, so that call can continue after it resumes.
 */
package app.backup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BudgetLoadContinuation extends ContinuationImpl {
	public String name;
	public int barrierOrdinal;
	public Object result;
	public boolean defaultValue;

	public BudgetLoadContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top label bit, which under the Kotlin coroutine convention marks a resumption
		// rather than a fresh call.
		this.barrierOrdinal |= Integer.MIN_VALUE;
		return DataStoreKt.readBoolean(null, null, false, this);
	}
}
