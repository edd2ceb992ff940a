package app.startup2

import app.sync2.delaySeconds
import app.ui4.AuthSheetFragment
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit

// Waits the configured number of seconds and then sets the flag to false
suspend fun delayResetFlag() {
    val p = runBlocking { delaySeconds() }
    // Seconds become milliseconds, so 30 becomes 30000. Cancellation here leaves the flag
    // unchanged.
    kotlinx.coroutines.delay(TimeUnit.SECONDS.toMillis(p.toLong()))
    AuthSheetFragment.authenticated = false
}
