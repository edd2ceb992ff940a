/*
 * Continuation for a suspending call on $source. On resume it stores the result, sets label's sign
 * bit, and calls this$0.a again with null and itself, so the call continues from its saved label.
 */
package app.sync2;

public final class SourceContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object result;

	public int label;

	public final F6.H_2 this$0;

	public SourceContinuation2(F6.H_2 $source, kotlin.coroutines.Continuation $completion) {
		super($completion);
		this$0 = $source;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return this$0.a(null, this);
	}
}
