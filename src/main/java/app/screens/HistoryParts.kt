package app.screens

import android.os.Bundle

/**
 * The arguments HistoryActivity gives its RebateFragment (DispatchHandler's kind 13): shown outside
 * the main screen, in the ended mode that the intent asks for (key_rebate_ended_mode).
 */
class HistoryArgs(private val activity: HistoryActivity) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("key_not_in_main", true)
        bundle.putBoolean("key_rebate_ended_mode", activity.intent.getBooleanExtra("key_rebate_ended_mode", false))
    }
}
