/*
 * Returns at once when dl1() equals gA() or gG(). Otherwise it calls record with a fixed tag,
 * syncs all ledgers and then starts the polling loop on the main thread.
 */
package app.ui

import app.sync.LedgerCache
import app.calendar.util.ViewUtils

import app.background.AppUtils as JsonProvider
import k.dl1
import k.gA
import k.gG

object PermissionCheckCoroutine {
    suspend fun run() {
        if (listOf(gA(), gG()).contains(dl1())) {
            return
        }
        JsonProvider.record("rAL")
        LedgerCache.syncAllLedgers()
        ViewUtils.launchOnMain {
            PollingCoroutine.run()
        }
    }
}
