/*
 * Serves accounts and account groups, reading them through the DAOs from AppDatabase and keeping
 * single records in accountCache and groupCache. Point lookups go from getAccount to the cache to
 * the database, with two built-in accounts answered before any query. List screens get flows built
 * by createTableFlow on the Account or AccountGroup table. Each save or delete here evicts or
 * overwrites the cached entries for the ids it touches.
 */
package app.account2

import app.account.Account2
import app.account.AccountFolder
import app.bill.db.BillDao
import app.binding.AppDatabase
import app.bill.db.LedgerDatabaseDao
import app.calendar.util.ViewUtils

import app.calendar.util.createTableFlow
import app.db.schema.Name
import app.flow.GroupFlow
import kotlinx.coroutines.flow.Flow as QueryFlow
import kotlinx.coroutines.flow.first as await
import app.settings.IconGroup
import app.settings.ResourceItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

object AccountRepository {

    val billDao: BillDao by lazy { AppDatabase.getInstance().billDao() }
    val database: LedgerDatabaseDao by lazy { AppDatabase.getInstance().accountDao() }
    /**
     * Kotlin's getOrPut treats a stored null as absent, so an id with no row is queried again on
     * every lookup.
     */
    val accountCache: MutableMap<Long, Account2?> = Collections.synchronizedMap(mutableMapOf<Long, Account2?>())
    val auxiliaryCache = mutableMapOf<Any?, Any?>()
    val groupCache = mutableMapOf<Long, AccountFolder?>()

    /**
     * Built-in accounts with ids -1 and -100; getAccount returns these shared instances without
     * querying or caching.
     */
    val allAccount = Account2(-1, 0, 0, Name("act_calendar_all", ""), null, null, null, null, null, false, 3702)
    val autoAccount = Account2(-100, 0, 0, Name("act_auto", ""), null, null, null, null, null, false, 3702)

    /**
     * Runs once, on first access to the object, and launches BounsDicSerializer through
     * ViewUtils.launchDefaultTask.
     */
    init {
        ViewUtils.launchDefaultTask(BounsDicSerializer(showError = true))
    }

    @JvmStatic
    fun getAccount(accountId: Long): Account2? {

        // The sentinel checks must come before the id <= 0 guard. For example, -1 gives
        // allAccount, -5 gives null, and only positive ids such as 42 reach the cache and then the
        // database.
        if (accountId == allAccount.accountId) {
            return allAccount
        }
        if (accountId == autoAccount.accountId) {
            return autoAccount
        }
        if (accountId <= 0) {
            return null
        }
        return accountCache.getOrPut(accountId) {
            database.getAccountById(accountId)
        }

    }

    @JvmStatic
    fun getAccountGroup(groupId: Long): AccountFolder? {
        if (groupId < 0) return null
        // Group 0 is the built-in "others" group and is never stored
        return if (groupId == 0L) {
            AccountFolder(0L, Name("title_others", ""), 9223372036854775806L)
        } else {
            groupCache.getOrPut(groupId) { database.getGroupById(groupId) }
        }
    }

    fun observeAccountById(accountId: Long): QueryFlow<Account2?> {
        return database.createTableFlow(
            "Account"
        ) { getAccountById(accountId) }
    }

    fun getAccountName(accountId: Long): String {
        // Asked on the main thread too (the import screen's account button, the home chart's account groups).
        val account = findById(accountId)
        // Gives an empty string when the account, its name or its displayName is missing.
        return if (account == null || account.name == null) "" else account.name.displayName ?: ""
    }

    /** The names the bill cards (app.bill2.BillRecord) and the bill detail screen use. */
    @JvmStatic
    fun format(accountId: Long): String = getAccountName(accountId)

    @JvmStatic
    fun findAccount(accountId: Long): Account2? = getAccount(accountId)

    /**
     * The keypad's lookup of an account card's account (null when not stored). The keypad asks on
     * the main thread, where the database may not be read: an account not yet cached is read on IO.
     */
    @JvmStatic
    fun findById(accountId: Long): Account2? =
        accountCache[accountId] ?: kotlinx.coroutines.runBlocking(Dispatchers.IO) { getAccount(accountId) }

    /**
     * An account's balance: the signed sum of the bills booked on it, each in the account's own
     * currency (the assets tab and the account detail count it alike).
     */
    fun balanceOf(account: Account2, bills: List<app.account.Bill>): Double =
        bills.filter { it.sourceType == 0 && it.paidAmount == account.accountId }.sumOf {
            // Counts only bills whose sourceType is 0 and whose paidAmount equals the account's
            // id. Each netAmount is converted into mainCurrency before summing, and no match gives
            // 0.0.
            geometry.GeometryUtils.convert(it.netAmount(), it.currency, account.mainCurrency)
        }

    suspend fun loadAccounts(): List<Account2> {
        // Takes only the first emission of the default flow, which queries
        // getAllWithTotalAmount(false).
        return observeAccounts().await()
    }

    fun observeAccounts(
        includeAll: Boolean = false,
        isDebtPayment: Boolean = false
    ): QueryFlow<List<Account2>> {
        // With includeAll, isDebtPayment is ignored.
        return if (includeAll) {
            database.createTableFlow("Account") { getAll() }
        } else {
            database.createTableFlow("Account") { getAllWithTotalAmount(isDebtPayment) }
        }


    }

    fun observeAccountGroups(): GroupFlow {
        val observeLazyValue2 = database.createTableFlow("AccountGroup") { getAllGroups(true) }
        return GroupFlow(observeLazyValue2)
    }

    suspend fun loadAccountNames(): List<IconGroup> {
        val accountNames = withContext(Dispatchers.IO) {
            BillStorage.getAccountNames()
        }
        return listOf(IconGroup(0, accountNames.map { ResourceItem(it) }))
    }

    private fun removeAccountFromCache(accountId: Long) {
        accountCache.remove(accountId)
    }

    suspend fun deleteAccount(account: Account2, isDebtPayment: Boolean) {
        // Unlinking runs while linkedIds is still intact, so linked accounts are rewritten before
        // this one is deleted or reset.
        removeAccountWithChildren(account, skipParentUpdate = false)
        // A debt-payment account keeps its row and its bills. A copyWith of it, with updatedAt
        // forced to Long.MIN_VALUE, is saved instead.
        if (!isDebtPayment) {
            billDao.deleteBillsByAccountId(account.accountId)
            database.deleteAccount(account)
        } else {
            database.saveAccounts(arrayOf(Account2.copyWith(account, 0, 0, 0, null, null, null, null, false, null, null, false, false, 7935).apply { updatedAt = Long.MIN_VALUE }))
        }
        removeAccountFromCache(account.accountId)
    }

    suspend fun deleteAccounts(ids: ArrayList<Long>) {
        database.deleteAccountsByIds(ids)
        ids.forEach { removeAccountFromCache(it) }
    }

    private suspend fun removeAccountWithChildren(
        account: Account2,
        skipParentUpdate: Boolean = false,
    ) {
        val rawLinkIds = account.linkedIds ?: return
        val childLinkIds = rawLinkIds.toMutableList()


        // updatedParentIds is the same list as childLinkIds, so dropping the own id here also
        // drops it from the load below. A primary account, or skipParentUpdate, keeps the id and
        // clears every linked parent's entries.
        val updatedParentIds = if (skipParentUpdate || account.isPrimary) {
            null
        } else {
            childLinkIds.apply { remove(account.accountId) }
        }
        val accounts = loadAccountsByIds(childLinkIds)
        val otherAccounts = accounts.filterTo(ArrayList()) { it.accountId != account.accountId }
        otherAccounts.forEach { childAccount ->
            childAccount.parent?.let {
                val size = updatedParentIds?.size

                // Elvis binds tighter than >, so this reads (size ?: 0) > 1. Example: deleting
                // non-primary 5 from [5, 7, 9] leaves [7, 9], which both parents share. From [5,
                // 7] only [7] remains, so entries becomes null.
                it.entries = if (size ?: 0 > 1) updatedParentIds else null
            }
            // The cache takes the edited instance, so lookups match what is saved next.
            accountCache[childAccount.accountId] = childAccount
        }
        database.saveAccounts(otherAccounts.toTypedArray())
        account.parent?.entries = null
    }

    suspend fun saveAccounts(accounts: Array<Account2>) = withContext(Dispatchers.IO) {
        // it is still the input account inside apply, so the input's id is evicted.
        accounts.map { database.saveAccount(it).apply {
            removeAccountFromCache(it.accountId)
        } }
    }

    private suspend fun loadAccountsByIds(ids: List<Long>): List<Account2> {
        val accounts =
            database.getAccountsByIds(ids).associateBy { it.accountId }
        // Keeps the order of ids, skips ids with no row and repeats an account when its id
        // repeats. For example, ids [9, 4, 9] with only 9 stored give [a9, a9].
        return mutableListOf<Account2>().apply {
            ids.forEach {
                accounts[it]?.let(this::add)
            }
        }
    }

    suspend fun saveGroups(vararg groups: AccountFolder): LongArray {
        return database.saveAllGroups(groups).apply {
            // Returned ids line up with groups by index, and -1 keeps the group's own key.
            // Example: keys [3, 0] with results [-1, 12] cache folders 3 and 12.
            for (i in this.indices) {
                val id = this[i]
                val group = groups[i]
                val groupId = if (id == -1L) group.key else id
                groupCache[groupId] = AccountFolder(groupId, group.name, group.createdAt)
            }
        }
    }

    /** Deletes a group (the groups screen's delete); its accounts are moved by the caller. */
    suspend fun deleteFolder(folder: AccountFolder) {
        database.deleteGroup(folder)
        // Without this eviction, getAccountGroup would keep returning the deleted folder.
        groupCache.remove(folder.key)
    }

    /** The name the groups screen's order save (app.sync2.indexedListSaver) uses for saveGroups. */
    suspend fun saveFolders(vararg groups: AccountFolder): LongArray = saveGroups(*groups)


}
