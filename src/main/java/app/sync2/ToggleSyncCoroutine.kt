/*
 * Follows the same steps as SyncFlagCoroutine. It copies the current bill, copies state from the
 * original, then updates it, returning early when there is no current bill.
 */
package app.sync2

import app.account.Bill
import app.sync.LedgerRepository

// 复制当前账单、只改动其中一个开关字段后保存
class ToggleSyncCoroutine(
    private val owner: SettingsOwner,
    private val enabled: Boolean
) {
    suspend fun run() {
        val current = owner.currentBill
        if (current == null) return
        val repository: LedgerRepository = owner.ledgerRepository.value
        // enabled is the 21st argument here and the 22nd in SyncFlagCoroutine. The final int also
        // differs, so each class changes a different field.
        val data = Bill.copyWith(
            current,
            0L,
            0,
            false,
            0,
            0L,
            null,
            null,
            null,
            null,
            null,
            null,
            0L,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            false,
            enabled,
            false,
            false,
            null,
            null,
            -8388609
        )
        data.copyStateFrom(current)
        repository.update(data)
    }
}
