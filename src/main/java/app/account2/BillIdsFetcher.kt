/*
 * Hands a copy of the ids to the repository's deleteByIds and returns its result.
 */
package app.account2

internal suspend fun fetchBillIds(ids: LongArray): Any? {
    val repository = LedgerCategoryStore.getRepository()
    val fetch = repository.deleteByIds(ids.copyOf())
    return fetch
}
