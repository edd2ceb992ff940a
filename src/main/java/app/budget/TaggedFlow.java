/*
 * A Flow that, each time it is collected, wraps the downstream collector in a TaggedCollector that
 * carries this flow's tag and index, then collects the upstream flow into that wrapper. Every
 * value from upstream therefore reaches the downstream collector through TaggedCollector.
 */
package app.budget;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TaggedFlow implements Flow {
    public final Flow upstream;
    public final String tag;
    public final int index;

    public TaggedFlow(Flow upstream, String tag, int index) {
        this.upstream = upstream;
        this.tag = tag;
        this.index = index;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        TaggedCollector taggedCollector = new TaggedCollector(collector, this.tag, this.index);
        Object outcome = this.upstream.collect(taggedCollector, continuation);
        // Passes the suspension marker back so the caller suspends; otherwise returns Unit once
        // upstream collection has finished.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
