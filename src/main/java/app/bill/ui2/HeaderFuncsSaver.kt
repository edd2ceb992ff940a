/*
 * Serializes the settings with the repository format and stores the text under the same key that
 * headerFuncsLoader reads.
 */
package app.bill.ui2

import app.background.repository
import app.backup.dataStore
import app.backup.putString
import kotlinx.serialization.encodeToString

private suspend fun headerFuncsSaver(
    settings: HomeHeaderFuncsSettings
) {
    dataStore.putString("key_home_header_funcs_set", repository.encodeToString(settings))
}
