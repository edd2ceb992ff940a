/*
 * Continuation for BillListViewModel3.validateAndSave. It keeps the call's saved locals (L$0, L$1,
 * I$0) and state label across suspensions. On resume, invokeSuspend stores the result, sets
 * label's sign bit, and calls validateAndSave again with itself, which Kotlin's coroutine
 * convention treats as a resumption rather than a new call.
 */
package app.sync2;

public final class ResumptionState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public Object L$0;

	public kotlin.jvm.functions.Function2 L$1;

	public int I$0;

	public Object result;

	public int label;

	public final BillListViewModel3 this$0;

	public ResumptionState(BillListViewModel3 $receiver, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
		super($completion);
		this$0 = $receiver;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return this$0.validateAndSave(null, null, null, this);
	}
}
