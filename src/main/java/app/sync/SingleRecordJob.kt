/*
 * Refreshes one ledger by id and returns what refreshLedger returns.
 */
package app.sync

class SingleRecordJob(private val recordId: Long) {
    suspend fun invokeSuspend(): Any? {
        return LedgerRepository.refreshLedger(recordId)
    }
}
