/*
 * Stores a custom day average for the owner's validated month label, or an empty string when
 * resetOnSave is set. It then posts a RefreshEvent, mirrors the same value into dataState and
 * calls onComplete last.
 */
package app.sync2

import app.bind.GeometryUtils
import app.di.Dependencies
import app.event.RefreshEvent

suspend fun saveState(
        owner: SettingsViewModel,
        resetOnSave: Boolean,
        value: String,
        onComplete: () -> Unit
    ) {
        val monthLabel = GeometryUtils.isLabelValid(owner.getMonthLabel())
        val customDayAvg = if (resetOnSave) "" else value
        val statsState = owner.getStatsState()
        statsState.loadCustomDayAvg(monthLabel, customDayAvg)
        val event = RefreshEvent(true)
        val sessionId = Dependencies.getEventViewModel()
        sessionId.postEvent(RefreshEvent::class.java.name, event, 0L)
        // This compareAndSet retry loop keeps concurrent dataState changes from being lost.
        do {
            val current = owner.dataState.value
            val updated = current.copy(customDayAvg = customDayAvg)
        } while (!owner.dataState.compareAndSet(current, updated))
        onComplete()
    }
