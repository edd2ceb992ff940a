/*
 * Loads two items from stored JSON. invokeSuspend reads the string held by
 * LedgerCategoryStore.ledgerStore, decodes it into a BackupPayload with the app's Json instance,
 * and builds items from firstGroup and secondGroup with DateFormatter.createItem kinds 0 and 1. It
 * combines them with f6.k_2.U. The try/createFailure pair reproduces runCatching, so any Throwable
 * in those steps, including a decode error or a failed cast, turns into the fallback value rather
 * than propagating.
 */
package app.sync2;

import app.account2.LedgerCategoryStore;
import app.backup.BackupPayload;
import app.backup.DateFormatter;
import app.background.AppUtils;

public final class LoadDefaultsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public Object L$0;

	public final BillViewModel2 $repository;

	public LoadDefaultsTask(BillViewModel2 repository, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		$repository = repository;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		LoadDefaultsTask loadDefaultsTask = new LoadDefaultsTask($repository, completion);
		loadDefaultsTask.L$0 = value;
		return loadDefaultsTask;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		return ((LoadDefaultsTask) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		BillViewModel2 repository = $repository;
		Object result$iv2;
		try {
			kotlinx.serialization.json.Json json = AppUtils.getJson();
			// The return value of getRepository() is not used; the call runs before the store is
			// read.
			repository.getRepository();
			String value = (String) LedgerCategoryStore.ledgerStore.getValue();
			BackupPayload payload = (BackupPayload) json.decodeFromString(BackupPayload.Companion.serializer(), value);
			// The kind arguments 0 and 1 pair with firstGroup and secondGroup, in that order.
			result$iv2 = f6.k_2.U(DateFormatter.createItem(0, payload.firstGroup), DateFormatter.createItem(1, payload.secondGroup));
		} catch (Throwable t) {
			// Wrapping the throwable as a Result failure is what lets the instanceof test below
			// choose the fallback.
			result$iv2 = kotlin.ResultKt.createFailure(t);
		}
		// Falls back to an empty list when the stored data cannot be decoded.
		return result$iv2 instanceof kotlin.Result.Failure ? f6.s_2.a : result$iv2;
	}
}
