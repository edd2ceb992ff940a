/*
 * Stores the given filters on the owner, then builds one flow. It uses tags when a type filter is
 * given; otherwise it uses bills chosen by the request's kind. Each emission is turned into owner
 * state and applied.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TypeLoaderJob(
    private val owner: StateUpdater,
    private val request: FilterParams?,
    private val types: TypeFilter?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The filters are stored before loading, so the owner's fields match the flow being
        // collected.
        owner.filterParams = request
        owner.typeFilter = types
        val ledger = owner.repository.value
        val flow = if (types != null) {
            ledger.getTagsFlow(types.types).map { types.select(it) }
        } else {
            // Here request must be non-null, or this throws. Kinds -105 and -104 group types 0, 2
            // and 8 by year and by month, and -103 groups types 1, 4, 3 and 6 by day. Kind -102
            // takes all bills, and any other kind loads just that type.
            val params = request!!
            // the negative kinds are summary views over a fixed set of bill types
            when (params.kind) {
                -105 -> ledger.getBillsFlow(params.startMillis, params.endMillis, params.extra, listOf(0, 2, 8))
                    .map { it.groupedByYear() }
                -104 -> ledger.getBillsFlow(params.startMillis, params.endMillis, params.extra, listOf(0, 2, 8))
                    .map { it.groupedByMonth() }
                -103 -> ledger.getBillsFlow(params.startMillis, params.endMillis, params.extra, listOf(1, 4, 3, 6))
                    .map { it.groupedByDay() }
                -102 -> ledger.getAllBillsFlow().map { params.select(it) }
                else -> ledger.getBillsFlow(params.startMillis, params.endMillis, params.extra, listOf(params.kind))
            }.map { params.toResult(it) }
        }
        // buildState runs on the IO dispatcher and applyState runs in the caller's context.
        flow.map { owner.buildState(it, types, request) }
            .flowOn(Dispatchers.IO)
            .collect { owner.applyState(it) }
    }
}
