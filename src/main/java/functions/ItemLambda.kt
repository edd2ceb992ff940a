package functions

import android.content.Intent
import app.bill2.NavigationItem

/**
 * Small blocks around one item, chosen by kind. Kind 22 completes the intent of the in-app web
 * page that a settings row opens (SettingsFragment.handleAction): the row's title becomes the
 * page's header (key_web_title). Other kinds are not written yet.
 */
class ItemLambda(private val kind: Int, private val target: Any?) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        when (kind) {
            22 -> intent.putExtra("key_web_title", (target as NavigationItem).getTitle())
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
