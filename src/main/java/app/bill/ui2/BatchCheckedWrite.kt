package app.bill.ui2

import app.calendar.util.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A confirmed batch change's last step (BatchEditFragment in batch mode): the checked bills' ids
 * are taken, [write] runs on them off the main thread, then the checks are cleared.
 */
fun writeCheckedBills(fragment: BatchEditFragment, write: suspend (List<Long>) -> Unit) {
    val model = fragment.getViewModel()
    val ids = model.checked.value.toList()
    ViewUtils.launchOnMain {
        withContext(Dispatchers.IO) { write(ids) }
        model.checked.value = emptySet()
    }
}
