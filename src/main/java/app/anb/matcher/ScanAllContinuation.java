/*
 * Keeps the locals of AlipayParser.collectMatches across a suspension, such as the start time,
 * package name and text. On resumption it stores the result, sets state's sign bit and re-enters
 * collectMatches with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanAllContinuation extends ContinuationImpl {
	public Object result;
	public long startTime;
	public Object value;
	public String packageName;
	public String text;
	public int state;
	public final AlipayParser owner;

	public ScanAllContinuation(AlipayParser alipayParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = alipayParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.collectMatches(null, this);
	}
}
