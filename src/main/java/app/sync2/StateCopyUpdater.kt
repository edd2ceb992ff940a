/*
 * Saves startDay as the sort type, then sets sortMode in dataState.
 */
package app.sync2

class StateCopyUpdater(
    private val owner: SettingsViewModel,
    private val startDay: Int
) {
    
    suspend fun update() {
        val state = owner.statsState
        state.saveSortType(startDay)
        val data = owner.dataState
        // Retries until no concurrent write comes between the read and the set.
        while (true) {
            val current = data.value
            if (data.compareAndSet(current, current.copy(sortMode = startDay))) {
                return
            }
        }
    }
}
