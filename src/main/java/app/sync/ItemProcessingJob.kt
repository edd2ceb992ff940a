package app.sync

class ItemProcessingJob {
    suspend fun invokeSuspend() {
        val iterator = LedgerCache.collectLedgers().iterator()
        // Refreshes each stored ledger one at a time, in iteration order.
        while (iterator.hasNext()) {
            val item = iterator.next()
            val id = item.id
            LedgerRepository.refreshLedger(id)
        }
    }
}
