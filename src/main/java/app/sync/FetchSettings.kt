/*
 * Reads one string setting from the data store as a flow and returns whatever FlowUtils yields
 * from collecting it.
 */
package app.sync

import app.backup.getDataStore
import app.backup.stringFlow
import app.flow.FlowUtils
import app.flow.SuspendAction

internal suspend fun fetchSettings(): Any? {
    val store = getDataStore()

    val flow = stringFlow(store, "59a0001ef0d2f08f4ade2123f2290b63")

    return FlowUtils.collect(SuspendAction(flow, 10))
}
