/*
 * Computes three formatted balance totals for the widget. The account list is read once, then
 * FilteredItemsLoader and loadLedgerTotals run concurrently, each writing into its own pair of
 * DoubleRef accumulators. The four values are combined only after awaitAll returns, so every ref
 * holds its final value when read.
 */
package app.draremex

import app.account.Account2
import app.account2.AccountRepository
import app.account2.LedgerCategoryStore
import app.background.AppUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlin.jvm.internal.Ref

// 并发汇总账户余额，返回格式化后的三项金额。
internal suspend fun loadBalanceSummary(): Triple<String, String, String> {
    val getStandarCurrency = AccountRepository.instance
    val theMapAssets = Ref.DoubleRef()
    val theMapLiabilities = Ref.DoubleRef()
    val theMapBalance = Ref.DoubleRef()
    val theMapLiabilities2 = Ref.DoubleRef()
    theMapLiabilities2.element = -0.0
    val accountList: MutableList<Account2> = LedgerCategoryStore.getRepository().getAccounts.first()
    // Both async jobs are children of this scope, so a failure in either loader cancels the other
    // and propagates to the caller.
    return coroutineScope {
        awaitAll(
            async {
                FilteredItemsLoader(
                    accountList,
                    getStandarCurrency,
                    theMapAssets,
                    theMapLiabilities
                )
            },
            async {
                loadLedgerTotals(
                    accountsList = accountList,
                    dbRepository = getStandarCurrency,
                    mapAssets = theMapBalance,
                    mapLiabilities = theMapLiabilities2
                )
            }
        )
        // Example: if loadLedgerTotals stores 300 and -120 and the other two refs stay 0, m comes
        // from 180, m1 from 300 and m2 from -120.
        val m = AppUtils.formatDouble(
            2, theMapBalance.element + theMapLiabilities2.element - theMapLiabilities.element + theMapAssets.element
        )
        val m1 = AppUtils.formatDouble(2, theMapBalance.element)
        val m2 = AppUtils.formatDouble(2, theMapLiabilities2.element - theMapLiabilities.element)

        Triple(m, m1, m2)
    }
}
