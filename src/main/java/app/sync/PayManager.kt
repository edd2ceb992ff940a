package app.sync

import android.app.Activity
import android.content.Context
import app.work.runner.ExpenseRepository

/**
 * Holds shared companion state read and written by the update dialog code in this package.
 */
class PayManager {
    companion object {
        @JvmField
        val INSTANCE = PayManager()
        @JvmField
        var instance: PayManager? = null
        @JvmField
        var lastShownTime: Long? = null
        /**
         * The update dialog dismisses whatever is stored here before it replaces it with its own
         * dialog.
         */
        @JvmField
        var dialog: AlertDialog? = null
        @JvmField
        val DEFAULT_INSTANCE = PayManager()

        @JvmStatic
        fun cancelNotificationWork(context: Context) {
            // Cancellation failures are reported through toFailure and swallowed, so callers never
            // see an exception.
            try {
                ExpenseRepository.workManager(context).cancelByTag("work_tag_notification")
            } catch (e: Throwable) {
                e.toFailure()
            }
        }

        @JvmStatic
        fun cancelCurrencyWork(context: Context) {
            try {
                ExpenseRepository.workManager(context).cancelByTag("work_tag_currency")
            } catch (e: Throwable) {
                e.toFailure()
            }
        }

        @JvmStatic
        suspend fun runIoCoroutine() {
            CoroutineScopeHolder.withContext(Dispatchers.IO, IoWorkBlock())
        }
    }

    /**
     * PayDialogBlock runs on the IO dispatcher, and its result is returned unchanged.
     */
    suspend fun showPayDialog(activity: Activity, info: ZfbPrepayResp): Any {

        return CoroutineScopeHolder.withContext(Dispatchers.IO, PayDialogBlock(activity, info))
    }
}
