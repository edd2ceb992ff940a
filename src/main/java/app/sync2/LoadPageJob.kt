package app.sync2

import app.account.Bill
import app.backup.dataStore
import app.backup.putInt
import app.backup.putLong
import app.backup.readLong
import app.bill2.BillPage
import app.binding.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation

/*
 * The home page's bill list (app.bill.ui2.CalendarFragment2 with PageStateViewModel): its selection
 * (a CategoryItem: remoteId the ledger, 0 for every ledger; syncedAt..expiresAt the time range;
 * level the range type, 0 day, 1 month, 2 year, 3 all, 4 custom; sortOrder the bill type,
 * Int.MAX_VALUE for every type) and the page the selection shows.
 */

/** The selection's first value and the checks PageStateViewModel makes on it. */
object HomeSelection {
    /** The stored ledger of the home page (LoadLedgerIdCacheTask writes it). */
    const val KEY_LEDGER_ID = "key_select_ledger_id_cache"

    /** The selection the page starts with: the stored ledger and bill type, every time. */
    @JvmStatic
    fun newHolder(): MutableStateFlow<CategoryItem> {
        val ledgerId = runBlocking { dataStore.readLong(KEY_LEDGER_ID, 0L) }
        val billType = (runBlocking { BillTypeCacheReader().run() } as Number).toInt()
        val start = CategoryItem()
        return MutableStateFlow(
            CategoryItem.copy(start, ledgerId, 0L, 0L, 0, billType, null, null, 0L, null, null, 0, null, 0x1FFEE)
        )
    }

    /** Whether [ledgerId] names a stored ledger. */
    @JvmStatic
    fun isLedger(ledgerId: Long): Boolean {
        @Suppress("UNCHECKED_CAST")
        val ledgers = runBlocking {
            AppDatabase.getInstance().ledgerDao().getLedgerFlow().first()
        } as List<app.account.Account>
        return ledgers.any { it.id == ledgerId }
    }

    /**
     * The bills the selection shows, newest first: those of its ledger (every ledger for 0) whose
     * time lies in its range and, unless every type is chosen, of its bill type; templates and
     * pre-orders are not bills of the list.
     */
    @JvmStatic
    fun billsOf(selection: CategoryItem, bills: List<Bill>): List<Bill> = bills.filter { bill ->
        bill.sourceType == 0 && !bill.includedInStats &&
            (selection.remoteId == 0L || bill.totalAmount == selection.remoteId) &&
            bill.createdAt >= selection.syncedAt && bill.createdAt <= selection.expiresAt &&
            (selection.sortOrder == Int.MAX_VALUE || bill.billType == selection.sortOrder)
    }
}

/**
 * Keeps the page state of a PageStateViewModel: each change of the selection or of the Bill table
 * reads the bills again and publishes the page (its ledger, range start, range type and bills).
 */
class LoadPageJob(private val viewModel: PageStateViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PageStateViewModel launches: `new LoadPageJob(this, null)`. */
    constructor(viewModel: PageStateViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val database = AppDatabase.getInstance()
        @Suppress("UNCHECKED_CAST")
        val selection = viewModel.getStateHolder() as MutableStateFlow<CategoryItem>
        combine(selection, database.invalidationTracker.createFlow("Bill")) { args, _ ->
            @Suppress("UNCHECKED_CAST")
            val bills = HomeSelection.billsOf(args, database.categoryDao().getAllBills() as List<Bill>)
            BillPage(args.remoteId, args.syncedAt, args.level, bills, 0, null, 0x180)
        }.flowOn(Dispatchers.IO).collect { page ->
            @Suppress("UNCHECKED_CAST")
            (viewModel.state as MutableStateFlow<BillPage>).value = page
        }
    }
}

/** Stores the home page's chosen ledger (ResetTimestampJob runs it before it changes the selection). */
class LoadLedgerIdCacheTask(private val ledgerId: Long) : suspend (CoroutineScope) -> Any {
    constructor(ledgerId: Long, completion: Continuation<*>?) : this(ledgerId)

    override suspend fun invoke(scope: CoroutineScope): Any = dataStore.putLong(HomeSelection.KEY_LEDGER_ID, ledgerId)
}

/** Stores the home page's chosen bill type, which BillTypeCacheReader reads back. */
class SaveBillTypeCacheTask(private val billType: Int) : suspend (CoroutineScope) -> Any {
    constructor(billType: Int, completion: Continuation<*>?) : this(billType)

    override suspend fun invoke(scope: CoroutineScope): Any = dataStore.putInt("key_select_bill_type_cache", billType)
}
