/*
 * A Flow that, when collected, wraps the downstream collector in a FilteringFlowCollector bound to
 * the given CategoryItem and a mode, then collects the upstream into it. Nothing runs until
 * collect is called.
 */
package app.sync2;


import app.sync2.CategoryItem;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformFlow implements Flow {
    public final int $type;
    public final Flow $this_unsafeTransform;
    public final CategoryItem $items;

    public TransformFlow(Flow upstream, CategoryItem items, int type) {
        this.$type = type;
        this.$this_unsafeTransform = upstream;
        this.$items = items;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        // The mode follows $type for 0 and 1; any other value, such as 2 or 7, uses mode 4.
        switch (this.$type) {
            case 0:
                result = this.$this_unsafeTransform.collect(new FilteringFlowCollector(collector, this.$items, 0), continuation);
                // The suspension marker is passed back unchanged so the caller suspends; otherwise
                // Unit signals that upstream finished.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
            case 1:
                result = this.$this_unsafeTransform.collect(new FilteringFlowCollector(collector, this.$items, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
            default:
                result = this.$this_unsafeTransform.collect(new FilteringFlowCollector(collector, this.$items, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? (Object) result : Unit.INSTANCE;
        }
    }
}
