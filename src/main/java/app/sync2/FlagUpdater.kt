/*
 * Applies a boolean flag in three ordered steps: the repository write, a BillEvent posted on the
 * event bus, then the isOverBudget field of the view state.
 */
package app.sync2

import app.bill.BillEvent
import app.di.Dependencies as EventBusHolder
import kotlinx.coroutines.flow.update

class FlagUpdater(
    private val viewModel: SettingsViewModel3,
    private val enabled: Boolean
) {
    suspend fun update() {
        viewModel.settingsRepository().setFlagOnIo(enabled)
        EventBusHolder.eventBus().postEvent(BillEvent::class.java.name, BillEvent(true), 0L)

        viewModel.stateHolder.update { it.copy(isOverBudget = enabled) }
    }
}
