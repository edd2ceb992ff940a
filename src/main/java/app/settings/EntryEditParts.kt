package app.settings

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The custom currency sheet's (EntryEditSheet) own kinds of the shared click classes: 8 is
 * DialogActionListener's kind 8 (the action text closes the sheet); 0 and 2 are ClickDispatcher's
 * kinds (the card saves the two inputs through SaveInputCoroutine). ClickDispatcher's kind 1, the
 * edit mode's remove text, does nothing: its ActionRunner exists nowhere (and only the custom
 * currency list, not in the build, opens the sheet in edit mode).
 */
class EntryEditClicks(private val sheet: EntryEditSheet, private val kind: Int) : View.OnClickListener, (Any?) -> Unit {
    override fun onClick(view: View) = invoke(view)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            8 -> sheet.dismiss()
            1 -> Unit
            else -> sheet.lifecycleScope.launch(block = SaveInputCoroutine(sheet, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
