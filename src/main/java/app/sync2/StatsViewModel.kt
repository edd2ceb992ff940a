package app.sync2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account2.AccountRepository
import app.R
import app.account.Account2
import app.account.AccountFolder
import app.account.Bill
import app.account2.CurrencyRepository
import app.background.AppUtils
import app.bill2.SummaryReport
import app.binding.AppDatabase
import app.calendar.util.createTableFlow
import geometry.GeometryUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import app.backup.dataStore
import app.backup.readBoolean
import kotlinx.coroutines.Dispatchers

/**
 * The assets tab's state: the account groups with their accounts and balances, and the sums
 * shown above them. It is rebuilt whenever the Account, AccountGroup or Bill table changes.
 */
class StatsViewModel : ViewModel() {
    val accountRepository: Lazy<AccountRepository> = lazy { AccountRepository }
    @JvmField
    val mutableState = MutableStateFlow(SummaryReport(6, null, null))
    @JvmField
    val state: StateFlow<SummaryReport> = mutableState.asStateFlow()
    var items: List<Bill> = emptyList()
    @JvmField
    var maxAmount: Double = 0.0
    @JvmField
    var minAmount: Double = 0.0
    @JvmField
    var totalSum: Double = 0.0
    /**
     * Starts at -0.0: == treats it as equal to 0.0, but equals() and compareTo() tell the two
     * apart.
     */
    @JvmField
    var lastAmount: Double = -0.0

    init {
        // Runs once per instance and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch {
            // Rebuilt when a table changes and when a setting changes (a group expanded or collapsed).
            AccountRepository.database.createTableFlow("Account", "AccountGroup", "Bill") { }
                .combine(dataStore.data) { _, _ -> buildReport() }
                .flowOn(Dispatchers.IO)
                .collect { mutableState.value = it }
        }
    }

    /**
     * Each account's balance is the signed sum of its bills in its own currency. Folders total
     * their accounts into their subtitle in the standard currency; the accounts counted in the
     * assets are split by sign into minAmount (zero or more) and lastAmount (below zero).
     */
    private suspend fun buildReport(): SummaryReport {
        val dao = AccountRepository.database
        val groups: List<AccountFolder> = dao.getAllGroups(true)
        val accounts: List<Account2> = dao.getAllWithTotalAmount(false)
        @Suppress("UNCHECKED_CAST")
        val bills = AppDatabase.getInstance().categoryDao().getAllBills() as List<Bill>
        items = bills
        val standard = CurrencyRepository.standardCurrency
        for (account in accounts) {
            account.balance = AccountRepository.balanceOf(account, bills)
        }
        // An account's group id is read into createdAt; group 0 is the built-in "others" group.
        val folders = ArrayList<AccountFolder>()
        val others = AccountRepository.getAccountGroup(0L)
        for (folder in groups + listOfNotNull(others)) {
            val children = accounts.filter { it.createdAt == folder.key }
            if (children.isEmpty() && folder.key == 0L) continue
            folder.children = children
            folder.visible = dataStore.readBoolean("key_account_group_expand_${folder.key}", true)
            val total = children.sumOf { GeometryUtils.convert(it.balance, it.mainCurrency, standard) }
            folder.subtitle = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, total), false, standard, false, 11)
            folders.add(folder)
        }
        val counted = accounts.filter { it.archived }.map { GeometryUtils.convert(it.balance, it.mainCurrency, standard) }
        minAmount = counted.filter { it >= 0.0 }.sum()
        lastAmount = counted.filter { it < 0.0 }.sum()
        val headerSums = listOf(
            Triple(-100, R.string.assets_total_assets, ""),
            Triple(-101, R.string.assets_total_debts, ""),
        )
        return SummaryReport(0, headerSums, folders)
    }

    /**
     * The running net balance at the end of each month that has bills, oldest first, in the
     * standard currency; the last point is the current balance shown above the lists.
     */
    suspend fun loadStatistics(): List<Pair<String, Double>> = kotlinx.coroutines.withContext(Dispatchers.Default) {
        val standard = CurrencyRepository.standardCurrency
        val format = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT)
        var running = 0.0
        items.sortedBy { it.createdAt }
            .groupBy { format.format(java.util.Date(it.createdAt)) }
            .map { (month, bills) ->
                running += bills.sumOf { GeometryUtils.convert(it.netAmount(), it.currency, standard) }
                Pair(month, running)
            }
    }

    companion object {
        /** The stored show-amounts flag (key_treasure_show_money), read once and then kept here. */
        @JvmField
        var treasureEnabled: Boolean? = null
    }
}
