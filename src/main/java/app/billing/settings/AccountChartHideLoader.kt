package app.billing.settings

import app.backup.readBoolean

internal suspend fun loadAccountChartHide(): Boolean {
    // Defaults to false, so the chart shows until hidden once.
    return app.backup.dataStore.readBoolean("key_chart_settings_hide_account", false)
}

/** The stored hide flag as StatsSummaryView reads it through runBlocking: `AccountChartHideLoader(2, null)`. */
class AccountChartHideLoader() : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    constructor(kind: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = loadAccountChartHide()
}
