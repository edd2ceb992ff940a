package app.sync2

import app.bill2.BillRecord

class RecordSaver(
    private val source: SyncViewModel,
    private val record: BillRecord,
) {

    suspend operator fun invoke() {
        // 1. 从已记录流水中删除
        source.localState.value.deleteLedger(record.billId)
    }
}
