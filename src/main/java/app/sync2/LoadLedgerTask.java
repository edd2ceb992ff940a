/*
 * Loads one SyncState for a ledger id in a single blocking Room call. invokeSuspend reads
 * this$0.requestRunner, takes the BillTagDao from BillRequestRunner.billTagDao, and builds a
 * SaveMoneyQuery from the id and 7. It then runs the query with DBUtil.performBlocking on the
 * DAO's database and casts the result to SyncState.
 */
package app.sync2;

import app.account.SyncState;
import app.account2.BillRequestRunner;
import app.bill.db.BillTagDao;
import app.ui2.SaveMoneyQuery;

public final class LoadLedgerTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final SummaryViewModel3 this$0;

	public final Long $ledgerId;

	/**
	 * The continuation comes first here, and create passes the arguments in this same order.
	 */
	public LoadLedgerTask(kotlin.coroutines.Continuation $completion, Long id, SummaryViewModel3 $this$runCatching) {
		super(2, $completion);
		this$0 = $this$runCatching;
		$ledgerId = id;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new LoadLedgerTask(completion, $ledgerId, this$0);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		return ((LoadLedgerTask) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		// The value read here is discarded; the read only happens before the DAO is fetched.
		this$0.requestRunner.getValue();
		// Unboxing the Long means a null $ledgerId throws NullPointerException before any query is
		// built.
		long id = $ledgerId;
		BillTagDao dao = (BillTagDao) BillRequestRunner.billTagDao.getValue();
		SaveMoneyQuery query = new SaveMoneyQuery(id, 7);
		return (SyncState) androidx.room.util.DBUtil.performBlocking(dao.db, true, false, query);
	}
}
