/*
 * Works like ChartColorsLoader but uses its own key: it reads the stored string, decodes it as a
 * list of Int and returns that list.
 */
package app.billing.settings

import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.backup.dataStore
import app.backup.readString

object GirlChartColorsLoader {
    suspend operator fun invoke(): List<*> {
        return try {
            val repo = AppUtils.getRepository()
            val stored = dataStore.readString("key_charts_girl_colors", "")
            val type = ListSerializer(Int.serializer())
            repo.decodeFromString(type, stored) as List<*>
        } catch (e: Throwable) {
            // If reading or decoding throws, defaultGirlChartColors is returned instead.
            ResultHandler.defaultGirlChartColors
        }
    }
}
