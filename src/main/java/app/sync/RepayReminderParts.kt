package app.sync

import android.content.Intent

/**
 * ActionDispatcher's kind 12 on its own (the large switch class stays out of the build): the repay
 * reminder's tap intent carries the inner action that opens the main screen on its assets tab
 * (ActivityLauncher's REPAY_TIME), in a fresh task (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK).
 */
class RepayReminderTap(private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        if (kind == 12) {
            intent.putExtra("key_inner_action", "daak.intent.action.REPAY_TIME")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
