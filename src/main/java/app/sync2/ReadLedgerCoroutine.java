/*
 * The lookup runs from the notifier's repositoryLazy to InstallmentRepository's static
 * databaseLazy, which yields an ExpenseDao. A RoomQueryAction built from the id is then passed,
 * along with the DAO's database and two flags, to c_2.n. Whatever c_2.n returns is cast to
 * SyncState and becomes the coroutine's result.
 */
package app.sync2;

import app.bill.ExpenseDao;
import app.account.SyncState;
import app.sync.InstallmentRepository;
import app.ui.RoomQueryAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads one SyncState by id through the notifier's repository. It returns
 * the SyncState, not Unit.
 */
public final class ReadLedgerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Long $id;
    public final ExpiryNotifier notifier;

    public ReadLedgerCoroutine(Long aLong, Continuation continuation, ExpiryNotifier aExpiryNotifier) {
        super(2, continuation);
        this.notifier = aExpiryNotifier;
        this.$id = aLong;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ExpiryNotifier aExpiryNotifier = this.notifier;
        ReadLedgerCoroutine aReadLedgerCoroutine = new ReadLedgerCoroutine(this.$id, continuation, aExpiryNotifier);
        return aReadLedgerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadLedgerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        ExpiryNotifier aExpiryNotifier = this.notifier;
        InstallmentRepository aInstallmentRepository = (InstallmentRepository) aExpiryNotifier.repositoryLazy.getValue();
        // $id is a boxed Long and is unboxed here, so a null id throws NullPointerException before
        // any query runs.
        long id = this.$id.longValue();
        // Calling getClass on the repository, and below on the DAO, throws NullPointerException if
        // either one is null, before the query is built.
        aInstallmentRepository.getClass();
        ExpenseDao aExpenseDao = (ExpenseDao) InstallmentRepository.databaseLazy.getValue();
        aExpenseDao.getClass();
        RoomQueryAction aRoomQueryAction = new RoomQueryAction(id, 6);
        Object obj = com.bumptech.glide.c_2.n(aExpenseDao.database, true, false, aRoomQueryAction);
        // The cast throws ClassCastException if c_2.n returns a different type. A null result
        // passes the cast and is returned as null.
        SyncState aInstallment = (SyncState) obj;
        return aInstallment;
    }
}
