/*
 * Builds, on the IO dispatcher, a list for the account found by lastUpdated. It holds a header
 * line with the account's converted balance coloured as asset, then emptyText, then one line per
 * linked account with its name and balance. The first linked line also carries a bill-coloured,
 * dimen-sized label. A missing account or null linked ids dismisses the fragment; otherwise the
 * lines become the recycler view's models.
 */
package app.settings

import android.text.SpannableStringBuilder
import app.account.loadBalance
import app.account2.AccountRepository
import app.background.AppUtils
import app.bill.ui.ItemListBuilder
import app.bill.ui.AppUtils as RecyclerUtils
import app.calendar.util.ColorUtils
import app.calendar.util.ViewUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

private suspend fun ItemListFragment2.loadItemList() {
    val loadedItems = withContext(Dispatchers.IO) {
        // return@withContext null leaves the whole IO block, so loadedItems is null and the
        // fragment dismisses below.
        val account = AccountRepository.getAccount(lastUpdated) ?: return@withContext null
        ItemListBuilder.createList().apply {
            add(
                SpannableStringBuilder(
                    getString(R.string.ivi3t)
                ).append("  ").append(
                    ViewUtils.applyColorResSpan(
                        ColorUtils.resolveColor(R.color.asset, true),
                        AppUtils.formatAmountWithSign(
                            AppUtils.formatDouble(2, account.convertedBalance()),
                            mainCurrency = account.mainCurrency
                        )
                    )
                )
            )
            add(emptyText)
            // A null id list discards the header lines already added, because the block returns
            // null rather than reaching finish().
            val linkedIds = account.getLinkedIds() ?: return@withContext null
            addAll(
                AccountRepository.loadAccountsByIds(linkedIds).mapIndexed { index, accounts2 ->
                    async {
                        SpannableStringBuilder(accounts2.name.displayText()).append("  ")
                            .append(
                                AppUtils.formatAmountWithSign(
                                    AppUtils.formatDouble(2, loadBalance(false, accounts2)),
                                    mainCurrency = accounts2.mainCurrency
                                )
                            ).apply {
                                // Index 0 is the first account loadAccountsByIds returns; an empty
                                // result adds no linked lines and no label.
                                if (index == 0) {
                                    append("  ").append(
                                        getString(R.string.d2h1s).let { text ->
                                            ViewUtils.applyDimenSpan(
                                                R.dimen.a33h,
                                                ViewUtils.applyColorResSpan(
                                                    R.color.bill,
                                                    0,
                                                    text.length,
                                                    text
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                    }
                }.awaitAll()
            )
        }.finish()
    }
    if (loadedItems == null) {
        dismissSafely()
        return
    }
    val recyclerView = binding.recyclerView
    RecyclerUtils.setModels(recyclerView, loadedItems)
}
