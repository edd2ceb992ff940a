/*
 * Holds the suspended state of ResultHandler.handle, keeping a handler and an index array across
 * suspension. On resume it stores the result, sets the high bit of stateBits and calls handle with
 * a null first argument.
 */
package app.binding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableTargetB extends ContinuationImpl {

	// The high bit marks that the suspended call is being resumed.
	public int stateBits;

	public Object input;

	public ResultHandler holder;

	public int[] indices;

	public final ResultHandler target;

	public ResumableTargetB(ResultHandler resultHandler,
			Continuation continuation) {
		super(continuation);
		target = resultHandler;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return target.handle(null, this);
	}
}
