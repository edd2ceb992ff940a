package app.screens

import android.os.Bundle

/**
 * The recurring tasks host's arguments for its list (DispatchHandler's kind 9): the list is not
 * on the main screen, and it shows the ended tasks when the host was opened in ended mode.
 */
class RecurHostArgs(val host: FragmentHostActivityD) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        args.putBoolean("key_not_in_main", true)
        args.putBoolean("key_recur_ended_mode", host.intent.getBooleanExtra("key_recur_ended_mode", false))
    }
}
