package app.binding;

import app.continuations.BaseContinuation;
import app.support.DialogBinding;

/**
 * Continuation that resumes SuspendingProcessor.load, with the value it was resumed with kept in
 * input.
 */
public final class ResumableOwnerC extends BaseContinuation {


	public Object input;

	public SuspendingProcessor cachedOwner;

	public DialogBinding cachedKey;

	public final SuspendingProcessor owner;

	// The high bit marks that the suspended call is being resumed.
	public int stateBits;

	public ResumableOwnerC(SuspendingProcessor manager,
			BaseContinuation continuation) {
		super(continuation);
		owner = manager;
	}

	/**
	 * input is written before the top bit is set and load is re-entered. The lower bits of
	 * stateBits stay unchanged.
	 */
	@Override
	public final Object resumeWithResult(Object result) {
		this.input = result;
		this.stateBits |= Integer.MIN_VALUE;
		return SuspendingProcessor.load(owner, this);
	}
}
