/*
 * Assembles the full account list. It starts with a summary line made of the owner's label plus
 * the main account's balance, formatted and colored. Then comes the owner's header item, then one
 * text row per child account, built concurrently in the given scope. Returns null when the main
 * account or its child ids are missing.
 */
package app.ui5

import android.text.SpannableStringBuilder
import app.format.AmountFormat
import app.repository.AccountStore
import app.calendar.util.ColorUtils
import app.calendar.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun buildListJob(
    coroutineScope: CoroutineScope,
    ownerView: AccountRepositoryImpl
): List<*>? {
    val mainAccount = AccountStore.getAccount(ownerView.accountId) ?: return null

    return buildList<Any?> {
        val label = AmountFormat.format(
            AmountFormat.scale(2, mainAccount.balance()), false, mainAccount.currency, false, 11
        )

        val sb = SpannableStringBuilder(ownerView.getString(2131886819))

        val defaultLabel = ViewUtils.applyColorSpanDefault(
            ColorUtils.resolveColor(2131099686, true), 0, 6, label
        )

        sb.append("  ").append(defaultLabel)

        add(sb)

        add(ownerView.headerItem)

        // buildList is inline, so this return leaves buildListJob itself. Missing child ids yield
        // null rather than a list with only the summary and header.
        val ids = mainAccount.childIds() ?: return null
        val accounts = AccountStore.getAccountsByIds(ids)

        // One text job per account, run in parallel; the first one gets the default marker
        val list2 = accounts.mapIndexed { position, account ->
            coroutineScope.async {
                buildItemTextJob(account, position, ownerView)
            }
        }
        // awaitAll keeps the order of the deferred jobs, so rows follow the order of accounts
        // returned by the store.
        addAll(list2.awaitAll())
    }
}
