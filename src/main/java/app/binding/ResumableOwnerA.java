/*
 * Holds the suspended state of SuspendingProcessor.execute. On resume it stores the result, sets
 * the high bit of stateBits and calls execute again with itself, so execution continues where it
 * stopped.
 */
package app.binding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableOwnerA extends ContinuationImpl {

	// The high bit marks that the suspended call is being resumed.
	public int stateBits;

	public Object input;

	public Object savedValue;

	public final SuspendingProcessor owner;

	public ResumableOwnerA(final SuspendingProcessor suspendingProcessor,
			ContinuationImpl continuation) {
		super(continuation);
		owner = suspendingProcessor;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return SuspendingProcessor.execute(owner, null, this);
	}
}
