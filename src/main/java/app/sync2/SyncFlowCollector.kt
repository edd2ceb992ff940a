/*
 * Suspend job that builds a flow from the owner's page number through F6, moves the upstream work
 * to the IO dispatcher, and collects each emission with a FilterUpdateHandler bound to the owner.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

class SyncFlowCollector(
    private val owner: MonthlyViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(coroutineScope: CoroutineScope) {
        F6.I_2(F6.V_2.n(owner.pageNumber, F6.C_2(3, null, owner)), 0).flowOn(Dispatchers.IO).collect(
            FilterUpdateHandler(
                owner,
                0
            )
        )
    }
}
