/*
 * Marks perset true before writing, so it stays set even if the write fails. The stored value is
 * then mirrored into futureBillListAccessState.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

private class SetPersetState(private val stateHolder: SettingsViewModel, private val enabled: Boolean) {
    suspend operator fun invoke() {
        stateHolder.perset = true
        dataStore.putBoolean("key_perset_401", this.enabled)
        SettingsViewModel.futureBillListAccessState = this.enabled
    }
}
