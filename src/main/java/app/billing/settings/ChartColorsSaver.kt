/*
 * Encodes the given colors as a list of Int and writes the string under the key that
 * ChartColorsLoader reads, returning the store's result.
 */
package app.billing.settings

import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.backup.dataStore
import app.backup.putString

class ChartColorsSaver(
    private val colors: List<*>
) {
    suspend operator fun invoke(): Result<*> {
        val repo = AppUtils.getRepository()
        val type = ListSerializer(Int.serializer())
        return dataStore.putString("key_charts_colors", repo.encodeToString(type, colors as List<Int>))
    }
}
