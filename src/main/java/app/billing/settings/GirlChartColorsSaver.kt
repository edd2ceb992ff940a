/*
 * Encodes the given colors as a list of Int and stores the string under the key
 * GirlChartColorsLoader reads, returning the write's result.
 */
package app.billing.settings

import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.backup.dataStore
import app.backup.putString

class GirlChartColorsSaver(
    private val colors: List<*>
) {
    suspend operator fun invoke(): Result<*> {
        val repo = AppUtils.getRepository()
        val type = ListSerializer(Int.serializer())
        return dataStore.putString("key_charts_girl_colors", repo.encodeToString(type, colors as List<Int>))
    }
}
