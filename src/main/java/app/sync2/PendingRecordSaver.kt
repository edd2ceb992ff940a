package app.sync2

import app.bill2.BillRecord

class PendingRecordSaver(
    private val owner: SummaryViewModel2,
    private val record: BillRecord,
) {

    /**
     * The holder is read from lazyFlag at call time, so whichever one is current then receives the
     * delete.
     */
    suspend operator fun invoke() {
        // 1. 从已记录流水中删除
        owner.lazyFlag.value.deleteLedger(record.billId)
    }
}
