/*
 * Hands a copy of the ids to the repository's queryByNames call.
 */
package app.sync

suspend fun deleteIds(ids: Array<String>) =
    LedgerRepository.getRepository().queryByNames(ids.copyOf())
