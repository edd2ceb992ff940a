/*
 * Joins the account repository's state flow with its filtered account list, capped by limit, into
 * one AlarmTime flow. It collects that flow into a ViewModelHandler bound to holder.
 */
package app.sync2

import I0.AlarmTime
import kotlinx.coroutines.flow.flowOn
import app.ui4.ViewModelHandler
import kotlinx.coroutines.Dispatchers

// 组合账户状态流与账户列表流，在 H6.M_2.b 上运行并交给 ViewModelHandler 收集
class FlowBuilderCoroutine(
    private val holder: ListViewModel,
    private val includeHidden: Boolean,
    private val limit: Int
) {
    suspend fun run() {
        val stateFlow = holder.accountRepository.value.stateFlow()
        val filtered = holder.accountRepository.value.observeAccounts(includeHidden)
        val dataFlow = K6.Q_2.h(filtered)
        val countedFlow = CountItem(dataFlow, limit)
        val accountShot = AccountRepositoryCollector(holder)
        val alarmFlow = AlarmTime(stateFlow, countedFlow, accountShot)
        // flowOn moves only the upstream stages to Dispatchers.IO. The collect below stays in the
        // caller's context and suspends until the flow ends.
        val shared = alarmFlow.flowOn(Dispatchers.IO)
        val liveFlow = ViewModelHandler(27, holder)
        shared.collect(liveFlow)
    }
}
