/*
 * Removes entries for a copy of the given keys through the repository's removeByKeys and returns
 * the result.
 */
package app.account2

import app.calendar.util.RepositoryExtensions

internal suspend fun loadReturnBillLinks(ids: Array<String>): Any? {
    val dao = LedgerCategoryStore.getRepository()
    val ss = ids.copyOf()
    return RepositoryExtensions.removeByKeys(dao, ss)
}
