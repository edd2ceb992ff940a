/*
 * Joins the caller's query state, changes to the "Card" table and `RecordMapTask` into one flow,
 * and feeds each combined value to `StateUpdater2`.
 */
package app.sync2

import app.account2.CardRepository
import app.common.Helpers
import app.db.CardQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class CardFetchCoroutine(private val owner: CardStore) {
    suspend operator fun invoke() {
        val tableChanges = owner.queryState
        // initialises the lazy repository before its DAO is used
        owner.repository
        val dao = CardRepository.cardDao
        val tracker = Helpers.createFlow(dao.database, arrayOf("Card"), CardQuery(2))
        val dataForIds = RecordMapTask(owner, null)
        // `flowOn` moves only the upstream flows to IO; collection runs in the caller's context.
        combine(tableChanges, tracker, dataForIds)
            .flowOn(Dispatchers.IO)
            .collect(StateUpdater2(owner, 11))
    }
}
