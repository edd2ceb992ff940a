/*
 * Builds a map from each SavingGoal id to that goal's position in $items and passes it to
 * SaveSortIndexesCoroutine. The map is a LinkedHashMap, so keys keep list order, and a repeated id
 * keeps the last position seen. A null list still passes an empty map. runBlocking makes
 * invokeSuspend wait until that coroutine has finished.
 */
package app.sync2;

import app.account.SavingGoal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class IndexById extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArrayList<SavingGoal> $items;

	public final PeriodViewModel this$0;

	public IndexById(ArrayList<SavingGoal> items, PeriodViewModel viewModel, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		$items = items;
		this$0 = viewModel;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new IndexById($items, this$0, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		IndexById task = (IndexById) create(scope, (kotlin.coroutines.Continuation) p2);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// invokeSuspend's result is dropped and Unit returned, so callers of invoke always get
		// Unit.
		task.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		// Maps each goal id to its position in the list.
		LinkedHashMap indexById = new LinkedHashMap<>();
		Iterable items = $items;
		if (items != null) {
			int index = 0;
			for (Object item : items) {
				int next = index + 1;
				// index goes negative only after the int counter wraps past Integer.MAX_VALUE
				// items; throwIndexOverflow reports that instead of storing negative positions.
				if (index < 0) {
					kotlin.collections.CollectionsKt.throwIndexOverflow();
					throw null;
				}
				SavingGoal goal = (SavingGoal) item;
				indexById.put(goal.id, index);
				index = next;
			}
		}
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveSortIndexesCoroutine(indexById, null));
		return kotlin.Unit.INSTANCE;
	}
}
