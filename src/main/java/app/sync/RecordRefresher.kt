/*
 * For a type 0 bill with at least one check flag set, copies its group info and state onto each
 * bill that shares its group key, then passes them to removeBills.
 */
package app.sync

import app.account.Bill

internal suspend fun refreshRecord(checkA: Boolean, checkB: Boolean, checkC: Boolean, source: Bill) {
    if ((!checkA && !checkB && !checkC) || source.type != 0) return
    val name = source.groupKey()
    val list = LedgerRepository.fetchByName(name)
    list.forEach { item ->
        item.groupInfo = source.groupInfo
        item.groupState = source.groupState
    }
    LedgerRepository.removeBills(source, list)
}
