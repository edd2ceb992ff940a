/*
 * Stores the timestamp as the dialog item's paidAmount, builds the label with VersionTask on the
 * IO dispatcher, then sets it on firstButton.
 */
package app.dialog

import app.dialog.EditValueDialog as BillDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountTextUpdater(
    val owner: BillDialog,
    val timestamp: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null item skips only this store; the label still updates.
        owner.item?.paidAmount = timestamp
        val textView = owner.binding.firstButton as app.ui3.CardTextView
        val text = withContext(Dispatchers.IO, VersionTask(timestamp, null))
        textView.setText(text as CharSequence)
    }
}
