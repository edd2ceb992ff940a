package app.startup2

import app.sync2.AuthViewModel
import kotlinx.coroutines.delay

// Waits half a second and then enables the flag
suspend fun delayedSetFlag() {
    // If cancelled during this wait, setEnabled is never called.
    delay(500L)
    val config = AuthViewModel.defaultConfig
    config.setEnabled(true)
}
