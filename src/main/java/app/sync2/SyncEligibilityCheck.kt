/*
 * Returns true early when a local count finds matching items; otherwise it delegates to
 * BitmapUtils.executeRequest. The count checks are skipped when force is set or LoadRemoteConfig
 * returns a positive value. If executeRequest returns null, the callback receives whether the
 * request id is 0, and the method returns false.
 */
package app.sync2

import app.bill.db.CountListedItems
import app.bill.db.CountSelectedItems
import app.bill2.BillRecord3
import app.bind.ListUtils
import app.ui2.BillIntentBundler
import app.bitmap.BitmapUtils
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SyncEligibilityCheck(
    isEnabled: Boolean,
    pageList: BillRecord3,
    eventRow: BillTimerViewModel,
    notifyList: BillIntentBundler
) {
    val force = isEnabled
    val settings = pageList
    val request = eventRow
    val callback = notifyList

    suspend fun run():Boolean {
        if (force || withContext(Dispatchers.IO) { LoadRemoteConfig() } > 0) {
            // the local count checks are skipped
        }
        else{
            var shouldContinue = false
            // Each check counts as a hit when it finds one or more items.
            if (settings.checkList) {
                shouldContinue = withContext(Dispatchers.IO) {
                    CountListedItems(ListUtils.listIds(settings.listId))
                } >= 1
            }

            // The selection count runs only when the list check has not already found an item.
            if (!shouldContinue && settings.checkSelection) {
                shouldContinue = withContext(Dispatchers.IO) {
                    CountSelectedItems()
                } >= 1
            }

            if (shouldContinue) {
                return true
            }
        }
        val id = request.id
        val v = request.timestamp()
        val tag = request.tag
        val list = request.extra
        val result = BitmapUtils.executeRequest(settings, id, force, v, tag, list, false)
        if (result != null) {
            return result
        }
        val shouldContinue = request.id == 0L
        callback(shouldContinue)

        return false
    }
}
