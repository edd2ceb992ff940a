/*
 * Binds a SummaryBar with the source's host, the card view's tag (an empty string when the tag is
 * not a String), the account names and a card action.
 */
package app.settings

import androidx.cardview.widget.CardView
import app.account2.AccountRepository

class CardDataLoader(private val source: DSBill, private val cardView: CardView) {
    suspend fun load() {
        SummaryBar().bind(
            source.requireHost(),
            cardView.tag as? String ?: "",
            AccountRepository.loadAccountNames(),
            CardAction(source, 7)
        )
    }
}
