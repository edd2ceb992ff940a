/*
 * Marks the bill as pending, waits out a 400 ms removal delay, then deletes the bill's ledger from
 * the cache store.
 */
package app.sync2

import android.animation.ValueAnimator
import android.os.Build
import app.bill2.BillRecord
import kotlinx.coroutines.delay

internal suspend fun animateRemove(view: PageStateViewModel, bill: BillRecord) {
    val billId = bill.billId
    view.pendingQueue += billId
    // From API 33 the delay follows the system animator duration scale, so a scale of 0.5 waits
    // 200 ms. Older versions always wait 400 ms.
    val durationScale = if (Build.VERSION.SDK_INT >= 33) {
        ValueAnimator.getDurationScale()
    } else {
        1.0f
    }
    delay((durationScale * 400L).toLong())
    view.cacheStore.value.deleteLedger(billId)
}
