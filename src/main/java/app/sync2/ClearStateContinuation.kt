/*
 * Stores the flag in the stats state, posts a RefreshEvent through the shared event view model,
 * then sets phase in dataState.
 */
package app.sync2

import app.di.Dependencies
import app.event.RefreshEvent

suspend fun clearState(owner: SettingsViewModel, flag: Boolean) {
        val statsState = owner.getStatsState()
        statsState.loadCustomDayAvgFlag(flag)
        val event = RefreshEvent(true)
        val sessionId = Dependencies.getEventViewModel()
        sessionId.postEvent(RefreshEvent::class.java.name, event, 0L)
        // The copy is retried until compareAndSet succeeds, so a concurrent change to dataState is
        // not overwritten.
        do {
            val current = owner.dataState.value
            val updated = current.copy(
                phase = flag
            )
        } while (!owner.dataState.compareAndSet(current, updated))
    }
