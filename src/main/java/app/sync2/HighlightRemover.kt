/*
 * Marks a bill id as pending, waits 400 ms scaled by the system animation duration scale, then
 * syncs the ledger for that id.
 */
package app.sync2

import android.animation.ValueAnimator
import android.os.Build
import app.bill2.BillRecord as BillItem
import kotlinx.coroutines.delay

suspend fun highlightRemove(viewModel: WeatherViewModel, item: BillItem) {
    val id = item.id
    viewModel.pending.add(id)

    // Below Android 13 the scale is taken as 1.0; a scale of 0.5 gives a 200 ms wait, and a scale
    // of 0 gives no wait.
    val scale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ValueAnimator.getDurationScale()
    } else {
        1.0f
    }
    val calculatedDuration = (400L * scale).toLong()
    delay(calculatedDuration)

    viewModel.resolveService().syncLedger(id)
}
