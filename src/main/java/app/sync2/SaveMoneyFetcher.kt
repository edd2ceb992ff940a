/*
 * Combines four flows for one saving plan id, among them the plan and its bills, and hands each
 * combined value to I_2 with source.
 */
package app.sync2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class SaveMoneyFetcher(
    private val source: SavingPlanViewModel,
    private val id: Long
) {
    suspend fun run() {
        val savingDao = source.savingRepository.value.dao()
        // combine emits only after every flow has emitted once, then again on any change. run
        // stays suspended while collection lasts.
        combine(
            K6.F_2(
                O1.a_2.e(
                    savingDao.database,
                    arrayOf("SaveMoney"),
                    X5.r0_2(id, 22)
                ),
                0
            ),
            source.savingRepository.value.savingFlow(id),
            source.billRepository.value.billsFlow(id),
            q6_2(4, null, 1)
        ).flowOn(Dispatchers.IO).collect(I_2(source, 25))
    }
}
