/*
 * Holds the suspended state of NodeSearchEngine.findNodes. When the awaited result arrives, it
 * stores the result, marks state as resumed and calls findNodes again with itself.
 */
package app.anb.matcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindNodesResumer extends ContinuationImpl {
	public final NodeSearchEngine owner;
	public Object value;
	public int state;

	public FindNodesResumer(NodeSearchEngine nodeSearchEngine, ContinuationImpl continuation) {
		super(continuation);
		this.owner = nodeSearchEngine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		// the sign bit marks this call as a resumption
		this.state |= Integer.MIN_VALUE;
		return this.owner.findNodes(0, null, this);
	}
}
