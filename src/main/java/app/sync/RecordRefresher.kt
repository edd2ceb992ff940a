package app.sync

import app.model.BillModel

internal suspend fun refreshRecord(checkA: Boolean, checkB: Boolean, checkC: Boolean, source: BillModel) {
    if ((!checkA && !checkB && !checkC) || source.type != 0) return
    val name = source.groupKey()
    val list = LedgerRepository.fetchByName(name)
    list.forEach { item ->
        item.groupInfo = source.groupInfo
        item.groupState = source.groupState
    }
    LedgerRepository.removeBills(source, list)
}
