/*
 * Coroutine body that stores a new count in two steps. First it runs IntSetBlock with the count to
 * completion through runBlocking, then it sets the IndexViewModel's countState to the same count.
 * Because the block runs first, countState changes only after IntSetBlock returns, and an
 * exception thrown there leaves countState untouched.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class IntStateSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $count;
    public final IndexViewModel viewModel;

    public IntStateSetter(IndexViewModel indexModel, int count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = indexModel;
        this.$count = count;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new IntStateSetter(this.viewModel, this.$count, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntStateSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        IndexViewModel indexModel = this.viewModel;
        int count = this.$count;
        // runBlocking blocks the thread this coroutine runs on until IntSetBlock finishes, instead
        // of suspending the coroutine.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new IntSetBlock(this.$count, (Continuation) null));
        K6.V_2 stateFlowHolder;
        Object value;
        // compareAndSet is retried until it wins. The stored value ignores the old one, so the
        // loop always ends with count in countState.
        do {
            stateFlowHolder = indexModel.countState;
            value = stateFlowHolder.getValue();
            int intValue = ((Number) value).intValue();
        } while (!stateFlowHolder.compareAndSet(value, Integer.valueOf(count)));
        return Unit.INSTANCE;
    }
}
