package app.screens

import android.os.Bundle

/**
 * The arguments FragmentHostActivity gives its budget page (app.bill.ui2.LedgerDetailFragment;
 * DispatchHandler kind 7, written on its own): shown outside the main screen, for the intent's
 * "key_ledger_id" (0 when absent) and "key_date_time" (the month, "yyyy-MM"; absent: the current one).
 */
class LedgerDetailHostArgs(private val host: FragmentHostActivity) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        args.putBoolean("key_not_in_main", true)
        args.putLong("key_ledger_id", host.intent.getLongExtra("key_ledger_id", 0L))
        args.putString("key_date_time", host.intent.getStringExtra("key_date_time"))
    }
}
