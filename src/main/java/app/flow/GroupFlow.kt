package app.flow

import app.account.AccountFolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The account groups of [upstream], handed to collectors as a mutable list they may extend. */
class GroupFlow(private val upstream: Flow<List<AccountFolder>>) : Flow<MutableList<AccountFolder>> {
    override suspend fun collect(collector: FlowCollector<MutableList<AccountFolder>>) {
        upstream.collect { collector.emit(it.toMutableList()) }
    }
}
