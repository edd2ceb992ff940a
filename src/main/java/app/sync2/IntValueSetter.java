/*
 * Coroutine body that writes the captured int into the data source's intFlow and returns Unit. The
 * value is stored as a boxed Integer with setValue, which replaces whatever was there without
 * reading it first.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IntValueSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and carried into each new instance that create makes.
     */
    public final int $value;
    public final DataSource dataSource;

    public IntValueSetter(DataSource dataSource, int i, Continuation continuation) {
        super(2, continuation);
        this.dataSource = dataSource;
        this.$value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new IntValueSetter(this.dataSource, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntValueSetter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        DataSource dataSource = this.dataSource;
        int i = this.$value;
        K6.V_2 stateFlowHolder = dataSource.intFlow;
        // No compare-and-set loop is needed because the new value does not depend on the old one.
        // Writers that run at the same time simply overwrite each other, and the last one wins.
        stateFlowHolder.setValue(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
