package app.sync2;

import app.account.SavingGoal;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Coroutine body that records each saving goal's position by id and passes the map to
 * SaveSortIndexesCoroutine.
 */
public final class IndexById extends k6.f_2 implements s6.p_2 {

	public final ArrayList<SavingGoal> $items;

	public final PeriodViewModel this$0;

	public IndexById(ArrayList<SavingGoal> items, PeriodViewModel viewModel, i6.c_2 $completion) {
		$items = items;
		this$0 = viewModel;
		super(2, $completion);
	}

	@Override
	public final i6.c_2 b(i6.c_2 completion, Object value) {
		return new IndexById($items, this$0, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		C6.B_2 scope = (C6.B_2) p1;
		IndexById task = (IndexById) b((i6.c_2) p2, scope);
		e6.q_2 unit = e6.q_2.a;
		task.j(unit);
		return unit;
	}

	@Override
	public final Object j(Object x0) {
		o1.f_2.l(x0);
		// Maps each goal id to its position in the list.
		LinkedHashMap indexById = new LinkedHashMap<>();
		Iterable items = $items;
		// A null list still passes an empty map on.
		if (items != null) {
			int index = 0;
			for (Object item : items) {
				int next = index + 1;
				// Guards against the int index overflowing. With duplicate ids, the later position
				// overwrites the earlier one.
				if (index < 0) {
					f6.l_2.A();
					throw null;
				}
				SavingGoal goal = (SavingGoal) item;
				indexById.put(goal.id, index);
				index = next;
			}
		}
		C6.D_2.y(new SaveSortIndexesCoroutine(indexById, null));
		return e6.q_2.a;
	}
}
