/*
 * Sets a page index in two steps. invokeSuspend runs a CoroutineScopeContain for the index under
 * runBlocking, which blocks the current thread until it completes. It then stores the index in
 * stateHolder.pageIndex. invoke discards invokeSuspend's result and returns Unit.
 */
package app.sync2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SetPeriodTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ExchangeViewModel $stateHolder;

	public final int $index;

	public SetPeriodTask(ExchangeViewModel stateHolder, int value, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		$stateHolder = stateHolder;
		$index = value;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new SetPeriodTask($stateHolder, $index, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		SetPeriodTask setPeriodTask = (SetPeriodTask) create(scope, (kotlin.coroutines.Continuation) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		setPeriodTask.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		ExchangeViewModel stateHolder = $stateHolder;
		int index = $index;
		// The block gets only the index, not stateHolder, and must finish before pageIndex
		// changes.
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CoroutineScopeContain(index, null));
		F6.Z_2 val3;
		Object currentValue;
		// Reads the current value and retries compareAndSet until it succeeds, so a write by
		// another thread between the read and the set only causes another pass, and the loop ends
		// with index stored.
		do {
			val3 = stateHolder.pageIndex;
			currentValue = val3.getValue();
		} while (!val3.compareAndSet(currentValue, Integer.valueOf(index)));
		return kotlin.Unit.INSTANCE;
	}
}
