package app.sync2

import app.account.Currency2

class RecordUpdater(
    private val owner: CacheViewModel,
    private val kind: Currency2,
) {

    suspend operator fun invoke() {
        // 1. 没有当前账单时不做处理，否则替换币种后保存
        val record = owner.record ?: return
        val store = owner.stateHolder.value
        // copyFrom runs on the new copy after currency is already set in the copy call.
        store.saveBill(record.copy(currency = kind).apply { copyFrom(record) })
    }
}
