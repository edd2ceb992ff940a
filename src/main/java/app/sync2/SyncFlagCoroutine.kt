/*
 * Copies the current bill with enabled in one positional slot, copies state from the original, and
 * updates it through the ledger repository. Without a current bill it returns early.
 */
package app.sync2

import app.account.Bill
import app.sync.LedgerRepository

// 复制当前账单、只改动另一个开关字段后保存
class SyncFlagCoroutine(
    private val owner: SettingsOwner,
    private val enabled: Boolean
) {
    suspend fun run() {
        val current = owner.currentBill
        if (current == null) return
        val repository: LedgerRepository = owner.ledgerRepository.value
        // Every argument except current, enabled and the final int is a zero, null or false
        // placeholder.
        val data = Bill.copyWith(
            current,
            0L, 0,
            false,
            0, 0L, null, null, null, null, null, null,
            0L, 0L,
            0L, 0L, null, null, null,
            false, false,
            enabled,
            false, null, null,
            -16777217
        )
        data.copyStateFrom(current)
        repository.update(data)
    }
}
