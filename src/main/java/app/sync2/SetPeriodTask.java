package app.sync2;

public final class SetPeriodTask extends k6.f_2 implements s6.p_2 {

	public final ExchangeViewModel $stateHolder;

	public final int $index;

	public SetPeriodTask(ExchangeViewModel stateHolder, int value, i6.c_2 $completion) {
		$stateHolder = stateHolder;
		$index = value;
		super(2, $completion);
	}

	@Override
	public final i6.c_2 b(i6.c_2 completion, Object value) {
		return new SetPeriodTask($stateHolder, $index, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		C6.B_2 scope = (C6.B_2) p1;
		SetPeriodTask setPeriodTask = (SetPeriodTask) b((i6.c_2) p2, scope);
		e6.q_2 unit = e6.q_2.a;
		setPeriodTask.j(unit);
		return unit;
	}

	@Override
	public final Object j(Object x0) {
		o1.f_2.l(x0);
		ExchangeViewModel stateHolder = $stateHolder;
		int index = $index;
		// CoroutineScopeContain is started with the index before pageIndex is changed.
		C6.D_2.y(new CoroutineScopeContain(index, null));
		F6.Z_2 val3;
		Object currentValue;
		// Re-reads and retries until the swap from the value just read succeeds, so a concurrent
		// write cannot make the update get lost.
		do {
			val3 = stateHolder.pageIndex;
			currentValue = val3.getValue();
		} while (!val3.h(currentValue, Integer.valueOf(index)));
		return e6.q_2.a;
	}
}
