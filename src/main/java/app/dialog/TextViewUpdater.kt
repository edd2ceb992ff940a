/*
 * Stores the timestamp as the item's totalAmount, builds the month label with LoadMonthTask on IO,
 * and sets it on monthText; a null item skips only the store.
 */
package app.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextViewUpdater(
    val owner: TimeDialog,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.item?.totalAmount = timestamp
        val textView = owner.binding.monthText
        val text = withContext(Dispatchers.IO, LoadMonthTask(timestamp, null))
        textView.setText(text as CharSequence)
    }
}
