/*
 * Builds the folder tree behind the account list, then totals the balances. Each group from
 * observeAccountGroups receives the accounts whose parentId equals its key. Root, type 1 and
 * deleted folders are appended when their conditions hold. One async balance load runs in the
 * caller's scope for each folder child. After awaitAll, each folder's subtitle shows its sum, and
 * the two refs get the overall non-negative and negative totals.
 */
package app.draremex

import app.account.Account2
import app.account.AccountFolder
import app.account2.AccountRepository
import app.background.AppUtils
import app.account2.CurrencyRepository
import app.account2.ActiveCheckLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref
import app.db.schema.Name

/**
 * 遍历账户分组和账户明细计算各类别总和。
 */
internal suspend fun CoroutineScope.loadLedgerTotals(
    accountsList: List<Account2>,
    dbRepository: AccountRepository,
    mapAssets: Ref.DoubleRef,
    mapLiabilities: Ref.DoubleRef,
) {
    val gets: MutableList<AccountFolder> = dbRepository.observeAccountGroups().first()
    val getAccountGroups: MutableList<Account2> = dbRepository.observeAccounts(
        includeHidden = true
    ).first()
    val list: List<AccountFolder> = buildList {

        // 把账户挂到对应分组。
        for (group in gets) {
            val accounts = ArrayList<Account2>()
            for (it in getAccountGroups) {
                if (it.parentId == group.key) {
                    accounts.add(it)
                }
            }
            group.children = accounts
        }
        addAll(gets)

        // 把无父账户挂到根分组。
        dbRepository.getAccountGroup(0)?.let { item ->
            val accounts = ArrayList<Account2>()
            getAccountGroups.forEach {
                // Type 1 accounts are left out of the root folder because the switch below may
                // give them a folder of their own.
                if (it.parentId == 0L && it.type != 1) {
                    accounts.add(it)
                }
            }
            item.children = accounts
            add(item)
        }

        // 按开关决定是否添加类型 1 的账户分组。
        if (withContext(Dispatchers.IO) {
                ActiveCheckLoader(2)
            }) {
            val child1 = AccountFolder(-1L, Name("account_type_1"))
            val accounts = ArrayList<Account2>()
            getAccountGroups.forEach {
                if (it.type == 1) {
                    accounts.add(it)
                }
            }
            child1.children = accounts
            add(child1)
        }

        // 把已删除的隐藏账户归入已删除分组。
        val accounts = java.util.ArrayList<Account2>()
        getAccountGroups.forEach {
            if (it.parentId == Long.MIN_VALUE && it.hidden) {
                accounts.add(it)
            }
        }
        // The deleted folder, keyed Long.MIN_VALUE, is added only when at least one hidden account
        // carries that parentId.
        if (accounts.isNotEmpty()) {
            val child = AccountFolder(Long.MIN_VALUE, Name("title_deleted"))
            child.children = accounts
            add(child)
        }
    }

    // 通过 async/awaitAll 并发加载每个账户余额。
    val deferreds = ArrayList<Deferred<Pair<Long, Double>>>()
    for (it in list) {
        it.children.forEach {
            deferreds.add(async {
                loadAccountBalance(it, accountsList)
            })
        }
    }
    val awaitAll = deferreds.awaitAll()

    // 把账户余额聚合到账户分组副标题。
    val resultMap = awaitAll.toMap()
    for (it in list) {
        var num = 0.0
        it.children.forEach {
            num += (resultMap[it.accountId] ?: 0.0)
        }
        it.subtitle = AppUtils.formatAmountWithSign(
            AppUtils.formatDouble(2, num), false,
            CurrencyRepository.standardCurrency, false
        )
    }
    // Example: balances 50, 0 and -20 put 50 in mapAssets and -20 in mapLiabilities. A zero
    // balance falls on the asset side, and an empty result leaves both at 0.0.
    mapAssets.element = resultMap.values.filter { it >= 0 }.sum()
    mapLiabilities.element = resultMap.values.filter { it < 0 }.sum()
}
