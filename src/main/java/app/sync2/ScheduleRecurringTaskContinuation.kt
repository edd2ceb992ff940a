/*
 * Builds a flow from the editor's database client for taskId under the RecurringTask tag, plus a
 * DelayedFlowCollector over the repository's bill flow. It hands both flows with a transform to
 * F6.M_2, moves the upstream work to Dispatchers.IO and collects the result with a collector built
 * from callback and owner.
 */
package app.sync2

import app.bill.db.DelayedFlowCollector
import app.ui2.SaveMoneyQuery
import app.binding.LambdaRunnable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun scheduleRecurringTask(
        owner: EditorViewModel,
        taskId: Long,
        callback: LambdaRunnable
    ) {
        val client = owner.getEditorLazy2().getValue().getClient()
        val tag = "RecurringTask"
        val query = SaveMoneyQuery(taskId, client, 14)
        val tableFlow = app.calendar.util.createTableFlow(client.getDatabase(), arrayOf(tag), query)
        val billHolder = owner.getEditorLazy().getValue().getRepository()
        val billFlow = billHolder.getBillFlowSource()
        val delayedFlow = DelayedFlowCollector(billFlow, taskId, 1)
        val transform = F6.C_2(owner, null, 11)
        val combine = F6.M_2(tableFlow, delayedFlow, transform)
        val flow = combine.flowOn(Dispatchers.IO)
        val collector = F6.x_2(11, callback, owner)
        // collect suspends until the flow completes, so this call keeps running for as long as the
        // flow emits.
        flow.collect(collector)
    }
