/*
 * Writes enabled to the data store under the function-header collapse key and returns putBoolean's
 * Result.
 */
package app.sync2

import app.backup.dataStore
import app.backup.putBoolean

internal class SaveFuncHeaderCollapse(
    private val enabled: Boolean,
) {
    suspend operator fun invoke(): Result<*> {
        return dataStore.putBoolean(
            name = "key_func_header_collapse",
            value = enabled,
        )
    }
}
