/*
 * Runs the save request on IO and publishes its Pair result, wrapped in UnitValue, to eventState.
 */
package app.sync2

import app.bill.UnitValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 执行保存请求并把结果写入事件状态。
 */
class StateUpdateCoroutine(
    private val viewModel: DateViewModel
) {
    suspend fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SaveRequestCoroutine(viewModel).invoke()
        } as Pair<*, *>
        val state = viewModel.eventState
        // Replaces the value whatever it currently is. The loop retries only if another writer
        // changed it between the read and the set.
        do {
            val current = state.value
        } while (!state.compareAndSet(current, UnitValue(result)))
    }
}
