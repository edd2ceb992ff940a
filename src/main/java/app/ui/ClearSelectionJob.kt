/*
 * Handles a change to one of two linked switches in a settings list. It records the new toggle
 * state in the view model. When turning on, it also requests the flag off and unchecks the
 * SwitchItem at adapter position 1. It then redraws rows 0 and 1, and shows a setup prompt if the
 * loaded setting is empty.
 */
package app.ui

import com.drake.brv.BindingAdapter as RecyclerSetupScope
import app.dialog.SetupPrompt
import app.ledger.state.SwitchItem
import app.settings2.SettingLoader
import app.ui2.SettingsActivity
import kotlinx.coroutines.runBlocking

internal class ClearSelectionJob(
    private val service: SettingsActivity,
    private val clearAll: Boolean,
    private val selection: RecyclerSetupScope
) {

    suspend fun run() {
        var note: SwitchItem? = null
        service.viewModel.requestToggle(clearAll)
        // Only enabling clears the other option; disabling just records the toggle and refreshes
        // the rows.
        if (clearAll) {
            service.viewModel.requestFlag(false)
            // Position 1 is resolved the way the adapter maps positions: a header first, then a
            // footer offset past headers and models, otherwise models shifted by the header count.
            // With no headers, this is models[1].
            if (selection.isHeader(1)) {
                val item = selection.headers[1]
                if (item is SwitchItem) {
                    note = item
                }
            } else if (selection.isFooter(1)) {
                val item = selection.footers[1 - selection.headers.size - selection.modelCount]
                if (item is SwitchItem) {
                    note = item
                }
            } else {
                val list2 = selection.models
                if (list2 == null) {
                    note = null
                } else {
                    val item = list2.getOrNull(1 - selection.headers.size)
                    if (item is SwitchItem) {
                        note = item
                    }
                }
            }
            if (note != null) {
                note.checked = false
            }
        }
        // Rows 0 and 1 are redrawn in both branches so their bindings show the updated checked
        // state.
        selection.notifyItemRangeChanged(0, 2)
        // This check runs after the list refresh, so the prompt appears over the already updated
        // screen.
        if (SettingLoader().load().length == 0) {
            SetupPrompt.show(service)
        }
    }
}
