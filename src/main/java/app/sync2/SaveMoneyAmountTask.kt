/*
 * Emits the results of a SaveMoneyQuery for the given sum through a table flow over the SaveMoney
 * table.
 */
package app.sync2

import app.ui2.SaveMoneyQuery
import app.util.createTableFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Any?>.saveMoneyAmount(vm: PeriodViewModel, sum: Long, isIncome: Boolean) {
    val moneyDao = vm.periodFlow.value.getDatabase()
    val tables = arrayOf("SaveMoney")

    // The income case passes 18 to the query and the other case passes 20.
    val flow = if (isIncome) {
        createTableFlow(moneyDao.database, tables, SaveMoneyQuery(sum, 18))
    } else {
        createTableFlow(moneyDao.database, tables, SaveMoneyQuery(sum, 20))
    }

    emitAll(flow)
}
