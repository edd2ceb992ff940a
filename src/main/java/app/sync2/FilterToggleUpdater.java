/*
 * Coroutine body that rewrites the RebateSelectArgs held in the FilterViewModel's lazyRef,
 * replacing one list argument according to the once-per-day flag. The update is a compare-and-set
 * loop. If another write lands between the read and the set, the attempt fails and is rebuilt from
 * the newer value, so that write is not lost.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterToggleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isOncePerDayOnly;
    public final FilterViewModel viewModel;

    public FilterToggleUpdater(FilterViewModel filterViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filterViewModel;
        this.$isOncePerDayOnly = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterToggleUpdater(this.viewModel, this.$isOncePerDayOnly, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterToggleUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FilterViewModel filterViewModel = this.viewModel;
        boolean z = this.$isOncePerDayOnly;

        K6.L_2 stateFlow = (K6.L_2) filterViewModel.lazyRef.getValue();
        K6.V_2 stateFlowHolder;
        Object value;
        // Each attempt reads the current args again and copies them with the chosen list. When the
        // flag is true, the list built from 18 is used; otherwise the list built from 20 and 19.
        // The arguments 0L and 2 are passed unchanged every time.
        do {
            stateFlowHolder = (K6.V_2) stateFlow;
        } while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(),
                RebateSelectArgs.copy((RebateSelectArgs) value,
                        z ? Q1.b_2.E(Integer.valueOf(18)) : k6.k_2.L(new Integer[]{Integer.valueOf(20), Integer.valueOf(19)}), 0L, 2)));
        return Unit.INSTANCE;
    }
}
