/*
 * Waits as many seconds as readLaunchPasswordSeconds returns, read by blocking the current thread,
 * then sets sheetDismissed to false; e.g. 30 seconds waits 30,000 ms.
 */
package app.privacy

import app.bill.ui2.BottomSheetFragment
import app.sync2.readLaunchPasswordSeconds
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

internal suspend fun ResetFlagCoroutine() {
    delay(
        TimeUnit.SECONDS.toMillis(
            runBlocking(
                EmptyCoroutineContext,
                { readLaunchPasswordSeconds() }
            ).toLong()
        )
    )
    BottomSheetFragment.sheetDismissed = false
}
