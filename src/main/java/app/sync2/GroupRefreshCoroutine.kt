package app.sync2

import app.flow.FlowUtils

// Reloads the groups on the IO dispatcher whenever the reload trigger changes.
suspend fun TransactionsViewModel.refreshGroups() {
    // flowOn moves only the upstream onEach to IO; collection stays in the caller's context.
    FlowUtils.flowOn(
        FlowUtils.onEach(reloadTrigger, DelayedEmitter(null, this, 1)),
        CoroutineDispatchers.io(),
    ).collect(UpdateCollector(this, 1))
}
