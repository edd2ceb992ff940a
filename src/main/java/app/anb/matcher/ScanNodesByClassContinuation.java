/*
 * Keeps the locals of MeituanParser.collectMatches across a suspension, such as the text, start
 * time and package name. On resumption the result goes into input, not value, before state's sign
 * bit is set and collectMatches is re-entered.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanNodesByClassContinuation extends ContinuationImpl {
	public String text;
	public long startTime;
	public String packageName;
	public Object input;
	public Object result;
	public Object value;
	public final MeituanParser owner;
	public int state;

	public ScanNodesByClassContinuation(MeituanParser meituanParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = meituanParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.collectMatches(null, this);
	}
}
