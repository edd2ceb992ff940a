/*
 * Stores the timestamp as the item's paidAmount, builds the year label with LoadYearTask on IO,
 * and sets it on yearText; a null item skips only the store.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeTextUpdater(
    val owner: TimeDialog,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.item?.paidAmount = timestamp
        val textView = owner.binding.yearText
        val text = withContext(Dispatchers.IO, LoadYearTask(timestamp, null))
        textView.setText(text as CharSequence)
    }
}
