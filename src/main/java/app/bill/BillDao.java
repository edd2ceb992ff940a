package app.bill;


import kotlinx.coroutines.BuildersKt;
import java.util.Arrays;
import java.util.List;

import coroutines.CoroutineHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.db.common.MetricCard;
import app.binding.AppDatabase;
import kotlin.jvm.internal.Intrinsics;
import app.account.Bill;
import app.session.SessionHolder;
import app.state.SessionHolders;
import app.ui.BudgetWidgetRenderer;
import app.db.common.SqlUtils;
import app.util.text.TagNameFormatter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Data-access object for {@code Bill} rows: inserts, deletes by id, and a
 * bulk update of the return amounts and status flags.
 */
public final class BillDao {

    public final BudgetWidgetRenderer typeConverters;

    public final AppDatabase database;

    public final BillInsertAdapter insertAdapter;

    public final MetricCard upsertAdapter;

    /**
     * insertAdapter (variant 0) writes with INSERT OR REPLACE, while the adapter inside
     * upsertAdapter (variant 1) uses a plain INSERT.
     */
    public BillDao(AppDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.typeConverters = new BudgetWidgetRenderer(24);
        this.database = __db;
        this.insertAdapter = new BillInsertAdapter(this, 0);
        this.upsertAdapter = new MetricCard(
            2,
            new BillInsertAdapter(this, 1),
            new BillUpsertFactory(1, this)
        );
    }

    /**
     * A null ids array throws NullPointerException at the copy. Copying keeps later writes to the
     * caller's array from reaching the block.
     */
    public final Object loadBillsByIds(long[] ids, SuspendLambda continuation) {
        SessionHolder session = DatabaseProvider.session;
        long[] idCopy = Arrays.copyOf(ids, ids.length);
        StoreBillIdsConcurrently block = new StoreBillIdsConcurrently(idCopy, null);
        SessionHolder session2 = SessionHolders.session;
        return BuildersKt.withContext(Dispatchers.getIO(), block, continuation);
    }

    /**
     * Deletes every {@code Bill} row whose {@code id} is in the supplied array
     * — a single {@code DELETE ... IN (?, ?, ...)} statement.
     */
    public final Object deleteBills(long[] ids, SuspendLambda continuation) {
        // One placeholder is appended per id, so three ids give three placeholders inside IN
        // (...). DeleteBillsAction binds the ids themselves.
        StringBuilder builder = TagNameFormatter.createBuilder("DELETE FROM Bill WHERE id IN (");
        SqlUtils.appendPlaceholders(ids.length, builder);
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        DeleteBillsAction block = new DeleteBillsAction(sql, ids, 0);
        Object result =
            com.bumptech.glide.c_2.o(this.database, continuation, block, false, true);
        // The suspend marker is passed up unchanged; any finished result collapses to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Bulk status update — sets {@code totalReturnMoneyNum},
     * {@code totalReturnOtherMoneyNum}, and optionally {@code lendBorrowEnded}
     * and {@code claiming} for the listed ids.  {@code lendBorrowEnded} /
     * {@code claiming} are conditionally updated via CASE WHEN ... IS NOT NULL
     * so callers can pass {@code null} to preserve the current value.
     */
    public final Object updateBillStatus(
        List ids,
        String totalReturnMoneyNum,
        String totalReturnOtherMoneyNum,
        Boolean lendBorrowEnded,
        Boolean claiming,
        ContinuationImpl continuation) {
        // Placeholders are numbered in order: 1 is totalReturnMoneyNum, 2 is
        // totalReturnOtherMoneyNum, 3–4 are lendBorrowEnded, 5–6 are claiming, and the ids start
        // at 7. Two ids therefore give 8 placeholders. Each flag appears twice, once for the IS
        // NOT NULL test and once as the value, so both of its positions need the same value.
        StringBuilder builder = TagNameFormatter.createBuilder(
            "UPDATE Bill SET totalReturnMoneyNum = ?, totalReturnOtherMoneyNum = ?, "
                + "lendBorrowEnded = CASE WHEN ? IS NOT NULL THEN ? ELSE lendBorrowEnded END, "
                + "claiming = CASE WHEN ? IS NOT NULL THEN ? ELSE claiming END WHERE id IN ("
        );
        SqlUtils.appendPlaceholders(ids.size(), builder);
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        UpdateBillStatusAction block = new UpdateBillStatusAction(
            sql, totalReturnMoneyNum, totalReturnOtherMoneyNum, lendBorrowEnded, claiming, ids
        );
        Object result =
            com.bumptech.glide.c_2.o(this.database, continuation, block, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Copies the varargs array and runs the {@link RefreshBillIds} body in
     * {@link CoroutineLauncher#withContext}.
     */
    public final Object insertBills(Bill[] bills, ContinuationImpl continuation) {
        SessionHolder session = DatabaseProvider.session;
        // The array is copied so later changes by the caller cannot affect the insert.
        Bill[] billCopy = Arrays.copyOf(bills, bills.length);
        RefreshBillIds body = new RefreshBillIds(billCopy, null);
        SessionHolder session2 = SessionHolders.session;
        return BuildersKt.withContext(Dispatchers.getIO(), body, continuation);
    }
}
