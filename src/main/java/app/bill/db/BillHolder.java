/*
 * Holds process-wide lazy values for bill data: a BillDao, a table value and two state flows, each
 * built on first access by a BillHolderValues given its own selector number. The getters cast each
 * lazy value to its expected type, so a mismatch shows up as a ClassCastException at first use.
 * getBillFlow exposes the mutable flow that RefreshBillsAction and RefreshSaveMoneyAction rewrite
 * by compare-and-set. getBillFlowSource and getBills both return the same read-only StateFlow.
 */
package app.bill.db;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

public final class BillHolder {

    public static final Lazy billDao;
    public static final Lazy billTable;
    public static final Lazy billFlow;
    public static final Lazy billFlowSource;

    static {
        billDao = LazyKt.lazy(new BillHolderValues(22));
        billTable = LazyKt.lazy(new BillHolderValues(23));
        billFlow = LazyKt.lazy(new BillHolderValues(24));
        billFlowSource = LazyKt.lazy(new BillHolderValues(25));
    }

    public static final BillDao getBillDao() {
        return (BillDao) billDao.getValue();
    }

    /**
     * Runs the block through withContext on Dispatchers.Default. Returns Unit once the block finishes, or
     * COROUTINE_SUSPENDED so the caller suspends.
     */
    public static Object runInTransaction(ContinuationImpl continuation) {
        StateUpdateContinuation block = new StateUpdateContinuation(null, null);
        final Object value = BuildersKt.withContext(
                Dispatchers.getDefault(),
                block,
                continuation
        );

        if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return value;
    }

    public static StateFlow getBillFlowSource() {
        return (StateFlow) BillHolder.billFlowSource.getValue();
    }

    /** The counters' name (CountListedItems, CountSelectedItems) for the read-only flow of the rows. */
    public static StateFlow getBills() {
        return getBillFlowSource();
    }

    public static MutableStateFlow getBillFlow() {
        return (MutableStateFlow) BillHolder.billFlow.getValue();
    }
}
