/*
 * Passes the backup data store's data through F6.V_2 calls, returning the result.
 */
package app.account2

import app.backup.dataStore

suspend internal fun DataFlowCollector(): Any? {
    val dataList = dataStore.data
    val flow = F6.V_2.h(F6.I_2(dataList, 2))
    return F6.V_2.k(flow)
}
