package app.startup2

import app.datastore.migrateTo110
import app.datastore.migrateTo133
import app.datastore.migrateTo37
import app.datastore.migrateTo47
import app.datastore.migrateTo71
import app.ui.util.migrateTo116
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking

// Runs every step whose version lies above the stored version and not above 179,
// storing the step's version after it ran (also when it failed).
suspend fun forEachFeature() {
    val n = runBlocking { readDataVersion() }
    // A stored version of 179 or more means no step can run.
    if (n >= 179) return
    val features = listOf<BaseFragment2>(
        BaseFragment2(37, { migrateTo37() }),
        BaseFragment2(41, { migrateTo41() }),
        BaseFragment2(47, { migrateTo47() }),
        BaseFragment2(71, { migrateTo71() }),
        BaseFragment2(78, { migrateTo78() }),
        BaseFragment2(110, { migrateTo110() }),
        BaseFragment2(116, { migrateTo116() }),
        BaseFragment2(133, { migrateTo133() })
    )
    for (bf in features) {
        // The version is re-read on each pass, so each step checks against the version saved by
        // the previous step. For example, a stored 71 runs 78 and every later step.
        val n2 = runBlocking { readDataVersion() } + 1
        val n3 = 179
        if (bf.type in n2..n3) {
            try {
                bf.block()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so the loop stops and this step's version is not
                // saved.
                throw e
            } catch (t: Throwable) {
                // a failing step does not stop the remaining ones
            }
            // The version is saved even after a failure, so a failed step is not retried.
            runBlocking { saveDataVersion(bf.type) }
        }
    }
}
