/*
 * Combines five settings sources into theme state on the IO dispatcher and pushes each result into
 * StateUpdater3.
 */
package app.sync2

import app.backup.dataStore
import app.backup.getDataStore
import app.backup.intFlow
import app.backup.stringFlow
import app.bill.db.DelayedFlowCollector
import app.flow.FlowUtils
import app.flow.SuspendAction
import app.flow.ValueSource
import app.privacy.AppBootstrap
import app.sync2.SettingsStore as SettingsViewModel5

internal suspend fun SettingsViewModel5.syncTheme() {
    // This is checked once per call, so a bootstrap that finishes later does not switch the first
    // source until syncTheme runs again.
    val bootstrapped = AppBootstrap.cachedInstance != null
    // Where a key is absent, theme mode defaults to 2 and icon index to 0; the whole data-store
    // stream also feeds in through a delayed collector.
    FlowUtils.flowOn(
        FlowUtils.combine(
            if (bootstrapped) ValueSource(
                11,
                SuspendAction(
                    getDataStore().stringFlow("59a0001ef0d2f08f4ade2123f2290b63"),
                    10,
                ),
            ) else ValueSource(1, ""),
            getDataStore().intFlow("7d90d4270051f2d93176676a1db7d804", 0),
            FlowUtils.delayedFlow(DelayedFlowCollector(getDataStore().data, 0L, 4)),
            dataStore.intFlow(
                "key_theme_mode",
                2,
            ),
            getDataStore().intFlow("key_app_icon_index", 0),
            transform = ThemeStateTransform(this, null),
        ),
        CoroutineDispatchers.io(),
    ).collect(StateUpdater3(1, this))
}
