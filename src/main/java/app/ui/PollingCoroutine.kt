/*
 * Calls PeriodicTask.tick over and over with a pause chosen once per run, so every tick in one run
 * waits the same time.
 */
package app.ui

import android.os.SystemClock
import app.task.PeriodicTask
import kotlinx.coroutines.delay
import kotlin.random.Random

object PollingCoroutine {
    suspend fun run() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Random interval between 512 and 1024 ms, seeded from the uptime clock.
        val millis = Random(elapsedRealtime).nextLong(512L, 1024L)
        var attempts = 0
        // delay is the only suspension point, so cancelling the calling coroutine ends the loop
        // there.
        while (attempts < Int.MAX_VALUE) {
            PeriodicTask.tick()
            delay(millis)
            attempts++
        }
    }
}
