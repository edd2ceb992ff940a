/*
 * Picks the first card whose bank display name contains a keyword chosen by the view model's card
 * type, stores its id in the view model and hands that card's name to the callback.
 */
package app.sync2

import app.account2.LedgerSync
import app.util.TextResources
import kotlinx.coroutines.CoroutineScope

class CardLookupCoroutine(
    private val viewModel: TransactionImportViewModel,
    private val callback: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cards = LedgerSync.getCards()
        // First card whose bank name contains the keyword of the selected card type
        val match = cards.firstOrNull { card ->
            val name = card.bank.displayName()
            // For any card type other than 1 or 2 the keyword is empty, and every name contains
            // it, so the first card matches.
            val keyword = when (viewModel.cardType) {
                1 -> TextResources.getString(2131886356, "")
                2 -> TextResources.getString(2131886352, "")
                else -> ""
            }
            name.contains(keyword, false)
        }
        // With no cards or no match, cardId falls back to 1.
        viewModel.cardId = match?.id ?: 1L
        callback(LedgerSync.getCardName(viewModel.cardId))
    }
}
