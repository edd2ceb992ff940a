/*
 * Holds payment-related shared state in companion fields, plus helpers that cancel named
 * WorkManager unique work. UpdateDialogShower writes lastShownTime and dialog, and payChannelFlow
 * calls showPayDialog on INSTANCE for an Alipay order.
 */
package app.sync

import android.app.Activity
import android.content.Context
import androidx.work.WorkManager as ExpenseRepository
import androidx.appcompat.app.AlertDialog
import app.data.net.ZfbPrepayResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayManager {
    companion object {
        @JvmField
        val INSTANCE = PayManager()
        @JvmField
        var instance: PayManager? = null
        @JvmField
        var lastShownTime: Long? = null
        @JvmField
        var dialog: AlertDialog? = null
        @JvmField
        val DEFAULT_INSTANCE = PayManager()

        @JvmStatic
        fun cancelNotificationWork(context: Context) {
            // Any Throwable from WorkManager is caught and not rethrown, so this call never fails
            // its caller; the same holds for cancelCurrencyWork.
            try {
                ExpenseRepository.getInstance(context).cancelUniqueWork("work_tag_notification")
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }

        @JvmStatic
        fun cancelCurrencyWork(context: Context) {
            try {
                ExpenseRepository.getInstance(context).cancelUniqueWork("work_tag_currency")
            } catch (e: Throwable) {
                Result.failure<Unit>(e)
            }
        }

        @JvmStatic
        suspend fun runIoCoroutine() {
            withContext(Dispatchers.IO, IoWorkBlock())
        }
    }

    suspend fun showPayDialog(activity: Activity, info: ZfbPrepayResp): Any {

        // The dialog block runs on Dispatchers.IO, and its result comes back untyped as Any.
        return withContext(Dispatchers.IO, PayDialogBlock(activity, info))
    }
}
