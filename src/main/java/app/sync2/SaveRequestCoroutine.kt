/*
 * Reads the two texts and the preference map from DateViewModel on the calling dispatcher. It then
 * runs LedgerRepositoryTask with them on IO and returns its result.
 */
package app.sync2

import app.sync.LedgerRepositoryTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 线程用两段文本和偏好映射执行仓库任务。
 */
class SaveRequestCoroutine(
    private val viewModel: DateViewModel
) {
    suspend fun invoke(): Any? {
        viewModel.getRepository()
        val major = viewModel.primaryText
        val cents = viewModel.secondaryText
        // A null or non-map value makes this cast throw before any IO work starts.
        val preferences = viewModel.preferences.value as Map<*, *>
        return withContext(Dispatchers.IO) {
            LedgerRepositoryTask(major, cents, preferences).invoke()
        }
    }
}
