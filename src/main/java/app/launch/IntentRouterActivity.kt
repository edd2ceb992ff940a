package app.launch

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * The intent router that widgets, quick-settings tiles and shortcuts open: it shows nothing,
 * hands the intent's action (as "key_inner_action") and its bill id / select time on to the main
 * screen, which routes it (app/ui2/ActivityLauncher), and closes.
 */
class IntentRouterActivity : Activity() {
    companion object {
        /** The main screen starts as a fresh task: FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. */
        @JvmField
        val FLAGS: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = intent
        val target = Intent(this, MainActivity::class.java)
        // The action is copied even when it is null.
        target.putExtra("key_inner_action", source.action)
        // Extras are copied only when present.
        if (source.hasExtra("key_bill_id")) {
            target.putExtra("key_bill_id", source.getLongExtra("key_bill_id", 0L))
        }
        if (source.hasExtra("key_select_time")) {
            target.putExtra("key_select_time", source.getLongExtra("key_select_time", System.currentTimeMillis()))
        }
        target.addFlags(FLAGS)
        startActivity(target)
        finish()
    }
}
