package app.startup2

import app.config.ConfigHolder
import app.budget.PrefsStore
import app.state.ConfigState
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Reads the first stored value and keeps it in ConfigHolder
suspend fun collectConfig() {
    val flow = PrefsStore.getFlow(PrefsStore.default(), "59a0001ef0d2f08f4ade2123f2290b63")
    // Null values are skipped, and this suspends until the first non-null value arrives.
    ConfigHolder.current = ConfigState(1, flow.filterNotNull().first())
}
