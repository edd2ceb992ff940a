/*
 * Writes the view model's current card to its card store, returning Unit; when there is no current
 * card it writes nothing and returns null.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope

class CardSaveCoroutine(private val viewModel: CardEditViewModel) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        val currentCard = viewModel.currentCard ?: return null
        viewModel.cardStore.update(currentCard)
        return Unit
    }
}
