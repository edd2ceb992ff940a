/*
 * Keeps the locals of PinduoduoBillParser.collectMatches across a suspension, such as the text,
 * class name, timestamp and package name. On resumption the result goes into input, not value,
 * before state's sign bit is set and collectMatches is re-entered.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanByTextContinuation extends ContinuationImpl {
	public Object input;
	public String text;
	public String className;
	public long timestamp;
	public Object value;
	public String packageName;
	public int state;
	public final PinduoduoBillParser owner;

	public ScanByTextContinuation(PinduoduoBillParser pinduoduoBillParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = pinduoduoBillParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.collectMatches(null, this);
	}
}
