package app.billing.settings

import app.background.AppUtils
import app.backup.dataStore
import app.backup.readString

object GirlChartColorsLoader {
    suspend operator fun invoke(): List<*> {
        // Catches Throwable, so any failure, including decoding or the List cast, yields the
        // defaults.
        return try {
            val repo = AppUtils.getRepository()
            val stored = dataStore.readString("key_charts_girl_colors", "")
            val type = P6.c_2(P6.i_2.a, 0)
            repo.decodeFromString(type, stored) as List<*>
        } catch (e: Throwable) {
            ResultHandler.defaultGirlChartColors
        }
    }
}
