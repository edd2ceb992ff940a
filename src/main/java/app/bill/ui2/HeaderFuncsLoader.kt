/*
 * Reads the stored header-functions string and maps it through BillTypeListLoader; single()
 * requires the flow to emit exactly one value.
 */
package app.bill.ui2

import app.backup.dataStore
import app.backup.stringFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.single

private suspend fun headerFuncsLoader() = dataStore.stringFlow("key_home_header_funcs_set")
    .mapLatest(BillTypeListLoader())
    .single()
