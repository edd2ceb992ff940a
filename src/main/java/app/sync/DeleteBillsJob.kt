/*
 * Passes a copy of the given keys to the repository's deleteByKeys.
 */
package app.sync

suspend fun deleteBills(ids: Array<String>) =
    LedgerRepository.getRepository().deleteByKeys(ids.copyOf())
