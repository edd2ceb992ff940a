/*
 * Wraps one ledger sync as a suspend lambda: invoking it ignores the scope and has the manager's
 * repository sync the stored account, passing the force flag through unchanged.
 */
package app.sync2

import app.account.Account

internal class ApplyFilterCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    private val manager: HistoryViewModel2
    private val settings: Account
    private val force: Boolean

    constructor(manager: HistoryViewModel2, accountSettings: Account, force: Boolean) {
        this.manager = manager
        this.settings = accountSettings
        this.force = force
    }

    suspend fun run() {
        val repo = manager.getRepository()
        repo.syncLedger(settings, force)
    }
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope): Any? = run()
}
