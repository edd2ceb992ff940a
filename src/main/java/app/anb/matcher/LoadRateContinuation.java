/*
 * Keeps the locals of WeChatBillParser.collectMatches across a suspension, such as the timestamp,
 * rates hash and currency code. On resumption it stores the result, sets the sign bit in flags
 * rather than state, and re-enters collectMatches with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRateContinuation extends ContinuationImpl {
	public Object value;
	public long timestamp;
	public String ratesHash;
	public String currencyCode;
	public int flags;
	public int state;
	public final WeChatBillParser owner;

	public LoadRateContinuation(WeChatBillParser weChatBillParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = weChatBillParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.flags |= Integer.MIN_VALUE;
		return this.owner.collectMatches(null, this);
	}
}
