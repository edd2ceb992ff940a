package app.sync2;

import app.account.SyncState;
import app.account2.BillRequestRunner;
import app.bill.db.BillTagDao;
import app.ui2.SaveMoneyQuery;

/**
 * Runs SaveMoneyQuery for the ledger id against the tag DAO's database and returns its SyncState.
 */
public final class LoadLedgerTask extends k6.f_2 implements s6.p_2 {

	public final SummaryViewModel3 this$0;

	public final Long $ledgerId;

	public LoadLedgerTask(i6.c_2 $completion, Long id, SummaryViewModel3 $this$runCatching) {
		this$0 = $this$runCatching;
		$ledgerId = id;
		super(2, $completion);
	}

	@Override
	public final i6.c_2 b(i6.c_2 completion, Object value) {
		return new LoadLedgerTask(completion, $ledgerId, this$0);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		C6.B_2 scope = (C6.B_2) p1;
		return ((LoadLedgerTask) b((i6.c_2) p2, scope)).j(e6.q_2.a);
	}

	@Override
	public final Object j(Object x0) {
		o1.f_2.l(x0);
		this$0.requestRunner.getValue();
		// Unboxes $ledgerId, so a null id throws NullPointerException here.
		long id = $ledgerId;
		BillTagDao dao = (BillTagDao) BillRequestRunner.billTagDao.getValue();
		SaveMoneyQuery query = new SaveMoneyQuery(id, 7);
		return (SyncState) app.bind.A_2.m(dao.db, true, false, query);
	}
}
