package app.billing.settings

import app.background.AppUtils
import app.backup.dataStore
import app.backup.putString

class GirlChartColorsSaver(
    private val colors: List<*>
) {
    suspend operator fun invoke(): Result<*> {
        val repo = AppUtils.getRepository()
        val type = P6.c_2(P6.i_2.a, 0)
        // Must use the loader's key and type, or the loader returns defaults.
        return dataStore.putString("key_charts_girl_colors", repo.encodeToString(type, colors))
    }
}
