/*
 * Flow that routes every value of upstream through a PreferenceIntFlow built from the downstream
 * collector, name and index.
 */
package app.backup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
	public final Flow upstream;
	public final String name;
	public final int index;

	public IndexedFlow(Flow flow, String str, int i) {
		this.upstream = flow;
		this.name = str;
		this.index = i;
	}

	@Override
	public final Object collect(FlowCollector flowCollector, Continuation continuation) {
		// A new wrapper is made for each collect call; a COROUTINE_SUSPENDED result is passed back
		// unchanged so the caller suspends, and otherwise collection has finished and Unit is
		// returned.
		Object objCollect = this.upstream.collect(new PreferenceIntFlow(flowCollector, this.name, this.index), continuation);
		if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return objCollect;
		}
		return Unit.INSTANCE;
	}
}
