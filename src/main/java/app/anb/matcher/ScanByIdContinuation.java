/*
 * Keeps the locals of UnionPayBillParser.collectMatches across a suspension, such as the class
 * name, text, package name and timestamp. On resumption the result goes into input, not value,
 * before state's sign bit is set and collectMatches is re-entered.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanByIdContinuation extends ContinuationImpl {
	public String className;
	public String text;
	public String packageName;
	public Object value;
	public long timestamp;
	public Object input;
	public int state;
	public final UnionPayBillParser owner;

	public ScanByIdContinuation(UnionPayBillParser unionPayBillParser, ContinuationImpl continuation) {
		super(continuation);
		this.owner = unionPayBillParser;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.input = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.collectMatches(null, this);
	}
}
