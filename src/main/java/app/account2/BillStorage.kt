package app.account2

import app.background.AppUtils
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import java.util.Locale

/**
 * The account (bank) icon keys of the app's locale (BankIconsLoader, written on its own): the JSON
 * list of icon names of the asset default_bank_icons_zh.json for Chinese in China and of
 * default_bank_icons.json for every other locale, kept per language and country. An asset that is
 * missing or does not parse gives no icons. (The assets, src/main/assets, name a handful of icons
 * with placeholder art.)
 */
object BillStorage {
    private val linkCache = LinkedHashMap<String, List<String>>()

    fun getAccountNames(): List<String> {
        val locale = AppUtils.getLocale()
        val language = locale.language
        return linkCache.getOrPut(language + "_" + locale.country) {
            val fileName = if (language == "zh" && locale.country == Locale.CHINA.country) "default_bank_icons_zh.json" else "default_bank_icons.json"
            runCatching { AppUtils.getJson().decodeFromString(ListSerializer(String.serializer()), AppUtils.readAssetText(fileName)) }
                .getOrDefault(emptyList())
        }
    }
}
