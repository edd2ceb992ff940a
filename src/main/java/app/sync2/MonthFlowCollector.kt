/*
 * Collects the profile repository's rebate flow, sorting each emission with Utils.MAX on the IO
 * dispatcher and handing the results to BinderInterface(owner, 26).
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MonthFlowCollector(
    private val owner: ProfileViewModel,
    private val includeAll: Boolean
) {
    
    suspend fun collect() {
        val repository = owner.profileLazy.value
        repository.rebateFlow(includeAll).map {
            it.toSortedList(Utils.MAX)
        }.flowOn(Dispatchers.IO).collect(BinderInterface(owner,26))
    }
}
