/*
 * Continuation for ItemsCollector.bindItems. On resume it stores the incoming result, sets the
 * flag bit on state and calls bindItems again with null as the first argument and itself as the
 * continuation. It returns whatever that call returns.
 */
package app.budget.ui;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PageStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemsCollector parent;
    public List items;
    public app.ui3.CarouselView source;
    public Object result;
    public int state;
    public final ItemsCollector host;

    public PageStateContinuation(ItemsCollector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.host.bindItems(null, this);
    }
}
