/*
 * Holds the suspended state of SuspendingProcessor.load, keeping an owner and a DialogBinding
 * across suspension. On resume it stores the result, sets the high bit of stateBits and re-enters
 * load with itself.
 */
package app.binding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import databinding.DialogBinding;

public final class ResumableOwnerC extends ContinuationImpl {


	public Object input;

	public SuspendingProcessor cachedOwner;

	public DialogBinding cachedKey;

	public final SuspendingProcessor owner;

	// The high bit marks that the suspended call is being resumed.
	public int stateBits;

	public ResumableOwnerC(SuspendingProcessor manager,
			ContinuationImpl continuation) {
		super(continuation);
		owner = manager;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return SuspendingProcessor.load(owner, this);
	}
}
