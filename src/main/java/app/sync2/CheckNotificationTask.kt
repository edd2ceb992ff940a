/*
 * Returns whether a stored flag is set, and launches a notification when it is not; a Room query
 * result of zero or less skips the check and returns true.
 */
package app.sync2

import android.content.Context
import app.bill.db.ActionHandler
import app.util4.AppHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.checkNotificationTask(viewModel: NotificationViewModel, context: Context): Boolean {
    // The result of ActionHandler(10) on the ledger DAO's database is cast to Int.
    val count = androidx.room.util.performSuspending(viewModel.ledgerDao.value.dao().database, true, false, ActionHandler(10)) as Int
    if (count > 0) {
        // 检查标记位
        val tag = runBlocking(
            EmptyCoroutineContext,
            CheckNotificationFlag(2, null)
        )
        // Only a flag above zero counts as set.
        val flag = tag > 0
        if (!flag) {
            AppHelpers.launchTask(
                ShowNotification(context, null)
            )
        }
        return flag
    }
    return true 
}
