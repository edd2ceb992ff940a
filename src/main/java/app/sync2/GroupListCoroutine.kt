/*
 * Holds three suspend blocks. GroupListCoroutine branches on the current bill's kind and loads
 * linked, rebate or installment bills on the IO dispatcher. It then publishes them to the holder's
 * state flow, or runs the finish action when there is no bill or a checked loader returns null.
 * PageSummaryCoroutine builds a page summary, awaits its totals, may post a refresh event and
 * formats the expense, income and balance texts. AccountGroupsCoroutine fills the given folders
 * with their accounts, appends up to three more and reads each folder's expanded flag.
 */
package app.sync2

import app.account.Account2
import app.account.AccountFolder
import app.bill2.BillRecord as BillItem
import app.account2.AccountQueryTask
import app.account2.AccountRepository
import app.account2.CurrencyRepository
import app.backup.dataStore
import app.backup.readBoolean
import app.bill2.PageSummary
import app.db.schema.Name
import app.filter.FilterState
import app.format.formatAmount
import app.format.roundScale
import app.mapper.toBillEntity
import app.ui2.RefreshEvent
import app.ui2.FinishAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Publishes the detail state for the current bill, loading the linked bills it depends on.
 */
class GroupListCoroutine(
    private val repository: DatabaseHolder,
    private val scope: CoroutineScope,
    private val finishAction: FinishAction,
) : suspend (BillItem?, BillItem?) -> Unit {

    /**
     * Branches run in order and each ends with one state update or a finish call, except the last,
     * which always updates and never finishes.
     */
    override suspend fun invoke(current: BillItem?, previous: BillItem?) {
        val stateFlow = repository.stateFlow

        if (current == null) {
            finishAction.invoke()
            return
        }

        // Set before any branch, so currentBill already holds this bill when any loader below
        // runs.
        repository.currentBill = current

        if (current.isCashAdvance() || current.isRefundType()) {
            val linked = withContext(Dispatchers.IO, LinkedBillLoader(repository, current, null))
            if (linked == null) {
                finishAction.invoke()
            } else {
                // update may rerun its lambda if the state changes concurrently, so the entities
                // can be built more than once.
                stateFlow.update { state ->
                    val linkedEntity = toBillEntity(linked)
                    // merged is current carrying the linked bill's linkInfo.
                    val merged = current.copy(linkInfo = linked.linkInfo)
                    merged.restoreFrom(current)
                    state.copy(primaryItem = linkedEntity, mergedItem = toBillEntity(merged))
                }
            }
            return
        }

        if (!current.hasInstallment()) {
            // A deferred bill with an empty rebateLink falls through to the plain case.
            if (current.isDeferred() && current.rebateLink.length > 0) {
                val rebate = withContext(Dispatchers.IO, RebateBillLoader(repository, current, null))
                if (rebate == null) {
                    finishAction.invoke()
                } else {
                    stateFlow.update { state ->
                        val original = toBillEntity(current)
                        val rebateEntity = toBillEntity(rebate)
                        // The rebate entity points back at the original via importKey; the
                        // original is also kept as originalItem.
                        rebateEntity.importKey = original
                        state.copy(primaryItem = rebateEntity, originalItem = original)
                    }
                }
                return
            }

            stateFlow.update { state ->
                val rawEntity = toBillEntity(current)
                // importKey is null when there is no previous bill.
                rawEntity.importKey = previous?.let { toBillEntity(it) }
                state.copy(primaryItem = rawEntity)
            }
            return
        }

        // Nonzero installment status: the loaded parent becomes primaryItem and this bill becomes
        // sourceItem.
        if (current.liteInstallment.status != 0) {
            val parent = withContext(Dispatchers.IO, InstallmentBillLoader(repository, current, null))
            if (parent == null) {
                finishAction.invoke()
            } else {
                stateFlow.update { state ->
                    state.copy(primaryItem = toBillEntity(parent), sourceItem = toBillEntity(current))
                }
            }
            return
        }

        // Status 0: there is no null check or finish call here; the installment list becomes
        // relatedItems.
        val installments = withContext(Dispatchers.IO, InstallmentListLoader(repository, current, null))
        stateFlow.update { state ->
            state.copy(primaryItem = toBillEntity(current), relatedItems = installments)
        }
    }
}

/**
 * Builds the page summary for the given bills and formats its totals.
 */
class PageSummaryCoroutine(
    private val viewModel: PageStateViewModel,
    private val scope: CoroutineScope,
) : suspend (FilterState, List<BillItem>) -> PageSummary {

    override suspend fun invoke(filter: FilterState, bills: List<BillItem>): PageSummary {
        val currency = CurrencyRepository.defaultCurrency
        val config = viewModel.pageConfig()
        val startTime = viewModel.startTime()
        val endTime = config.endTime
        // An inactive filter contributes no filters; an active one contributes only its enabled
        // items.
        val filters = if (filter.active) {
            filter.items().filter { it.isEnabled }
        } else {
            emptyList()
        }
        val summary = PageSummary(
            startTime = startTime,
            endTime = endTime,
            mode = config.mode,
            bills = bills,
            order = config.order,
            filters = filters,
        )

        // The result is awaited at once, so invoke suspends until the totals are ready and
        // rethrows their failure.
        val totals = scope.async(block = TotalsCalculator(bills, null)).await()
        val first = totals.first.toDouble()
        val second = totals.second.toDouble()

        // Announce a refresh unless one of the pending ids is among the loaded bills
        val pendingIds = viewModel.cacheStore
        // Example: pending ids {5} with loaded ids [3, 4] match none, so the set is cleared and
        // the event posted; loaded ids [5] skip both steps and keep the set.
        if (pendingIds.isEmpty() || bills.none { pendingIds.contains(it.id) }) {
            pendingIds.clear()
            val event = RefreshEvent(summary = summary)
            (y2.b_2.a() as x2.d_2).g(RefreshEvent::class.java.name, event, 0L)
        }

        summary.expenseText = formatAmount(roundScale(2, first), false, currency, false)
        summary.incomeText = formatAmount(roundScale(2, second), false, currency, false)
        // first is the expense and second the income, so balance is income minus expense, e.g. 100
        // - 40.5 = 59.5.
        summary.balanceText = formatAmount(roundScale(2, second - first), false, currency, false)
        return summary
    }
}

/**
 * Sorts the accounts into their folders and adds the ungrouped, type 1 and deleted folders.
 */
class AccountGroupsCoroutine(
    private val viewModel: StatsViewModel,
) : suspend (List<AccountFolder>, List<Account2>) -> List<AccountFolder> {

    override suspend fun invoke(groups: List<AccountFolder>, accounts: List<Account2>): List<AccountFolder> {
        val folders = buildList<AccountFolder> {
            for (folder in groups) {
                // Each given folder is mutated to hold its matching accounts, sorted with
                // SortComparator(6); type 1 accounts are not excluded here.
                folder.accounts = accounts.filter { it.groupId == folder.id }.sortedWith(SortComparator(6))
            }
            addAll(groups)

            val folderItem: AccountFolder? = viewModel.folderRepository.getFolder(0L)
            if (folderItem != null) {
                folderItem.accounts = accounts.filter { it.groupId == 0L && it.type != 1 }
                    .sortedWith(SortComparator(7))
                add(folderItem)
            }

            val updatedRepository = viewModel.accountRepository.value as AccountRepository
            // A true IO query adds folder -1 with every type 1 account, whatever its groupId; its
            // third value is one below the deleted folder's.
            if (withContext(Dispatchers.IO, AccountQueryTask(2, null))) {
                val specialFolder = AccountFolder(-1L, Name("account_type_1"), 9223372036854775806L)
                specialFolder.accounts = accounts.filter { it.type == 1 }
                add(specialFolder)
            }

            val deleted = accounts.filter { it.groupId == Long.MIN_VALUE && it.deleted }
            if (deleted.isNotEmpty()) {
                // This folder is added only when some account is deleted and has groupId
                // Long.MIN_VALUE.
                val deletedFolder = AccountFolder(Long.MIN_VALUE, Name("title_deleted"), Long.MAX_VALUE)
                deletedFolder.accounts = deleted
                add(deletedFolder)
            }
        }

        for (folder in folders) {
            // Each folder, given or added, defaults to expanded when no flag is stored for its id.
            folder.expanded = dataStore.readBoolean("key_account_group_expand_${folder.id}", true)
        }
        return folders
    }
}
