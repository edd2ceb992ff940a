/*
 * Prepares category selection for one bill type. invokeSuspend first clears selected on every
 * sub-category of every item in the shared list, then keeps the top categories whose billType
 * equals state, in list order. It then selects one matching sub-category or runs the R6.i_2 action
 * built from the kept list and the filter. Every path returns the kept list, and after a run at
 * most one sub-category in it is selected.
 */
package app.sync2;

import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectMatchingTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object L$0;

	public final List items;

	public final int state;

	public final BillTimerViewModel $selectByNameStep;

	public SelectMatchingTask(List items, int state, BillTimerViewModel filter, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		this.items = items;
		this.state = state;
		$selectByNameStep = filter;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		SelectMatchingTask selectMatchingTask = new SelectMatchingTask(items, state, $selectByNameStep, completion);
		selectMatchingTask.L$0 = value;
		return selectMatchingTask;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		return ((SelectMatchingTask) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		Iterable all = items;
		// Clearing all items, not just the kept ones, is what leaves at most one selected
		// sub-category once this method ends.
		for (BillFstCategoryUiState category : (Iterable<BillFstCategoryUiState>) all) {
			Iterator predicate$iv2 = category.secCategories.iterator();
			while (predicate$iv2.hasNext()) {
				((BillSecCategoryUiState) predicate$iv2.next()).selected = false;
			}
		}
		ArrayList destination$iv$iv3 = new ArrayList<>();
		for (Object element$iv$iv2 : all) {
			if (((BillFstCategoryUiState) element$iv$iv2).billType == state) {
				destination$iv$iv3.add(element$iv$iv2);
			}
		}
		BillTimerViewModel filter = $selectByNameStep;
		// Built before the branch so the same action runs on every path that finds no match.
		final R6.i_2 invoke = new R6.i_2(11, destination$iv$iv3, filter);
		// Select the sub-category matching title and subtitle; otherwise run the fallback.
		if (filter.title.length() != 0 && filter.subtitle.length() != 0) {
			BillFstCategoryUiState predicate$iv$iv = null;
			// Only the first category whose name equals title is searched; a later category with
			// the same name is never checked.
			for (Object element$iv2 : destination$iv$iv3) {
				if (kotlin.jvm.internal.Intrinsics.areEqual(((BillFstCategoryUiState) element$iv2).name, filter.title)) {
					predicate$iv$iv = (BillFstCategoryUiState) element$iv2;
					break;
				}
			}
			if (predicate$iv$iv != null) {
				Iterable secCategories = predicate$iv$iv.secCategories;
				if (secCategories != null) {
					BillSecCategoryUiState predicate$iv$iv$iv = null;
					// The first sub-category named subtitle wins. For title "Food" and subtitle
					// "Lunch", only "Food" is searched, and if it has no "Lunch" the fallback
					// runs.
					for (Object element$iv$iv5 : secCategories) {
						if (kotlin.jvm.internal.Intrinsics.areEqual(((BillSecCategoryUiState) element$iv$iv5).name, filter.subtitle)) {
							predicate$iv$iv$iv = (BillSecCategoryUiState) element$iv$iv5;
							break;
						}
					}
					if (predicate$iv$iv$iv != null) {
						predicate$iv$iv$iv.selected = true;
						return destination$iv$iv3;
					}
				}
			}
			// Reached when no kept category has the title or the found one has no such
			// sub-category.
			invoke.invoke();
			return destination$iv$iv3;
		}
		invoke.invoke();
		return destination$iv$iv3;
	}
}
