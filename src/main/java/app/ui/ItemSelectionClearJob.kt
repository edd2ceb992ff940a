/*
 * Mirrors the position-1 job for the other switch. It records clearAll as the flag in the view
 * model. When enabling from a row past position 0, it requests the toggle off and unchecks the
 * SwitchItem at position 0.
 */
package app.ui

import com.drake.brv.BindingAdapter.BindingViewHolder as ClickScope
import com.drake.brv.BindingAdapter as RecyclerSetupScope
import app.ledger.state.SwitchItem
import app.ui2.SettingsActivity

internal class ItemSelectionClearJob(
    private val service: SettingsActivity,
    private val clearAll: Boolean,
    private val itemSelection: ClickScope,
    private val selection: RecyclerSetupScope
) {
    suspend fun run() {
        var note: SwitchItem? = null
        service.viewModel.requestFlag(clearAll)
        // Disabling, or a click on position 0 itself, skips the clearing but still redraws rows 0
        // and 1 before returning.
        if (!clearAll || itemSelection.position <= 0) {
            selection.notifyItemRangeChanged(0, 2)
            return
        }
        service.viewModel.requestToggle(false)
        // Position 0 is checked as a header, then a footer, then as models[0 - headers.size].
        // getOrNull yields null for an empty model list, leaving nothing to uncheck.
        if (selection.isHeader(0)) {
            val item = selection.headers[0]
            if (item is SwitchItem) {
                note = item
            }
        } else if (selection.isFooter(0)) {
            val item = selection.footers[0 - selection.headers.size - selection.modelCount]
            if (item is SwitchItem) {
                note = item
            }
        } else {
            val list2 = selection.models
            if (list2 == null) {
                note = null
            } else {
                val item = list2.getOrNull(0 - selection.headers.size)
                if (item is SwitchItem) {
                    note = item
                }
            }
        }
        // Only a found SwitchItem is unchecked; the notify below redraws it with the new state.
        if (note != null) {
            note.checked = false
        }
        selection.notifyItemRangeChanged(0, 2)
    }
}
