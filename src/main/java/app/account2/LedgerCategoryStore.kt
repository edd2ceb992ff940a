/*
 * Keeps each ledger's category tree in memory, resolves category icon resource ids from it, and
 * passes bill, ledger and amount queries and writes to a BillRepository. Category lists are filled
 * on demand from the AppDataStore flow into categoriesByLedger. Each save clears iconCache so
 * later lookups use the new tree. resolveIconResId first calls ensureCategoriesLoaded, which
 * blocks on observeCategories when needed, and then searches the cached trees through
 * findMipmapIcon. The amount helpers sum fees and expenses of bills that share a billLink and
 * write the totals back through the repository.
 */
package app.account2

import app.R
import app.account.AccountPrefs
import app.account.Bill
import app.account.BillFee
import app.backup.AppDataStore
import app.backup.CategoryNames
import app.bill.db.BillRepository
import app.bill2.BillFormUiState
import app.bill2.BillFstCategoryUiState
import app.common.CommonUtils
import app.common.NumberUtils
import app.core.newLazyValue
import app.util2.MoneyUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal object LedgerCategoryStore {
    private val categoryStore = newLazyValue {
        SwitchAggregator(arrayOf("key_custom_categories_in_1", "key_custom_categories"))
    }

    private val ledgerStore = newLazyValue {
        BillRawItem()
    }

    /** ledgerId -> UiState 分类列表 */
    private val categoriesByLedger = ConcurrentHashMap<Long, List<BillFstCategoryUiState>>()

    /** key -> iconResId */
    private val iconCache = mutableMapOf<String, Int>()

    private val repository by newLazyValue {
        BillRepository()
    }


    suspend fun saveCategoryList(
        categoryId: Long,
        fstCategories: List<BillFstCategoryUiState>,
        imported: Boolean = false,
        syncRemote: Boolean = true
    ) {
        // The cache is updated before the persistence check, so memory holds the list even when it
        // is not written to prefs.
        categoriesByLedger[categoryId] = fstCategories
        // 导入的数据不回写；需要同步时空列表也不回写
        if (!imported && (!syncRemote || fstCategories.isNotEmpty())) {
            // Runs only for non-imported lists, and then only when syncRemote is false or the list
            // is non-empty; an empty list with syncRemote true stays cache-only.
            AccountPrefs.customCategories.save(categoryId, fstCategories)
        }
        // Icons cached from the previous tree could be stale, so every save drops all of them.
        iconCache.clear()
    }

    fun observeCategoryList(categoryId: List<Long>) =
        repository.observeCategoryList(categoryId)

    fun observeBillsByIds(ids: List<Long>) =
        repository.observeBillsByIds(ids)

    fun observeLedger(ledgerId: Long?) =
        if (ledgerId != null) {
            repository.observeLedger(ledgerId)
        } else {
            repository.observeLedgers()
        }

    /**
     * Sets groupType on every link of the given bills. For type 3 or 4 it then recomputes each
     * bill's totals from bills sharing its link, passing isLoan = true for 4; other types change
     * only the group type.
     */
    suspend fun syncCategoryIcons(categories: ArrayList<Long>, groupType: Int) {
        val bills = searchByCategories(categories)
        val billLinks = bills.map {
            it.billLink
        }.toTypedArray()
        repository.setGroupType(*billLinks, groupType = groupType)
        for (bill in bills) {
            // An empty billLink gives an empty list, so updateCategoryTotals then writes blank
            // strings.
            val linkedBills = searchByText(bill.billLink)
            if (groupType == 3) {
                // The bill's own id is passed as the row whose amounts are updated.
                updateCategoryTotals(bill.id, linkedBills)
            } else if (groupType == 4) {
                updateCategoryTotals(bill.id, linkedBills, isLoan = true)
            }
        }
    }

    suspend fun loadLedgerRow(ledgerId: Long) = repository.loadLedgerRow(ledgerId)

    suspend fun fetchLedgerRow(ledgerId: Long) =
        CommonUtils.toSerializableList(repository.fetchLedgerRows(ledgerId))

    suspend fun getTop30CategoriesByLedgerId(ledgerId: Long) =
        repository.observeTopCategories(ledgerId).first()

    suspend fun searchByText(query: String): List<Bill> = if (query.length > 0) {
        repository.searchBills(query)
    } else {
        emptyList()
    }

    suspend fun searchByCategories(categories: List<Long>): List<Bill> =
        repository.getBillsByIds(categories)

    fun observeCustomCategoriesKey(ledgerId: Long) =
        AppDataStore.categoryFlow(
            "key_custom_categories_in_ledger_$ledgerId"
        ).filterNotNull()

    /** 缓存中没有该账本的分类时，同步加载一次 */
    fun ensureCategoriesLoaded(ledgerId: Long) {
        // Ledger 0 is loaded here only when nothing is cached yet; once any ledger is cached, the
        // ledger-0 lookup instead scans the cached ledgers.
        if (ledgerId == 0L && categoriesByLedger.isEmpty()) {
            // Blocks the calling thread until the data store emits a non-null list for the ledger.
            runBlocking {
                observeCategories(0L)
            }
        } else {
            val categories = categoriesByLedger[ledgerId]
            // A missing or empty entry leads to observeCategories, which reads the store only when
            // the ledger has no entry at all.
            if (categories.isNullOrEmpty()) {
                runBlocking {
                    observeCategories(ledgerId)
                }
            }
        }
    }

    fun observeLedgerBills(ledgerId: Long) =
        repository.observeLedgerBills(ledgerId)

    fun observeTransactionsFiltered(
        ledgerId: Long,
        fromDate: Long,
        untilDate: Long,
        categoryIds: List<Long>?
    ) =
        if (ledgerId != 0L && LedgerManager.hasLedger(ledgerId)) {
            if (categoryIds == null) {
                repository.observeBillsInRange(ledgerId, fromDate, untilDate)
            } else {
                repository.observeFilteredBillsInRange(ledgerId, categoryIds, fromDate, untilDate)
            }
        } else {
            if (categoryIds == null) {
                repository.observeBillsInRange(null, fromDate, untilDate)
            } else {
                repository.observeFilteredBillsInRange(null, categoryIds, fromDate, untilDate)
            }
        }

    fun observeTransactions(
        ledgerId: Long,
        fromDate: Long,
        untilDate: Long
    ) = observeTransactionsFiltered(ledgerId, fromDate, untilDate, null)

    fun searchBillsByText(
        billLink: String
    ): Flow<List<Bill>> = if (billLink.length > 0) {
            repository.observeBillsByLink(billLink)
        } else {
            emptyFlow()
        }



    /** 按顺序把金额分摊到各账单，分完后剩余的账单记下未分摊的部分 */
    suspend fun splitAmountAcrossItems(amount: Bill, items: List<Bill>) {
        if (items.isEmpty()) return
        // remaining is reduced by each item in time order. Example: amount 100 with items 30, 50,
        // 40 gives 70 and then 20, so both are cleared. It then drops to -20, so the third item
        // records 20.
        var remaining = amount.moneyAmount
        val updated = buildList {
            items.sortedBy { it.time }.forEach { item ->
                val itemAmount = MoneyUtils.parse(item.returnMoneyNum)
                remaining -= itemAmount

                if (remaining >= 0.0) {
                    val newItem = item.copy(
                        returnMoneyNum = ""
                    )
                    add(newItem)
                } else {
                    val partial = abs(remaining)
                    val newItem = item.copy(
                        returnMoneyNum = MoneyUtils.format(2, partial)
                    )
                    add(newItem)
                    // Reset to zero, so every later item goes negative by its own value and keeps
                    // its full amount, formatted again.
                    remaining = 0.0
                }
            }
        }

        val boxedItems = updated.toTypedArray()

        // All items, cleared or partial, are written back in one insert.
        repository.insertBills(*boxedItems)
    }

    suspend fun updateBillAmounts(bill: Bill, form: BillFormUiState) {
        // Adds fee, form money and the bill's existing expenseMoney; fee 2, money 10 and existing
        // 5 give 17.
        val expense = MoneyUtils.format(
            2,
            NumberUtils.toDouble(form.fee) + (MoneyUtils.parse(form.money) + MoneyUtils.parse(bill.expenseMoney))
        )
        // Repayment adds only the fee to the existing repaymentMoney.
        val repayment = MoneyUtils.format(2, NumberUtils.toDouble(form.fee) + MoneyUtils.parse(bill.repaymentMoney))
        repository.updateAmounts(
            listOf(bill.id),
            expense,
            repayment,
            if (form.isLoan) true else null,
            form.isSettled
        )
    }

    suspend fun saveDailyItem(item: Bill) = withContext(Dispatchers.Default) {
        repository.insertBills(item)
    }

    suspend fun clearLedgerCategories(ledgerId: Long) {
        withContext(Dispatchers.Default) {
            // Only the category entry is removed; icon ids already in iconCache for this ledger
            // stay until the next save.
            categoriesByLedger.remove(ledgerId)
        }
    }

    suspend fun updateCategoryTotals(
        ledgerId: Long,
        items: List<Bill>,
        isLoan: Boolean? = null,
        isRepayment: Boolean = true
    ) {
        // Both totals are blank strings for an empty list; the expense total is the sum of
        // expenseAmount.
        val timeExpense = if (items.isEmpty()) ""
        else MoneyUtils.format(2, items.sumOf { it.expenseAmount })
        val timeRepayment = if (items.isEmpty()) ""
        else {
            var total = 0.0
            for (item in items) {
                // The repayment total sums fee, so fees 1.5 and 2 give 3.5.
                total += NumberUtils.toDouble(item.fee)
            }
            MoneyUtils.format(2, total)
        }

        // The two repository calls take isLoan in different argument positions: fourth for
        // updateAmounts, fifth for updateAmountsDirectly.
        if (isRepayment) {
            val ids = listOf(ledgerId)
            repository.updateAmounts(ids, timeExpense, timeRepayment, isLoan, null)
        } else {
            repository.updateAmountsDirectly(listOf(ledgerId), timeExpense, timeRepayment, null, isLoan)
        }
    }

    suspend fun resetData() {
        repository.resetData()
    }

    fun resolveIconResId(
        categoryId: Long,
        firstCategory: String,
        secondCategory: String,
        billType: Int?
    ): Int {
        // A null billType appears as "null" in the key, so it is cached apart from any concrete
        // type.
        val key = "${categoryId}_${firstCategory}_${secondCategory}_${billType}"
        iconCache[key]?.let { return it }

        // Loads the tree first, because findMipmapIcon reads only the cache.
        ensureCategoriesLoaded(categoryId)

        // categoryId 为 0 时在所有账本中查找
        val resId = if (categoryId == 0L) {
            var found: Int? = null
            // The first ledger with a match wins; ConcurrentHashMap iteration order is not
            // defined.
            for (ledgerCategories in categoriesByLedger.entries) {
                found = findMipmapIcon(ledgerCategories.key, firstCategory, secondCategory, billType)
                if (found != null) break
            }
            found ?: R.mipmap.EE
        } else {
            findMipmapIcon(categoryId, firstCategory, secondCategory, billType) ?: R.mipmap.EE
        }

        // The fallback id is cached too, so a miss is not searched again until the next save.
        iconCache[key] = resId
        return resId
    }

    fun findMipmapIcon(
        categoryId: Long,
        category1: String,
        category2: String,
        billType: Int?
    ): Int? = runCatching {
        // The returns exit findMipmapIcon directly, because runCatching is inline; any exception
        // thrown in the block becomes null.
        val categories = categoriesByLedger[categoryId] ?: return null
        // A parent matches by raw or localized name; a null billType accepts any type.
        val fatherCategory = categories.firstOrNull {
            (it.name == category1 || CategoryNames.localized(it.name).equals(category1)) &&
                    (billType == null || billType == it.billType)
        } ?: return null
        val childCategory = fatherCategory.secCategories?.firstOrNull {
            it.name == category2 || CategoryNames.localized(it.name).equals(category2)
        } ?: return null
        CommonUtils.resourceId(childCategory.icResKey, "mipmap")
    }.getOrNull()

    suspend fun observeCategories(ledgerId: Long): List<BillFstCategoryUiState> {
        categoriesByLedger[ledgerId]?.let { return it }
        // Suspends until the ledger's key has a non-null value.
        val categories = observeCustomCategoriesKey(ledgerId).first()
        // imported = true keeps it out of prefs, but the save still clears iconCache.
        saveCategoryList(ledgerId, categories, imported = true)
        return categories
    }

    /** 返回 (借出账单 id, 还款账单 id, 第一个非空手续费) */
    suspend fun resolveLinkedBills(billLink: String): Triple<Long, Long, BillFee?> {
        val bills = searchByText(billLink)
        // Each id is 0 when no bill of that kind shares the link.
        val loanBillId = bills.firstOrNull { it.isLoanBill }?.id ?: 0L
        val repaymentBillId = bills.firstOrNull { it.isRepaymentBill }?.id ?: 0L
        var fee: BillFee? = null
        // Takes the first non-null fee in search result order.
        for (bill in bills) {
            val billFee = bill.fee
            if (billFee != null) {
                fee = billFee
                break
            }
        }
        return Triple(loanBillId, repaymentBillId, fee)
    }

    suspend fun fetchCategoriesByIds(categoryIds: List<Long>) = withContext(Dispatchers.Default) {
        // Failures are returned inside the Result rather than thrown to the caller.
        runCatching {
            searchByCategories(categoryIds)
        }
    }
}
