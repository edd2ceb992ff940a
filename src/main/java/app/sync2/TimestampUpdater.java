/*
 * Coroutine body that stores a time in the RebateSelectArgs held by the FilterViewModel's lazyRef.
 * It loops on compareAndSet, building each candidate from the value it has just read. An update
 * made by someone else between the read and the write therefore causes a retry instead of being
 * overwritten.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $time;
    public final FilterViewModel viewModel;

    public TimestampUpdater(FilterViewModel filterViewModel, long j, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filterViewModel;
        this.$time = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new TimestampUpdater(this.viewModel, this.$time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimestampUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        long j = this.$time;
        K6.L_2 stateFlow = (K6.L_2) this.viewModel.lazyRef.getValue();
        K6.V_2 stateFlowHolder;
        Object value;
        // Each attempt copies the freshly read args with the new time, passing null and 1 as the
        // other two arguments.
        do {
            stateFlowHolder = (K6.V_2) stateFlow;
        } while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), RebateSelectArgs.copy((RebateSelectArgs) value, null, j, 1)));
        return Unit.INSTANCE;
    }
}
