/*
 * Gates startup on stored data. When the value read with DaoQuery(12) is zero or less it returns
 * true at once; otherwise the result depends on ConfigFetcher2.
 */
package app.sync2

import android.content.Context
import app.common.AppKit
import app.db.DaoQuery
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

class CacheSizeChecker(
    private val viewModel: StartupViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val recordDao = viewModel.settingsRepository.recordDao()
        val count = com.bumptech.glide.c_2.o(recordDao.db, DaoQuery(12), true, false)
        if ((count as Number).toInt() > 0) {
            // runBlocking blocks the calling thread inside this suspend function until
            // ConfigFetcher2 finishes. A result of zero or less counts as not ready.
            val ready = (runBlocking(EmptyCoroutineContext, ConfigFetcher2(2, null)) as Number).toInt() > 0
            if (!ready) {
                // Started without waiting for it, so false is returned before this job ends.
                AppKit.launchIo(ContextInitJob(context, null))
            }
            return ready
        }
        return true
    }
}
