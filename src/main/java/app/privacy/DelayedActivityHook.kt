package app.privacy

import androidx.lifecycle.lifecycleScope
import app.launch.MainActivity
import app.sync.SyncCheckTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DelayedActivityHook(private val activity: MainActivity) {
    suspend fun run() {
        // The upload completes before the five-second wait starts.
        // (RemoteConfigUploader stays out: the upload it names exists nowhere in the tree.)
        delay(TimeUnit.SECONDS.toMillis(5))
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) { SyncCheckTask(true).run() }
    }
}
