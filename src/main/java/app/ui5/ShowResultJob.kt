/*
 * Loads a borrow record for the owner's result type and key on the IO dispatcher, and refreshes
 * the owner when none is found. Otherwise it shows the root view and fills in the title, id and
 * subtitle. Start and end times are set only when positive. The note button appears only with a
 * non-null note, and the extra button only when resultType is -1.
 */
package app.ui5

import android.view.View
import android.widget.FrameLayout
import app.bill.view.ActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showResultJob(owner: TransactionViewModel): Unit {
    val dateViewModel = owner.dateViewModel()
    val resultType = owner.resultType
    val resultKey = owner.resultKey

    val info = withContext(Dispatchers.IO) {
        dateViewModel.loadBorrowRecord(resultType, resultKey)
    }

    if (info == null) {
        owner.refresh()
    } else {
        val binding = owner.binding
        val root: FrameLayout = binding.root
        with(receiver = root) {
            visibility = View.VISIBLE
        }
        owner.setTitle(info.title)

        val start = info.startMillis
        if (start > 0) {
            owner.setStartTime(start)
        }

        val end = info.endMillis
        if (end > 0) {
            owner.setEndTime(end)
        }

        owner.setId(info.id)
        owner.setSubtitle(info.subtitle)
        val note = info.note
        if (note != null) {
            val noteBinding = owner.binding
            val noteButton: ActionButton = noteBinding.noteButton

            with(receiver = noteButton) {
                visibility = View.VISIBLE
            }
            owner.setNote(note)
        }
        // resultType is read from the owner again here, not taken from the local copy made before
        // loading.
        if (owner.resultType == -1) {
            val extraBinding = owner.binding
            val extraButton: ActionButton = extraBinding.extraButton
            with(receiver = extraButton) {
                visibility = View.VISIBLE
            }
        }
    }
}
