/*
 * Hands a copy of the ledger ids to the repository's loadBillsByIds.
 */
package app.sync

suspend fun deleteLedgerIds(ids: LongArray) =
    LedgerRepository.getRepository().loadBillsByIds(ids.copyOf())
