package app.sync2;

import app.account2.LedgerCategoryStore;
import app.backup.BackupPayload;
import app.backup.DateFormatter;
import app.background.AppUtils;

/**
 * Decodes the stored ledger JSON into a BackupPayload and builds items for its two groups.
 */
public final class LoadDefaultsTask extends k6.f_2 implements s6.p_2 {

	public Object L$0;

	public final BillViewModel2 $repository;

	public LoadDefaultsTask(BillViewModel2 repository, i6.c_2 $completion) {
		$repository = repository;
		super(2, $completion);
	}

	@Override
	public final i6.c_2 b(i6.c_2 completion, Object value) {
		LoadDefaultsTask loadDefaultsTask = new LoadDefaultsTask($repository, completion);
		loadDefaultsTask.L$0 = value;
		return loadDefaultsTask;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		C6.B_2 scope = (C6.B_2) p1;
		return ((LoadDefaultsTask) b((i6.c_2) p2, scope)).j(e6.q_2.a);
	}

	@Override
	public final Object j(Object x0) {
		o1.f_2.l(x0);
		BillViewModel2 repository = $repository;
		Object result$iv2;
		try {
			Q6.c_2 json = AppUtils.getJson();
			repository.getRepository();
			String value = (String) LedgerCategoryStore.ledgerStore.getValue();
			BackupPayload payload = (BackupPayload) json.a(BackupPayload.Companion.serializer(), value);
			// The result lists first-group items (index 0) before second-group items (index 1).
			result$iv2 = f6.k_2.U(DateFormatter.createItem(0, payload.firstGroup), DateFormatter.createItem(1, payload.secondGroup));
		} catch (Throwable t) {
			// Any failure, such as a missing or malformed value, becomes a failure result instead
			// of propagating.
			result$iv2 = o1.f_2.c(t);
		}
		// Falls back to an empty list when the stored data cannot be decoded.
		return result$iv2 instanceof e6.g_2 ? f6.s_2.a : result$iv2;
	}
}
