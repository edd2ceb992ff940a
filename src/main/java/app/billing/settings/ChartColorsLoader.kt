/*
 * Loads the saved chart color list by reading a string from the data store and decoding it as a
 * list of Int with the repository's serializer.
 */
package app.billing.settings

import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.backup.dataStore
import app.backup.readString

object ChartColorsLoader {
    suspend operator fun invoke(): List<*> {
        return try {
            val repo = AppUtils.getRepository()
            val stored = dataStore.readString("key_charts_colors", "")
            val type = ListSerializer(Int.serializer())
            repo.decodeFromString(type, stored) as List<*>
        } catch (e: Throwable) {
            // If reading or decoding throws, the default chart colors are returned instead.
            ResultHandler.defaultChartColors
        }
    }
}
