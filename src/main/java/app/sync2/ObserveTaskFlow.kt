/*
 * Sets the model's month key, then collects the month flow on the IO dispatcher. Through
 * transformLatest, each new month value cancels the fetch still running for the previous one and
 * starts a new one.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun observeTaskFlow(model: MonthViewModel, taskKey: String, delayMillis: Long) {
        model.setMonth(taskKey)
        val fetchFlow = FetchSourceFlow(null, model, delayMillis, 1)
        val combined = model.monthFlow
            .transformLatest(fetchFlow as suspend FlowCollector<Any?>.(Any?) -> Unit)
            .flowOn(Dispatchers.IO)
        // Collecting suspends until the flow completes or the caller is cancelled.
        combined.collect(FetchCollector(model, 9))
}
