package app.background

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.sync2.AppStartupTask
import app.bitmap.BitmapUtils
import app.task.BackgroundTask

private class RandomDelayTask {

    suspend operator fun invoke(scope: CoroutineScope) {
        val hashCode = scope.hashCode()
        // Seeded by the scope's hash, so one scope always gets the same delay, from 5 up to just
        // under 15 seconds.
        val randomDelayMillis = Random(hashCode).nextLong(5000L, 15000L)
        delay(randomDelayMillis)
        if (TamperCheck.isDetected()) {
            AppUtils.trace("cH")
            // Blocks this thread until the startup task finishes, before the reset and launch.
            runBlocking(block = AppStartupTask(0, null))
            BitmapUtils.reset()
            val task = BackgroundTask(2, null)
            GlobalScope.launch(block = task)
        }
    }
}
