package app.billing.settings

import app.background.AppUtils
import app.backup.dataStore
import app.backup.readString

object ChartColorsLoader {
    suspend operator fun invoke(): List<*> {
        // Catches Throwable: any decode, cast or repository failure yields
        // ResultHandler.defaultChartColors.
        return try {
            val repo = AppUtils.getRepository()
            val stored = dataStore.readString("key_charts_colors", "")
            val type = P6.c_2(P6.i_2.a, 0)
            repo.decodeFromString(type, stored) as List<*>
        } catch (e: Throwable) {
            ResultHandler.defaultChartColors
        }
    }
}
