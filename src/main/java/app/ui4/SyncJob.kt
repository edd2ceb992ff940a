/*
 * Suspends on AuthViewModel.sync, passing false; this class holds no state of its own.
 */
package app.ui4

import app.sync2.AuthViewModel

class SyncJob {
    suspend fun run() {
        AuthViewModel.sync(false)
    }
}
